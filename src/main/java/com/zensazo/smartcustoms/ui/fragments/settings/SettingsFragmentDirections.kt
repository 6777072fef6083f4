/*
 * Provides the four settings actions, to night mode, language, account and PIN, each as
 * NavDirections wrapping only its action id with an empty Bundle. A caller passes the result to
 * NavController.navigate, which fails if the action is not reachable from the current destination.
 */
package com.zensazo.smartcustoms.ui.fragments.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** Safe Args directions of SettingsFragment (settingsFragment in smartcustoms_nav_graph.xml). */
class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToNightModeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_nightModeFragment)

        fun actionSettingsFragmentToLanguageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_languageFragment)

        fun actionSettingsFragmentToAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_accountFragment)

        fun actionSettingsFragmentToPinFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_pinFragment)
    }
}
