/*
 * Holds the two navigation arguments for the appeal details screen and rebuilds them from a
 * Bundle. fromBundle checks each key in turn: a missing key or a null value throws
 * IllegalArgumentException, so a built instance always has a non-null appeal and transitionId.
 * equals, hashCode and toString all use both fields.
 */
package app.observer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zensazo.smartcustoms.data.appeal.Appeal
import java.io.Serializable

class AppealDetailsFragmentArgs(
    val appeal: Appeal,
    val transitionId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppealDetailsFragmentArgs {
            // Sets the class loader first, so that reading the appeal value can resolve the app's
            // own Appeal class.
            bundle.classLoader = AppealDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("appeal")) {
                throw IllegalArgumentException("Required argument \"appeal\" is missing and does not have an android:defaultValue")
            }
            // Guards the cast below: Appeal must be Parcelable or Serializable to be stored in a
            // Bundle, otherwise UnsupportedOperationException is thrown.
            if (!Parcelable::class.java.isAssignableFrom(Appeal::class.java) &&
                !Serializable::class.java.isAssignableFrom(Appeal::class.java)) {
                throw UnsupportedOperationException(
                    Appeal::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Casting to the nullable type lets a stored null reach the elvis and raise the
            // argument error, instead of failing in the cast.
            val appeal = bundle["appeal"] as Appeal? ?: throw IllegalArgumentException("Argument \"appeal\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("transitionId")) {
                throw IllegalArgumentException("Required argument \"transitionId\" is missing and does not have an android:defaultValue")
            }
            val transitionId = bundle.getString("transitionId") ?: throw IllegalArgumentException("Argument \"transitionId\" is marked as non-null but was passed a null value.")
            return AppealDetailsFragmentArgs(appeal, transitionId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppealDetailsFragmentArgs) return false
        if (appeal != other.appeal) return false
        if (transitionId != other.transitionId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = appeal.hashCode()
        // Combines the fields in declaration order, as (31 * appeal hash) + transitionId hash.
        result = 31 * result + transitionId.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppealDetailsFragmentArgs(appeal=$appeal, transitionId=$transitionId)"
    }
}
