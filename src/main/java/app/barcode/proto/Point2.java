package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q_2;

import java.util.Arrays;

public final class  Point2 extends J_2
        implements b0_2 {
    private final static Point2 DEFAULT_INSTANCE;

    private int bitField;
    private int x;
    private int y;
    private N_2 xValues;
    private N_2 yValues;
    private int type;
    private int extraInt1;


    public static ScanConfigBuilder newBuilder()
    {
        return (ScanConfigBuilder) DEFAULT_INSTANCE.d();
    }
    public static void setX(Point2 point2, int x)
    {
        point2.bitField |= 0b10;
        point2.x = x;
    }
    public static void addXValues(Point2 point, float xVal)
    {
        N_2 current = point.xValues;
        // Copy into a mutable list with grown capacity before adding.
        if (!((q_2) current).v) {
            D_2 list = (D_2) current;
            int size = list.x;
            int cap2 = (size == 0) ? 10 : size + size;
            if (cap2 >= size) {
                point.xValues = new D_2(Arrays.copyOf(list.w, cap2), list.x, true);
            } else {
                throw new IllegalArgumentException();
            }
        }

        ((D_2) point.xValues).f(xVal);
    }
    public static void addYValues(Point2 point, float yVal)
    {
        N_2 current = point.yValues;
        // Copy into a mutable list with grown capacity before adding.
        if (!((q_2) current).v) {
            D_2 list = (D_2) current;
            int size = list.x;
            int cap2 = (size == 0) ? 10 : size + size;
            if (cap2 >= size) {
                point.yValues = new D_2(Arrays.copyOf(list.w, cap2), list.x, true);
            } else {
                throw new IllegalArgumentException();
            }
        }
        ((D_2) point.yValues).f(yVal);
    }


    public static void setType(Point2 point2, int type)
    {
        point2.bitField |= 0b1;
        point2.type = type;
    }

    // Generated-message operations, selected by index.
    @Override
    public Object m(int op, J_2 obj) {
        switch (op-1) {
            case 0: return (byte) 1;
            case 3: return new Point2();
            case 4: return new ScanConfigBuilder((DEFAULT_INSTANCE));
            case 5: return DEFAULT_INSTANCE;
            case 2:
                Object[] parts = {"", "", "", "", "", "", ""};
                return new i0_2(DEFAULT_INSTANCE, "",parts);
            default:
                return null;
        }
    }

    static {
        Point2 pt=new Point2();
        DEFAULT_INSTANCE=pt;
        J_2.h(Point2.class, pt);
    }
    {
        this.xValues = (D_2.y);
        this.yValues = (D_2.y);
    }
}
