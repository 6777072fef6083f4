/*
 * Holds a repeated list of Point2 messages. The list starts as the library's empty protobuf list,
 * which cannot be modified. addPoint swaps in a mutable copy before appending when needed.
 * newBuilder and dynamicMethod supply PointBuilder builders and the registered default instance.
 */
package app.barcode.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.MessageBuilder;


public final class PointList extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final PointList DEFAULT_INSTANCE;
    private Internal.ProtobufList points;
    static {
        PointList list=new PointList();
        DEFAULT_INSTANCE=list;
        GeneratedMessageLite.registerDefaultInstance(PointList.class, list);

    }
    {
        this.points = emptyProtobufList();
    }
    public static PointBuilder newBuilder()
    {
        return (PointBuilder) DEFAULT_INSTANCE.createBuilder();

    }
    public static void addPoint(PointList list, Point2 point)
    {
        Internal.ProtobufList current = list.points;
        // Copy into a mutable list with grown capacity before adding.
        if (!current.isModifiable()) {
            int size = current.size();
            // The new capacity is 10 for an empty list and double the size otherwise, so a list of
            // 4 is copied into room for 8 before the point is added.
            list.points = current.mutableCopyWithCapacity((size == 0) ? 10 : size + size);
        }
        list.points.add(point);
    }

    // Generated-message operations, selected by index.
    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: return new PointList();
            case 4: return new PointBuilder((DEFAULT_INSTANCE));
            case 5: return DEFAULT_INSTANCE;
            case 2:
                // The Point2 class entry tells newMessageInfo which message type the points list
                // holds.
                Object[] parts = {"", Point2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "",parts);
            default:
                return null;
        }
    }

}
