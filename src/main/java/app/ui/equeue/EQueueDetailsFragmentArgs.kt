/*
 * Rebuilds the navigation arguments for an e-queue details screen from a Bundle. fromBundle reads
 * viewedEQueue, which must be present and non-null. It then reads additionalInfo, which must be
 * present but may be null. Each value is cast only after its declared class is checked for
 * Parcelable or Serializable.
 */
package app.ui.equeue

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.zensazo.smartcustoms.data.e_queue.AdditionalInfoData
import com.zensazo.smartcustoms.data.e_queue.EQueueDetailsData
import java.io.Serializable

data class EQueueDetailsFragmentArgs(
    val viewedEQueue: EQueueDetailsData,
    val additionalInfo : AdditionalInfoData?,

    ) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EQueueDetailsFragmentArgs {
            // The class loader is set first so the bundle can unparcel the app's data classes when
            // get is called.
            bundle.classLoader = EQueueDetailsFragmentArgs::class.java.classLoader
            val __viewedEQueue : EQueueDetailsData?
            if (bundle.containsKey("viewedEQueue")) {
                // The check is on the declared class, not on the stored value. If the class
                // implements neither interface, the read throws UnsupportedOperationException even
                // when the key exists.
                if (Parcelable::class.java.isAssignableFrom(EQueueDetailsData::class.java) ||
                    Serializable::class.java.isAssignableFrom(EQueueDetailsData::class.java)) {
                    __viewedEQueue = bundle.get("viewedEQueue") as EQueueDetailsData?
                } else {
                    throw UnsupportedOperationException(EQueueDetailsData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, so viewedEQueue is never null in the
                // returned args.
                if (__viewedEQueue == null) {
                    throw IllegalArgumentException("Argument \"viewedEQueue\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewedEQueue\" is missing and does not have an android:defaultValue")
            }

            val __additionalInfo : AdditionalInfoData?

            if (bundle.containsKey("additionalInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AdditionalInfoData::class.java) ||
                    Serializable::class.java.isAssignableFrom(AdditionalInfoData::class.java)) {
                    __additionalInfo = bundle.get("additionalInfo") as AdditionalInfoData?
                } else {
                    throw UnsupportedOperationException(AdditionalInfoData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Unlike viewedEQueue, a stored null is accepted for this key. A bundle without
                // the key still throws.
                throw IllegalArgumentException("Required argument \"additionalInfo\" is missing and does not have an android:defaultValue")
            }

            return EQueueDetailsFragmentArgs(__viewedEQueue, __additionalInfo)
        }
    }
}
