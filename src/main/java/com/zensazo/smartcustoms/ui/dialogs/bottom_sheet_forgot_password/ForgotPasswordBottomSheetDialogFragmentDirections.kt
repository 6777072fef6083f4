package com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_forgot_password

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.CheckDetailsData

/** Safe Args directions of forgotPasswordBottomSheetDialogFragment (res/navigation/nav_graph.xml). */
class ForgotPasswordBottomSheetDialogFragmentDirections private constructor() {
    /**
     * To the OTP screen in its forgot-password mode; the issued code's guid goes along (the shared
     * RegistrationViewModel2 keeps the whole answer).
     */
    private data class ActionToForgotPasswordOtp(val cacheData: CheckDetailsData) : NavDirections {
        override val actionId: Int
            get() = R.id.actionToForgotPasswordOtpBottomSheetDialogFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("verificationType", "FORGOT_PASSWORD")
                putString("guid", cacheData.guid)
            }
    }

    companion object {
        fun actionToForgotPasswordOtpBottomSheetDialogFragment(cacheData: CheckDetailsData): NavDirections =
            ActionToForgotPasswordOtp(cacheData)
    }
}
