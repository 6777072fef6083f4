package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.MessageBuilder;

/** The barcode-info part of a BarcodeMessage (protobuf-lite message); no field of it is set here. */
public final class BarcodeInfo extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final BarcodeInfo DEFAULT_INSTANCE;

    static {
        BarcodeInfo info = new BarcodeInfo();
        DEFAULT_INSTANCE = info;
        GeneratedMessageLite.registerDefaultInstance(BarcodeInfo.class, info);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: return new BarcodeInfo();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            default:
                return null;
        }
    }
}
