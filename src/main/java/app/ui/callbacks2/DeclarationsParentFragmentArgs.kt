/*
 * Holds the declarations parent screen's two navigation arguments and rebuilds them from a Bundle,
 * applying defaults for missing keys.
 */
package app.ui.callbacks2

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeclarationsParentFragmentArgs(
    val declarationNumberToBeChecked: String?,
    val shouldChangePageToDeclarations : Boolean

) : NavArgs {

    /**
     * Combines both fields with a multiplier of 31; for example, true and null give 1231 × 31 + 0
     * = 38161.
     */
    override fun hashCode(): Int {
        var result = shouldChangePageToDeclarations.hashCode()
        result = result * 31 + (declarationNumberToBeChecked?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists shouldChangePageToDeclarations first, unlike the constructor order.
     */
    override fun toString(): String =
        "DeclarationsParentFragmentArgs(shouldChangePageToDeclarations=$shouldChangePageToDeclarations, declarationNumberToBeChecked=$declarationNumberToBeChecked)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeclarationsParentFragmentArgs {

            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(DeclarationsParentFragmentArgs::class.java.classLoader)
            val tempShouldChangePageToDeclarations : Boolean
            // A missing key takes the graph's default (false, null), as Safe Args does.
            if (bundle.containsKey("shouldChangePageToDeclarations")) tempShouldChangePageToDeclarations=
                bundle.getBoolean("shouldChangePageToDeclarations")
            else tempShouldChangePageToDeclarations = false
            val tempDeclarationNumberToBeChecked : String?
            if (bundle.containsKey("declarationNumberToBeChecked")) tempDeclarationNumberToBeChecked =
                bundle.getString("declarationNumberToBeChecked")
            else tempDeclarationNumberToBeChecked = null
            // Named arguments make the constructor's parameter order irrelevant here.
            return DeclarationsParentFragmentArgs(
                declarationNumberToBeChecked = tempDeclarationNumberToBeChecked,
                shouldChangePageToDeclarations = tempShouldChangePageToDeclarations,

            )
        }
    }
}
