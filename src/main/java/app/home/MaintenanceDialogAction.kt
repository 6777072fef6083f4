/*
 * Describes navigation from the home screen to the maintenance dialog, passing the body and title
 * texts under the "body" and "title" Bundle keys. Equality and hashing use both strings, so
 * actions with the same texts are equal.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

class MaintenanceDialogAction(
    val body: String,
    val title: String,
) : NavDirections {

    override val actionId = R.id.actionHomeFragmentToMaintenanceDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("body", this.body)
            result.putString("title", this.title)
            return result
        }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaintenanceDialogAction) return false
        if (body != other.body) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        // E.g. body "a" and title "b" hash to 31 * 97 + 98 = 3105.
        var result = body.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionHomeFragmentToMaintenanceDialog(body=$body, title=$title)"
    }
}
