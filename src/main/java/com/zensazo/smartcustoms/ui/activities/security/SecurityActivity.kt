/*
 * Locks the app behind a four-digit PIN. Each key gets a KeypadClickListener with its index in the
 * key list. addDigit appends digits to the pin LiveData, whose observer redraws the dots and calls
 * onPinEntered once four digits are in. In login mode a match with the stored PIN closes the
 * screen. In new-PIN mode the first entry waits in pinText for a matching second entry before it
 * is stored. Other outcomes hand a PinClearTask to a Handler 200 ms later, so the full dots stay
 * visible for a moment.
 */
package com.zensazo.smartcustoms.ui.activities.security

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.binding.ActivitySecurityBinding
import app.security.BiometricAuthenticator
import app.security.KeypadClickListener
import app.security.PinClearTask
import app.ui.base.BaseActivity
import app.ui.common2.AppFlags
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.util.PreferenceUtils

/**
 * App lock. "SECURITY_TYPE" = "SECURITY_LOGIN" (default): the stored PIN (or a fingerprint) unlocks the app;
 * "SECURITY_NEW_PIN": a new PIN is entered twice and stored.
 */
class SecurityActivity : BaseActivity() {

    companion object {
        /**
         * Caps addDigit and sets the dot count; for example "12" draws "●●○○".
         */
        const val PIN_LENGTH = 4
    }

    lateinit var binding: ActivitySecurityBinding

    /** The digits typed so far. */
    val pin = MutableLiveData("")

    /** New PIN mode: the first entry, waiting for its confirmation. */
    var pinText = ""

    lateinit var biometricPrompt: BiometricAuthenticator
    lateinit var biometricPromptInfo: BiometricAuthenticator.PromptInfo

    /**
     * Read from the intent on every use; with no extra the screen is in login mode.
     */
    private val securityType: String
        get() = intent?.getStringExtra("SECURITY_TYPE") ?: "SECURITY_LOGIN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        biometricPrompt = BiometricAuthenticator(this)
        biometricPromptInfo = BiometricAuthenticator.PromptInfo(
            getString(R.string.security_biometric_title), getString(R.string.security_biometric_cancel)
        )

        // the keys in the order of KeypadClickListener's indexes
        listOf(
            binding.button5, binding.button6, binding.button7, binding.button8, binding.button9,
            binding.buttonBiometric, binding.button0, binding.buttonDelete,
            binding.button1, binding.button2, binding.button3, binding.button4
        ).forEachIndexed { index, key -> key.setOnClickListener(KeypadClickListener(this, index)) }

        // INVISIBLE rather than GONE keeps the biometric key's space in the layout.
        val biometricAvailable = securityType == "SECURITY_LOGIN" && PreferenceUtils().isBiometricEnabled
        binding.buttonBiometric.visibility = if (biometricAvailable) View.VISIBLE else View.INVISIBLE
        resetPinEntry()

        // LiveData sends the current value "" once observing starts, so four empty dots show at
        // first.
        pin.observe(this) { value ->
            binding.pinDots.text = "●".repeat(value.length) + "○".repeat(PIN_LENGTH - value.length)
            if (value.length == PIN_LENGTH) onPinEntered(value)
        }
    }

    fun addDigit(digit: String) {
        // orEmpty covers a null value; a fifth digit is dropped.
        val current = pin.value.orEmpty()
        if (current.length < PIN_LENGTH) pin.value = current + digit
    }

    /** Back to the first step: the status text of the current mode. */
    fun resetPinEntry() {
        // pinText is empty when onCreate calls this, so the prompt to enter the PIN shows first.
        binding.statusText.text = getString(
            if (securityType == "SECURITY_NEW_PIN" && pinText.isNotEmpty()) R.string.security_confirm_pin
            else R.string.security_enter_pin
        )
    }

    private fun onPinEntered(value: String) {
        val preferenceUtils = PreferenceUtils()
        val handler = Handler(mainLooper)
        if (securityType == "SECURITY_NEW_PIN") {
            when {
                // First entry: the confirm prompt replaces the first one, and task 0 runs after
                // the delay.
                pinText.isEmpty() -> {
                    pinText = value
                    resetPinEntry()
                    handler.postDelayed(PinClearTask(this, 0), 200)
                }
                // The entries match: the PIN and both flags are stored before the screen closes.
                pinText == value -> {
                    preferenceUtils.pin = value
                    preferenceUtils.isPinConfigured = true
                    preferenceUtils.isPinEnabled = true
                    finish()
                }
                else -> handler.postDelayed(PinClearTask(this, 2), 200)
            }
        } else {
            // A wrong PIN leaves the flags unchanged and posts task 1.
            if (value == preferenceUtils.pin) {
                AppFlags.mustShowSecurityActivity = false
                AppFlags.updateAppPausedMillis = true
                finish()
            } else {
                handler.postDelayed(PinClearTask(this, 1), 200)
            }
        }
    }
}
