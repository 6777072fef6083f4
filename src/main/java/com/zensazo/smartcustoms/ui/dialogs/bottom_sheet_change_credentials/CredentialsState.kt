package com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_credentials

/** Progress of a phone or e-mail change request, as the change sheet shows it. */
sealed class CredentialsState {
    /** The server refused the new value; [dialogType] is the dialog to show. */
    data class ChangeCredentialsError(val dialogType: String) : CredentialsState()

    /** The new value was empty. */
    object CredentialsNotBlank : CredentialsState()

    object Idle : CredentialsState()

    object Loading : CredentialsState()
}
