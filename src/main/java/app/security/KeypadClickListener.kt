/*
 * Maps a keypad button's index to its action on the security activity. Most indices append one
 * digit, index 5 starts biometric authentication with the activity's prompt info, and index 7
 * deletes the last digit.
 */
package app.security

import android.view.View
import com.zensazo.smartcustoms.ui.activities.security.SecurityActivity

class KeypadClickListener(
    val activity: SecurityActivity,
    val keyIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (keyIndex) {
            0 -> activity.addDigit("5")
            1 -> activity.addDigit("6")
            2 -> activity.addDigit("7")
            3 -> activity.addDigit("8")
            4 -> activity.addDigit("9")
            5 -> activity.biometricPrompt.startBiometricAuthentication(activity.biometricPromptInfo)
            6 -> activity.addDigit("0")
            // Backspace drops the last character, so "123" becomes "12". An empty pin is written
            // back unchanged, and a null pin is left alone.
            7 -> activity.pin.value?.let { current ->
                activity.pin.value = if (current.isNotEmpty()) current.substring(0, current.length - 1) else current
            }
            // Indices 8 to 10 give 1 to 3, and any other index, including 11 or a negative one,
            // falls through to 4.
            8 -> activity.addDigit("1")
            9 -> activity.addDigit("2")
            10 -> activity.addDigit("3")
            else -> activity.addDigit("4")
        }
    }
}
