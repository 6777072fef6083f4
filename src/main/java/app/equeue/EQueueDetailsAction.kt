/*
 * Describes navigation from the e-queue screen to the details screen, carrying the viewed entry
 * and optional extra info. The argument Bundle is rebuilt on each read of arguments. Each value is
 * stored through whichever of Parcelable or Serializable its class implements, with Parcelable
 * checked first. equals, hashCode and toString follow both values, so two actions holding equal
 * data compare equal.
 */
package app.equeue

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.e_queue.AdditionalInfoData
import com.zensazo.smartcustoms.data.e_queue.EQueueDetailsData
import java.io.Serializable

class EQueueDetailsAction(
    val viewedEQueue: EQueueDetailsData,
    val additionalInfo: AdditionalInfoData?,
) : NavDirections {

    override val actionId: Int get() = R.id.action_EQueueFragment_to_EQueueDetailsFragment

    /**
     * If a class implements neither interface, reading arguments throws
     * UnsupportedOperationException.
     */
    override val arguments: Bundle get() = Bundle().also { bundle ->
        when {
            Parcelable::class.java.isAssignableFrom(EQueueDetailsData::class.java) ->
                bundle.putParcelable("viewedEQueue", viewedEQueue as Parcelable)
            Serializable::class.java.isAssignableFrom(EQueueDetailsData::class.java) ->
                bundle.putSerializable("viewedEQueue", viewedEQueue as Serializable)
            else -> throw UnsupportedOperationException(EQueueDetailsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        when {
            Parcelable::class.java.isAssignableFrom(AdditionalInfoData::class.java) ->
                bundle.putParcelable("additionalInfo", additionalInfo as Parcelable?)
            Serializable::class.java.isAssignableFrom(AdditionalInfoData::class.java) ->
                bundle.putSerializable("additionalInfo", additionalInfo as Serializable?)
            else -> throw UnsupportedOperationException(AdditionalInfoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EQueueDetailsAction) return false

        if (viewedEQueue != other.viewedEQueue) return false
        if (additionalInfo != other.additionalInfo) return false

        return true
    }

    override fun hashCode(): Int {
        val result = viewedEQueue.hashCode()
        // Combines the hashes as 31 times the first plus the second, using 0 for a missing
        // additionalInfo, which keeps it consistent with equals.
        return 31 * result + (additionalInfo?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ActionEQueueFragmentToEQueueDetailsFragment(viewedEQueue=$viewedEQueue, additionalInfo=$additionalInfo)"
    }

}
