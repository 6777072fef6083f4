/*
 * Builder subclass of GeneratedMessageLite.Builder; its constructor forwards the given message
 * instance to the library base and adds no behavior of its own.
 */
package app.barcode.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.MessageBuilder;


public final class PointListBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public PointListBuilder(GeneratedMessageLite inst)
    {
        super(inst);
    }
}
