package app.camera

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the IMEI scanner: which IMEI field the scanned value is for. */
data class ScannerFragmentArgs(val isPickingImei1: Boolean = false, val isPickingImei2: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScannerFragmentArgs {
            bundle.classLoader = ScannerFragmentArgs::class.java.classLoader
            return ScannerFragmentArgs(
                bundle.getBoolean("isPickingImei1", false),
                bundle.getBoolean("isPickingImei2", false)
            )
        }
    }
}
