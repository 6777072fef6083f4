/*
 * Builds the only navigation action from the change-credentials sheet to the OTP screen. It
 * carries the OTP type, an optional guid and the verification address as arguments.
 */
package com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_credentials

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** Safe Args directions of the change e-mail / phone sheet (smartcustoms_nav_graph.xml). */
class ChangeCredentialsBottomSheetDialogFragmentDirections private constructor() {

    private data class OnEnterOtpDestination(
        val otpType: String,
        val guid: String?,
        val verificationAddress: String
    ) : NavDirections {
        override val actionId: Int = R.id.onEnterOtpDestination
        /**
         * Builds a fresh Bundle on each read; a null guid is still stored, so the destination
         * finds the key with a null value.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("otpType", otpType)
                putString("guid", guid)
                putString("verificationAddress", verificationAddress)
            }
    }

    companion object {
        fun onEnterOtpDestination(otpType: String, guid: String?, verificationAddress: String): NavDirections =
            OnEnterOtpDestination(otpType, guid, verificationAddress)
    }
}
