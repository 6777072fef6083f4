/*
 * A lite protobuf message with no fields; dynamicMethod gives the library the registered default
 * instance, new instances and MessageBuilder builders.
 */
package app.barcode.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.MessageBuilder;



public final class EmptyMessage
            extends GeneratedMessageLite
            implements MessageLiteOrBuilder {
        private final static EmptyMessage DEFAULT_INSTANCE;

        static {
            EmptyMessage msg =new EmptyMessage();
            DEFAULT_INSTANCE=msg;
            GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, msg);


        }

        // Generated-message operations, selected by index.
        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                // Reports 1, initialized, unconditionally; ordinal 1, which would store that
                // answer, falls to the default null.
                case 0: return (byte) 1;
                case 3: return new EmptyMessage();
                case 4: return new MessageBuilder((DEFAULT_INSTANCE));
                case 5: return DEFAULT_INSTANCE;
                // No object array is passed, because the class declares no fields to describe.
                case 2: return newMessageInfo(DEFAULT_INSTANCE, "", null);
                default:
                    return null;
            }
        }

}
