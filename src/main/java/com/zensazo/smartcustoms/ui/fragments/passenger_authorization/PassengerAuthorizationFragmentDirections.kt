package com.zensazo.smartcustoms.ui.fragments.passenger_authorization

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** Navigation from the passenger authorization screen (Safe Args style). */
class PassengerAuthorizationFragmentDirections private constructor() {
    /** To the declaration files: the document number travels as the uuid, the search number as the register number. */
    private data class NavigatePassengerAuthorizationToFiles(val uuid: String, val registerNo: String) : NavDirections {
        override val actionId: Int = R.id.navigate_passenger_authorization_to_files
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("uuid", uuid)
                putString("registerNo", registerNo)
            }
    }

    companion object {
        fun navigatePassengerAuthorizationToFiles(uuid: String, registerNo: String): NavDirections =
            NavigatePassengerAuthorizationToFiles(uuid, registerNo)
    }
}
