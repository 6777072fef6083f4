package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;

import proto.MessageBuilder;

public final class DetectorOptions extends J_2
        implements b0_2 {
    private final static DetectorOptions DEFAULT_INSTANCE;
    private int bitField;
    private w_2 modelBytes;
    private B0_2 modelSource;
    private int mode;
    private float threshold;
    private boolean enabled;
    static {
        DetectorOptions opt=new DetectorOptions();
        DEFAULT_INSTANCE=opt;
        J_2.h(DetectorOptions.class, opt);

    }
    {
        this.modelBytes=w_2.w;
        this.mode=1;
        this.threshold=0.75F;
        this.enabled=true;
    }

    // Generated-message operations, selected by index.
    @Override
    public Object m(int op, J_2 obj) {
        switch (op-1) {
            case 0: return (byte) 1;
            case 3: return new DetectorOptions();
            case 4: return new MessageBuilder((DEFAULT_INSTANCE));
            case 5: return DEFAULT_INSTANCE;
            case 2:
                Object[] parts = {"", "", "", "", "", ""};
                return new i0_2(DEFAULT_INSTANCE, "",parts);
            default:
                return null;
        }
    }
}
