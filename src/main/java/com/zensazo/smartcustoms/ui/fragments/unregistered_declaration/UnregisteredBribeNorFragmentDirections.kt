/*
 * Provides two argument-free actions from the declaration-check screen, one to the main fragment
 * and one to adding a customs operation. Each factory wraps only its action id, so nothing travels
 * with either navigation.
 */
package com.zensazo.smartcustoms.ui.fragments.unregistered_declaration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** Navigation from the "do I need to declare?" screen (Safe Args style). */
class UnregisteredBribeNorFragmentDirections private constructor() {
    companion object {
        fun actionUnregisteredBribeNorFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_unregisteredBribeNorFragment_to_mainFragment)

        fun actionBribeNorFragmentToAddCustomsOperationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bribeNorFragment_to_addCustomsOperationFragment)
    }
}
