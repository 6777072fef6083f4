/*
 * Holds the single navigation action of the declarations parent screen as an argument-free
 * ActionOnlyNavDirections. The private constructor leaves only the companion callable.
 */
package com.zensazo.smartcustoms.ui.fragments.declarations_parent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

class DeclarationsParentFragmentDirections private constructor() {
    companion object {
        // Opens the declaration form (step 1) of declaration_nav_graph.
        fun actionToDeclarationModifyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_declarationModifyFragment)
    }
}
