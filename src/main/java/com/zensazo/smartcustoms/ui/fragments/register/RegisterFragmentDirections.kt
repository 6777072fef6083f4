/*
 * Provides the registration screen's one action, to the OTP destination, as NavDirections built
 * from its action id alone, so no values travel with it.
 */
package com.zensazo.smartcustoms.ui.fragments.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** Safe Args directions of registerFragment (res/navigation/nav_graph.xml). */
class RegisterFragmentDirections private constructor() {
    companion object {
        fun actionRegisterNavDestinationToOtpNavDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerNavDestination_to_otpNavDestination)
    }
}
