/*
 * Navigation directions from the appeal bottom sheet: each factory wraps one action id with no
 * arguments, for use with NavController.navigate.
 */
package com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_appeal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

class AppealBottomSheetDialogFragmentDirections private constructor() {
    companion object {
        fun onAppealResultOnGoing(): NavDirections = ActionOnlyNavDirections(R.id.onAppealResultOnGoing)

        fun onAppealResultReject(): NavDirections = ActionOnlyNavDirections(R.id.onAppealResultReject)
    }
}
