package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;

public final class BarcodeMessage extends J_2
    implements b0_2 {
    private static final BarcodeMessage DEFAULT_INSTANCE;
    private int bitField;
    private BarcodeInfo barcodeInfo;
    private ScanConfig scanConfig;
    private ResultsMessage resultList;

    static {
        BarcodeMessage msg = new BarcodeMessage();
        DEFAULT_INSTANCE=msg;
        J_2.h(BarcodeMessage.class, msg);
    }

    public static BarcodeMessageBuilderImpl newBuilder()
    {
        return (BarcodeMessageBuilderImpl) DEFAULT_INSTANCE.d();
    }
    public static void setBarcodeInfo(BarcodeMessage barcodeMessage, BarcodeInfo barcodeInfo)
    {
        barcodeMessage.barcodeInfo=barcodeInfo;
        barcodeMessage.bitField |= 0b1;
    }
    public static void setScanConfig(BarcodeMessage message, ScanConfig config)
    {
        message.scanConfig=config;
        message.bitField |= 0b10;

    }

    // Generated-message operations, selected by index.
    @Override
    public Object m(int op, J_2 obj) {
        switch (op-1) {
            case 0: return (byte) 1;
            case 3: return new BarcodeMessage();
            case 4: return new BarcodeMessageBuilderImpl((DEFAULT_INSTANCE));
            case 5: return DEFAULT_INSTANCE;
            case 2:
                Object[] parts = {"", "", "", ""};
                return new i0_2(DEFAULT_INSTANCE, "",parts);
            default:
                return null;
        }
    }
}
