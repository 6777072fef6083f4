package com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_credentials

import com.google.android.material.button.MaterialButton

/** While a request runs the button is disabled and dimmed, so it can't be sent twice. */
internal fun MaterialButton.showProgress(inProgress: Boolean) {
    isEnabled = !inProgress
    alpha = if (inProgress) 0.5f else 1f
}
