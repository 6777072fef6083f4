package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class PointList extends J_2
        implements b0_2 {
    private static final PointList DEFAULT_INSTANCE;
    private P_2 points;
    static {
        PointList list=new PointList();
        DEFAULT_INSTANCE=list;
        J_2.h(PointList.class, list);

    }
    {
        this.points = h0_2.y;
    }
    public static PointBuilder newBuilder()
    {
        return (PointBuilder) DEFAULT_INSTANCE.d();

    }
    public static void addPoint(PointList list, Point2 point)
    {
        P_2 current = list.points;
        // Copy into a mutable list with grown capacity before adding.
        if (!((q_2) current).v) {
            int size = current.size();
            list.points = current.e((size == 0) ? 10 : size + size);
        }
        list.points.add(point);
    }

    // Generated-message operations, selected by index.
    @Override
    public Object m(int op, J_2 obj) {
        switch (op-1) {
            case 0: return (byte) 1;
            case 3: return new PointList();
            case 4: return new PointBuilder((DEFAULT_INSTANCE));
            case 5: return DEFAULT_INSTANCE;
            case 2:
                Object[] parts = {"", Point2.class};
                return new i0_2(DEFAULT_INSTANCE, "",parts);
            default:
                return null;
        }
    }

}
