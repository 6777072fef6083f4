package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;

import proto.MessageBuilder;

public final class ResultMessage extends J_2
        implements b0_2 {
    private static final ResultMessage DEFAULT_INSTANCE;
    private Object result;
    private int resultCase = 0;

    static {
        ResultMessage msg=new ResultMessage();
        DEFAULT_INSTANCE=msg;
        J_2.h(ResultMessage.class, msg);

    }

    // Generated-message operations, selected by index.
    @Override
    public Object m(int op, J_2 obj) {
        switch (op-1) {
            case 0: return (byte) 1;
            case 3: return new ResultMessage();
            case 4: return new MessageBuilder((DEFAULT_INSTANCE));
            case 5: return DEFAULT_INSTANCE;
            case 2:
                Object[] parts = {"", "", SubResultMessage.class, EmptyMessage.class, DetectorOptions.class};
                return new i0_2(DEFAULT_INSTANCE, "",parts);
            default:
                return null;
        }
    }
}
