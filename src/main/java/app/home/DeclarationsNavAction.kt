/*
 * Describes a navigation step from the services screen into the declarations graph, carrying a
 * page-switch flag and an optional declaration number. Both values go into the arguments Bundle
 * and both take part in equality and hashing, so two actions with the same flag and number compare
 * equal.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

class DeclarationsNavAction(
    val declarationNumberToBeChecked: String?,
    val shouldChangePageToDeclarations: Boolean
) : NavDirections {

    override val actionId = R.id.actionServicesFragmentToDeclarationsNavGraph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("shouldChangePageToDeclarations", this.shouldChangePageToDeclarations)
            // A null declarationNumberToBeChecked is stored as a null string under its key rather
            // than being left out.
            result.putString("declarationNumberToBeChecked", this.declarationNumberToBeChecked)
            return result
        }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeclarationsNavAction) return false
        if (shouldChangePageToDeclarations != other.shouldChangePageToDeclarations) return false
        if (declarationNumberToBeChecked != other.declarationNumberToBeChecked) return false
        return true
    }

    override fun hashCode(): Int {
        var result = shouldChangePageToDeclarations.hashCode()
        // A null number adds 0, e.g. flag true with no number gives 31 * 1231 = 38161.
        result = 31 * result + (declarationNumberToBeChecked?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionServicesFragmentToDeclarationsNavGraph(shouldChangePageToDeclarations=$shouldChangePageToDeclarations, declarationNumberToBeChecked=$declarationNumberToBeChecked)"
    }
}
