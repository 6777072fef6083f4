/*
 * A navigation action to the tracking history dialog, passing the history array and the
 * declaration number in a Bundle.
 */
package app.ui.callbacks2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.declaration.TrackingHistoryResponseData

/**
 * Because data is an Array, data-class equality and hashCode compare it by reference, not by
 * content.
 */
data class ActionDeclarationsParentFragmentToTrackingHistoryDialogFragment(val data: Array<TrackingHistoryResponseData>, val declarationNo: String) : NavDirections {
    override val actionId: Int = R.id.action_declarationsParentFragment_to_trackingHistoryDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Passing the array as a Parcelable array compiles only because
            // TrackingHistoryResponseData is Parcelable.
            result.putParcelableArray("data", this@ActionDeclarationsParentFragmentToTrackingHistoryDialogFragment.data)
            result.putString("declarationNo", this@ActionDeclarationsParentFragmentToTrackingHistoryDialogFragment.declarationNo)
            return result
        }
}
