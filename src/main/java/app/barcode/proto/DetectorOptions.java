/*
 * Describes detector settings as a lite protobuf message: model bytes or a model source message, a
 * mode, a threshold and an enabled flag. The instance initializer sets defaults on every
 * construction. Both the registered default instance and each fresh one from dynamicMethod start
 * with empty model bytes, mode 1, threshold 0.75 and enabled true.
 */
package app.barcode.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.MessageBuilder;



public final class DetectorOptions extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private final static DetectorOptions DEFAULT_INSTANCE;
    private int bitField;
    private ByteString modelBytes;
    private MessageLite modelSource;
    private int mode;
    private float threshold;
    private boolean enabled;
    static {
        DetectorOptions opt=new DetectorOptions();
        DEFAULT_INSTANCE=opt;
        GeneratedMessageLite.registerDefaultInstance(DetectorOptions.class, opt);

    }
    {
        this.modelBytes=ByteString.EMPTY;
        this.mode=1;
        this.threshold=0.75F;
        this.enabled=true;
    }

    // Generated-message operations, selected by index.
    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: return new DetectorOptions();
            // Builders for this type are the shared MessageBuilder class rather than a dedicated
            // one.
            case 4: return new MessageBuilder((DEFAULT_INSTANCE));
            case 5: return DEFAULT_INSTANCE;
            case 2:
                Object[] parts = {"", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "",parts);
            default:
                return null;
        }
    }
}
