package app.ui.declaration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/**
 * From the sent declaration back to the declarations list (its first page), leaving the form.
 */
class ActionDeclarationStep3ToArchive : NavDirections {
    override val actionId: Int = R.id.action_declarationStep3Fragment_to_declarationsParentFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("declarationNumberToBeChecked", null)
            putBoolean("shouldChangePageToDeclarations", true)
        }
}
