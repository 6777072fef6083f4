/*
 * Bundles ML Kit barcode scanner options with a new, empty raw HashMap cache; the constructor does
 * not keep the Context argument.
 */
package scan.config;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

import android.content.Context;

import java.util.HashMap;

public final class ScanContext {
    public final BarcodeScannerOptions settings;
    public final HashMap cache;

    public ScanContext(Context context, BarcodeScannerOptions settings) {
        this.cache = new HashMap<>();
        this.settings = settings;
    }
}
