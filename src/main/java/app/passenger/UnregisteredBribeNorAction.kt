/*
 * Describes one navigation step from an unregistered-user screen to the next screen. It carries a
 * passport number, a birth date, a phone number and a login flag as Bundle arguments, each stored
 * under its property name.
 */
package app.passenger

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

class UnregisteredBribeNorAction (
    val passportNo: String,
    val birthDate: String,
    val phoneNo: String,
    val isLoggedIn: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_unregisteredBribeNorFragment_to_selteRoFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, so changes to a returned bundle do not affect
            // this object.
            val result = Bundle()
            result.putBoolean("isLoggedIn", this.isLoggedIn)
            result.putString("passportNo", this.passportNo)
            result.putString("birthDate", this.birthDate)
            result.putString("phoneNo", this.phoneNo)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.passenger.UnregisteredBribeNorAction) return false
        if (this.isLoggedIn != other.isLoggedIn) return false
        if (this.passportNo != other.passportNo) return false
        if (this.birthDate != other.birthDate) return false
        return this.phoneNo == other.phoneNo
    }

    override fun hashCode(): Int {
        // The seed matches Boolean.hashCode's 1231 and 1237, and each string is then mixed in with
        // factor 31. For example, true with three empty strings gives ((1231·31)·31)·31 =
        // 36672721.
        var result = if (this.isLoggedIn) 1231 else 1237
        result = 31 * result + this.passportNo.hashCode()
        result = 31 * result + this.birthDate.hashCode()
        result = 31 * result + this.phoneNo.hashCode()
        return result
    }

    override fun toString(): String {
        return ("ActionUnregisteredBribeNorFragmentToSelteRoFragment(isLoggedIn="
                + this.isLoggedIn + ", passportNo=" + this.passportNo + ", birthDate=" + this.birthDate + ", phoneNo=" + this.phoneNo
                + ')')
    }
}
