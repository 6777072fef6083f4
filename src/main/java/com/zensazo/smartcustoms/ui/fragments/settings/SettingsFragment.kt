/*
 * Shows the settings screen. Three rows open the night-mode, language and account screens, and two
 * rows show the saved language and night mode as end text read from PreferenceUtils. When no user
 * is logged in, the account, PIN and biometric rows are hidden. The PIN and biometric switches are
 * attached in onResume so they show preference values changed on other screens. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.zensazo.smartcustoms.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.util.PreferenceUtils
import app.binding.SettingsBinding
import app.util.navigateSafely

class SettingsFragment : Fragment() {

    /**
     * Non-null only while the view exists; every use goes through ?. so a call after onDestroyView
     * does nothing.
     */
    private var binding: SettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.settings, container, false)

        val viewBinding = SettingsBinding.bind(view)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            nightModeItem.setOnClickListener {
                navigateSafely(SettingsFragmentDirections.actionSettingsFragmentToNightModeFragment(), null)
            }
            languageItem.setOnClickListener {
                navigateSafely(SettingsFragmentDirections.actionSettingsFragmentToLanguageFragment(), null)
            }
            accountItem.setOnClickListener {
                navigateSafely(SettingsFragmentDirections.actionSettingsFragmentToAccountFragment(), null)
            }
        }

        // Any language other than "ru" or "en" is shown as Azerbaijani, and any night mode other
        // than "light" or "night" is shown as auto.
        PreferenceUtils().apply {
            binding?.languageItem?.setEndText(
                when(language)
                {
                    "az" -> getString(R.string.azerbaijan)
                    "ru" -> getString(R.string.russian)
                    "en" -> getString(R.string.english)
                    else -> getString(R.string.azerbaijan)
                }
            )
            binding?.nightModeItem?.setEndText(
                when(nightMode)
                {
                    "light" -> getString(R.string.light)
                    "night" -> getString(R.string.night)
                    "auto" -> getString(R.string.auto)
                    else -> getString(R.string.auto)
                }
            )
        }
        // GONE rather than INVISIBLE, so the hidden rows take no space in the layout.
        if(!PreferenceUtils().isLoggedIn)
        {
            binding?.apply {
                listOf(accountItem,pinItem,biometricItem).forEach {
                    it.visibility = View.GONE
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        PreferenceUtils().apply {
            binding?.apply {
                // Runs on every resume, so returning from the PIN screen shows the current
                // isPinEnabled. Tapping the PIN switch only navigates and its checked value is not
                // stored here, whereas the biometric switch writes its checked state straight into
                // preferences.
                pinItem.addEndSwitch({
                    navigateSafely(SettingsFragmentDirections.actionSettingsFragmentToPinFragment(), null)
                }, isPinEnabled)

                biometricItem.addEndSwitch({ isChecked ->
                    isBiometricEnabled = isChecked
                }, isBiometricEnabled)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
