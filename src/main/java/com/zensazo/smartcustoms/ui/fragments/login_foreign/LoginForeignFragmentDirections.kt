/*
 * Gives the foreign-login screen its one action, to the first registration step, built from its id
 * with an empty arguments Bundle.
 */
package com.zensazo.smartcustoms.ui.fragments.login_foreign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** Safe Args directions of loginForeignFragment (res/navigation/nav_graph.xml). */
class LoginForeignFragmentDirections private constructor() {
    companion object {
        fun actionLoginForeignFragmentToRegisterFirstNewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginForeignFragment_to_registerFirstNewFragment)
    }
}

