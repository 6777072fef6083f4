/*
 * Describes navigation from the login fragment to the maintenance dialog, carrying the body and
 * title text as Bundle arguments under the keys "body" and "title".
 */
package app.login

import android.os.Bundle
import com.zensazo.smartcustoms.R
import androidx.navigation.NavDirections

public class MaintenanceDialogArgs(val body: String, val title: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_loginFragment_to_maintenanceDialog

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments.
            val result = Bundle()
            result.putString("body", this.body)
            result.putString("title", this.title)
            return result
        }

    /**
     * Two instances are equal when both body and title match, in line with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaintenanceDialogArgs) return false
        if (body != other.body) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        // The two hashes are combined with a multiplier of 31; for example, a body hash of 1 and a
        // title hash of 2 give 33.
        var result = body.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionLoginFragmentToMaintenanceDialog(body=$body, title=$title)"
    }
}
