/*
 * A message whose payload is one alternative held in result, with resultCase recording which
 * alternative is set. dynamicMethod gives the library a default instance, new instances and
 * MessageBuilder builders.
 */
package app.barcode.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.MessageBuilder;



public final class ResultMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final ResultMessage DEFAULT_INSTANCE;
    private Object result;
    /**
     * Zero means no alternative is selected, so a new or default instance carries no result.
     */
    private int resultCase = 0;

    static {
        ResultMessage msg=new ResultMessage();
        DEFAULT_INSTANCE=msg;
        GeneratedMessageLite.registerDefaultInstance(ResultMessage.class, msg);

    }

    // Generated-message operations, selected by index.
    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: return new ResultMessage();
            case 4: return new MessageBuilder((DEFAULT_INSTANCE));
            case 5: return DEFAULT_INSTANCE;
            case 2:
                // The three message classes listed here are the types that newMessageInfo
                // associates with this message's fields.
                Object[] parts = {"", "", SubResultMessage.class, EmptyMessage.class, DetectorOptions.class};
                return newMessageInfo(DEFAULT_INSTANCE, "",parts);
            default:
                return null;
        }
    }
}
