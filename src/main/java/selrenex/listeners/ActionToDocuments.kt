package selrenex.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** The goods form's way to the IMEI scanner, with the IMEI field the scanned value is for. */
data class ActionToDocuments(val isPickingImei1: Boolean = false, val isPickingImei2: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.imeiScannerFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isPickingImei1", this.isPickingImei1)
            result.putBoolean("isPickingImei2", this.isPickingImei2)
            return result
        }
}
