/*
 * Describes the navigation from the appeal parent screen to the appeal details screen. When the
 * navigation component reads the arguments, it packs an Appeal and a transition id into a Bundle.
 * Equality and hashing cover both fields, so two actions with equal values compare equal.
 */
package app.appeal.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.appeal.Appeal
import java.io.Serializable

class AppealDetailsAction(
    val appeal: Appeal,
    val transitionId: String
) : NavDirections {
    override val actionId: Int = R.id.action_appealParentFragment_to_appealDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Parcelable check runs first, so a type that implements both interfaces is stored
            // as a Parcelable. The check is repeated on every read of arguments.
            if (Parcelable::class.java.isAssignableFrom(Appeal::class.java)) {
                result.putParcelable("appeal", this.appeal as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Appeal::class.java)) {
                result.putSerializable("appeal", this.appeal as Serializable)
            } else {
                // Reached only if Appeal implements neither interface, so the failure appears when
                // arguments is read rather than at compile time.
                throw UnsupportedOperationException(
                    Appeal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putString("transitionId", this.transitionId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppealDetailsAction) return false
        if (appeal != other.appeal) return false
        if (transitionId != other.transitionId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = appeal.hashCode()
        result = 31 * result + transitionId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAppealParentFragmentToAppealDetailsFragment(appeal=$appeal, transitionId=$transitionId)"
    }
}
