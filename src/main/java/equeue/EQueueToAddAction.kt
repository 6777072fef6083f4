package equeue

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/**
 * From the booking list to step 1 of the booking form: a new booking, or the booking the
 * view model holds when editData is set.
 */
data class EQueueToAddAction(
    val fastTrack: Boolean,
    val editData: Boolean
) : NavDirections {
    override val actionId: Int get() = R.id.action_EQueueFragment_to_newQueueFragment0
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("fastTrack", fastTrack)
            putBoolean("editData", editData)
        }
}
