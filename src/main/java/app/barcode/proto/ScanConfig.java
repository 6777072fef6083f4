package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;

public final class ScanConfig extends J_2
        implements b0_2 {
    private static final ScanConfig DEFAULT_INSTANCE;
    private int bitField;
    private w_2 format;
    private String hint;
    private int mode;
    private w_2 region;
    private float widthRatio;
    private float heightRatio;
    private float aspectThreshold;
    private float scoreThreshold;
    private String label;

    static {
        ScanConfig cfg=new ScanConfig();
        DEFAULT_INSTANCE=cfg;
        J_2.h(ScanConfig.class, cfg);
    }
    public ScanConfig()
    {
        this.label="";
        this.format=(v_2) w_2.w;
        this.hint="";
        this.region=(v_2) w_2.w;
        this.scoreThreshold=0.85F;
        this.aspectThreshold=0.5F;
        this.widthRatio=0.25F;
        this.heightRatio=0.25F;
        this.mode=1;
    }
    public static BarcodeMessageBuilder newBuilder()
    {
        return (BarcodeMessageBuilder) DEFAULT_INSTANCE.d();
    }
    public static void setFormat(ScanConfig cfg, w_2 format)
    {
        format.getClass();
        cfg.bitField |= 0b10;
        cfg.format=format;
    }



    public static void setRegion(ScanConfig cfg, w_2 region)
    {
        region.getClass();
        cfg.bitField |= 0b1000; // 8
        cfg.region=region;
    }
    // Generated-message operations, selected by index.
    @Override
    public Object m(int op, J_2 obj) {
        switch (op-1) {
            case 0: return (byte) 1;
            case 3: return new ScanConfig();
            case 4: return new BarcodeMessageBuilder((DEFAULT_INSTANCE));
            case 5: return DEFAULT_INSTANCE;
            case 2:
                Object[] parts = {"", "", "", "", "", "", "", "", "", ""};
                return new i0_2(DEFAULT_INSTANCE, "",parts);
            default:
                return null;
        }
    }
}
