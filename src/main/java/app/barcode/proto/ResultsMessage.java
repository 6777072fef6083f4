/*
 * Holds two repeated lists of ResultMessage entries, and both start as the library's empty
 * protobuf list on every construction. The static block builds and registers the default instance.
 * dynamicMethod hands out fresh instances, MessageBuilder builders and that default.
 */
package app.barcode.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.MessageBuilder;



public final class ResultsMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private final static ResultsMessage DEFAULT_INSTANCE;
    private Internal.ProtobufList results;
    private Internal.ProtobufList extraResults;
    static {
        ResultsMessage msg=new ResultsMessage();
        DEFAULT_INSTANCE=msg;
        // DEFAULT_INSTANCE is the same object as msg, because it was assigned on the line above.
        GeneratedMessageLite.registerDefaultInstance(ResultsMessage.class, DEFAULT_INSTANCE);
    }
    {
        this.results=emptyProtobufList();
        this.extraResults=emptyProtobufList();
    }
    // Generated-message operations, selected by index.
    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: return new ResultsMessage();
            case 4: return new MessageBuilder((DEFAULT_INSTANCE));
            case 5: return DEFAULT_INSTANCE;
            case 2:
                // ResultMessage.class appears twice, once for each of the two repeated lists.
                Object[] parts = {"", ResultMessage.class, "", ResultMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE, "",parts);
            default: return null;
        }
    }
}
