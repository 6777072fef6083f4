/*
 * Runnable for the security activity's PIN entry. Step 0 only empties the observed pin. Any other
 * step also clears the stored text, restores the enter-PIN prompt, shows a wrong-PIN toast and
 * resets entry.
 */
package app.security

import android.widget.Toast
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.security.SecurityActivity

class PinClearTask(
    val activity: SecurityActivity,
    val step: Int
) : Runnable {

    override fun run() {
        when (step) {
            0 -> activity.pin.value = ""
            // Step 1 and the else branch run identical code, so every nonzero step, negative ones
            // included, behaves the same.
            1 -> {
                activity.run {
                    pinText = ""
                    pin.value = ""
                    binding.statusText.text = getString(R.string.security_enter_pin)
                    Toast.makeText(applicationContext, getString(R.string.security_wrong_pin), Toast.LENGTH_SHORT).show()
                    resetPinEntry()
                }
            }
            else -> {
                activity.run {
                    pinText = ""
                    pin.value = ""
                    binding.statusText.text = getString(R.string.security_enter_pin)
                    Toast.makeText(applicationContext, getString(R.string.security_wrong_pin), Toast.LENGTH_SHORT).show()
                    resetPinEntry()
                }
            }
        }
    }
}
