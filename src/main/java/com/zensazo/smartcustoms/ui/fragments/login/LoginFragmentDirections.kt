/*
 * Supplies the login screen's NavDirections: two plain actions built from their ids, and a
 * maintenance dialog action that carries body and title.
 */
package com.zensazo.smartcustoms.ui.fragments.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.login.MaintenanceDialogArgs
import com.zensazo.smartcustoms.R

/** Safe Args directions of loginFragment (res/navigation/nav_graph.xml). */
class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToLoginForeignFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_loginForeignFragment)

        fun actionLoginFragmentToRegisterFirstNewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFirstNewFragment)

        /**
         * MaintenanceDialogArgs is itself returned as the NavDirections, built with body first and
         * title second, so the order of the two strings matters.
         */
        fun actionLoginFragmentToMaintenanceDialog(body: String, title: String): NavDirections =
            MaintenanceDialogArgs(body, title)
    }
}
