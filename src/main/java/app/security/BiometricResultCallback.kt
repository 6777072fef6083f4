/*
 * Handles only a successful biometric check. It clears the flag that forces the security screen,
 * asks for the paused-time stamp to be refreshed, and finishes the security activity.
 */
package app.security

import app.ui.common2.AppFlags
import com.zensazo.smartcustoms.ui.activities.security.SecurityActivity
import android.hardware.biometrics.BiometricPrompt

class BiometricResultCallback(val activity: SecurityActivity) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        AppFlags.mustShowSecurityActivity = false
        AppFlags.updateAppPausedMillis = true
        activity.finish()
    }
}
