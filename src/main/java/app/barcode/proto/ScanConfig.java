/*
 * Holds barcode scanning settings with a bit field recording which ones were set. The settings are
 * byte-string format and region, a text hint and label, a mode, width and height ratios, and two
 * thresholds. The public constructor fills in the defaults, so the registered default instance and
 * every new instance start with the same values. Each static setter null-checks its argument, sets
 * a presence bit and stores the value. Builders are BarcodeMessageBuilder instances.
 */
package app.barcode.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.MessageBuilder;


public final class ScanConfig extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final ScanConfig DEFAULT_INSTANCE;
    /**
     * Bit 1 (0b10) marks format and bit 3 (0b1000) marks region; setting both gives 0b1010, which
     * is 10.
     */
    private int bitField;
    private ByteString format;
    private String hint;
    private int mode;
    private ByteString region;
    private float widthRatio;
    private float heightRatio;
    private float aspectThreshold;
    private float scoreThreshold;
    private String label;

    static {
        ScanConfig cfg=new ScanConfig();
        DEFAULT_INSTANCE=cfg;
        GeneratedMessageLite.registerDefaultInstance(ScanConfig.class, cfg);
    }
    public ScanConfig()
    {
        this.label="";
        this.format=ByteString.EMPTY;
        this.hint="";
        this.region=ByteString.EMPTY;
        this.scoreThreshold=0.85F;
        this.aspectThreshold=0.5F;
        this.widthRatio=0.25F;
        this.heightRatio=0.25F;
        this.mode=1;
    }
    public static BarcodeMessageBuilder newBuilder()
    {
        // The cast holds because ordinal 4 of dynamicMethod returns a BarcodeMessageBuilder.
        return (BarcodeMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static void setFormat(ScanConfig cfg, ByteString format)
    {
        // Calling getClass on a null argument throws NullPointerException before bitField changes,
        // so a failed call leaves the message untouched.
        format.getClass();
        cfg.bitField |= 0b10;
        cfg.format=format;
    }



    public static void setRegion(ScanConfig cfg, ByteString region)
    {
        region.getClass();
        cfg.bitField |= 0b1000; // 8
        cfg.region=region;
    }
    // Generated-message operations, selected by index.
    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: return new ScanConfig();
            case 4: return new BarcodeMessageBuilder((DEFAULT_INSTANCE));
            case 5: return DEFAULT_INSTANCE;
            case 2:
                Object[] parts = {"", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "",parts);
            default:
                return null;
        }
    }
}
