package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;

public final class PointBuilder extends F_2
        implements b0_2 {
    public PointBuilder(J_2 lite)
    {
        super(lite);
    }
}
