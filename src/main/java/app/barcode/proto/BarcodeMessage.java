/*
 * Holds a barcode message made of three nested messages: barcode info, scan configuration and a
 * results list. A bit field records which of them were set. Static setters write a field and its
 * bit directly. newBuilder and dynamicMethod give the library a shared default instance and
 * BarcodeMessageBuilderImpl builders.
 */
package app.barcode.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.MessageBuilder;


public final class BarcodeMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    private static final BarcodeMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: bit 0 marks barcodeInfo and bit 1 marks scanConfig, so after both setters run
     * the value is 0b11, which is 3.
     */
    private int bitField;
    private BarcodeInfo barcodeInfo;
    private ScanConfig scanConfig;
    private ResultsMessage resultList;

    static {
        BarcodeMessage msg = new BarcodeMessage();
        DEFAULT_INSTANCE=msg;
        GeneratedMessageLite.registerDefaultInstance(BarcodeMessage.class, msg);
    }

    public static BarcodeMessageBuilderImpl newBuilder()
    {
        // The cast holds because createBuilder asks dynamicMethod for ordinal 4, which returns a
        // BarcodeMessageBuilderImpl.
        return (BarcodeMessageBuilderImpl) DEFAULT_INSTANCE.createBuilder();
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
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow the library's MethodToInvoke order: 0 asks whether the message is
        // initialized (always answered 1), 2 builds the schema, 3 makes a new instance, 4 a
        // builder and 5 returns the default; any other ordinal yields null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: return new BarcodeMessage();
            case 4: return new BarcodeMessageBuilderImpl((DEFAULT_INSTANCE));
            case 5: return DEFAULT_INSTANCE;
            case 2:
                Object[] parts = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "",parts);
            default:
                return null;
        }
    }
}
