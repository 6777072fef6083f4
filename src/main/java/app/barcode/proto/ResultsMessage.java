package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

import proto.MessageBuilder;

public final class ResultsMessage extends J_2
        implements b0_2 {
    private final static ResultsMessage DEFAULT_INSTANCE;
    private P_2 results;
    private P_2 extraResults;
    static {
        ResultsMessage msg=new ResultsMessage();
        DEFAULT_INSTANCE=msg;
        J_2.h(ResultsMessage.class, DEFAULT_INSTANCE);
    }
    {
        this.results=h0_2.y;
        this.extraResults=h0_2.y;
    }
    // Generated-message operations, selected by index.
    @Override
    public Object m(int op, J_2 obj) {
        switch (op-1) {
            case 0: return (byte) 1;
            case 3: return new ResultsMessage();
            case 4: return new MessageBuilder((DEFAULT_INSTANCE));
            case 5: return DEFAULT_INSTANCE;
            case 2:
                Object[] parts = {"", ResultMessage.class, "", ResultMessage.class};
                return new i0_2(DEFAULT_INSTANCE, "",parts);
            default: return null;
        }
    }
}
