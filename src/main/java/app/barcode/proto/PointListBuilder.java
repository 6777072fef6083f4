package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;

public final class PointListBuilder extends F_2
        implements b0_2 {
    public PointListBuilder(J_2 inst)
    {
        super(inst);
    }
}
