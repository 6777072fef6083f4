package app.security

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import com.zensazo.smartcustoms.ui.activities.security.SecurityActivity

/**
 * Fingerprint unlock of [SecurityActivity] through the platform's BiometricPrompt (API 28 and later; on older
 * devices the key does nothing). Success goes to [BiometricResultCallback].
 */
class BiometricAuthenticator(val activity: SecurityActivity) {

    class PromptInfo(val title: String, val negativeButtonText: String)

    fun startBiometricAuthentication(info: PromptInfo) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        val executor = activity.mainExecutor
        BiometricPrompt.Builder(activity)
            .setTitle(info.title)
            .setNegativeButton(info.negativeButtonText, executor) { dialog, _ -> dialog.dismiss() }
            .build()
            .authenticate(CancellationSignal(), executor, BiometricResultCallback(activity))
    }
}
