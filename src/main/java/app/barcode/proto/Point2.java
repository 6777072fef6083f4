/*
 * Holds one point message with the integers x, y, type and extraInt1, presence bits, and two
 * repeated float lists. The static setters write fields directly. addXValues and addYValues swap
 * in a growable copy before appending whenever the current list is not modifiable. Builders are
 * ScanConfigBuilder instances, which is what ordinal 4 of dynamicMethod returns.
 */
package app.barcode.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.MessageBuilder;



public final class  Point2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private final static Point2 DEFAULT_INSTANCE;

    /**
     * Bit 0 marks type and bit 1 marks x; after setType and setX the value reads 0b11, which is 3.
     */
    private int bitField;
    private int x;
    private int y;
    private Internal.FloatList xValues;
    private Internal.FloatList yValues;
    private int type;
    private int extraInt1;


    public static ScanConfigBuilder newBuilder()
    {
        // The cast holds because createBuilder reaches ordinal 4 of dynamicMethod, which returns a
        // ScanConfigBuilder.
        return (ScanConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static void setX(Point2 point2, int x)
    {
        point2.bitField |= 0b10;
        point2.x = x;
    }
    public static void addXValues(Point2 point, float xVal)
    {
        Internal.FloatList current = point.xValues;
        // Copy into a mutable list with grown capacity before adding.
        if (!current.isModifiable()) {
            int size = current.size();
            // Worked growth: an empty list gets capacity 10 and a list of 6 gets 12; a list that
            // is already modifiable is appended to in place, with no copy.
            int cap2 = (size == 0) ? 10 : size + size;
            // This test fails only when size exceeds Integer.MAX_VALUE / 2, where doubling wraps
            // to a negative value that is rejected with IllegalArgumentException.
            if (cap2 >= size) {
                point.xValues = current.mutableCopyWithCapacity(cap2);
            } else {
                throw new IllegalArgumentException();
            }
        }

        point.xValues.addFloat(xVal);
    }
    public static void addYValues(Point2 point, float yVal)
    {
        Internal.FloatList current = point.yValues;
        // Copy into a mutable list with grown capacity before adding.
        if (!current.isModifiable()) {
            int size = current.size();
            // Same rule as addXValues: capacity 10 from empty, otherwise double the size, and a
            // doubled size that wraps negative is rejected.
            int cap2 = (size == 0) ? 10 : size + size;
            if (cap2 >= size) {
                point.yValues = current.mutableCopyWithCapacity(cap2);
            } else {
                throw new IllegalArgumentException();
            }
        }
        point.yValues.addFloat(yVal);
    }


    public static void setType(Point2 point2, int type)
    {
        point2.bitField |= 0b1;
        point2.type = type;
    }

    // Generated-message operations, selected by index.
    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: return new Point2();
            case 4: return new ScanConfigBuilder((DEFAULT_INSTANCE));
            case 5: return DEFAULT_INSTANCE;
            case 2:
                Object[] parts = {"", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "",parts);
            default:
                return null;
        }
    }

    static {
        Point2 pt=new Point2();
        DEFAULT_INSTANCE=pt;
        GeneratedMessageLite.registerDefaultInstance(Point2.class, pt);
    }
    {
        // Both lists start as the library's empty float list, which is not modifiable, so the
        // first add to each list always makes a copy.
        this.xValues = emptyFloatList();
        this.yValues = emptyFloatList();
    }
}
