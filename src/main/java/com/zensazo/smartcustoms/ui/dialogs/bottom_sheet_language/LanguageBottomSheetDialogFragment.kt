/*
 * Lets the user pick one of three languages from a number picker, stores the choice in preferences
 * and recreates the hosting activity so the choice takes effect. onViewCreated fills the picker
 * and preselects the stored language. The confirm button calls applySelectedLanguage, while the
 * other button only closes the sheet. When the device is online and the user is logged in, the new
 * language is first sent through updateFirebaseToken, and the sheet closes and the activity
 * recreates in its callback. Otherwise both happen at once.
 */
package com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.util.PreferenceUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.common2.AppFlags
import app.binding.LanguageBinding
import app.util.isNetworkAvailable
import app.customs.AuthViewModel

class LanguageBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to this fragment alone.
     */
    private val loginViewModel: AuthViewModel by viewModels()
    private var binding: LanguageBinding? = null
    val preferenceUtils = PreferenceUtils()

    companion object {
        // The index mapping must match the order of the displayed names (0 az, 1 en, 2 ru). A null
        // binding or any other value falls back to "az".
        private fun applySelectedLanguage(fragment: LanguageBottomSheetDialogFragment) {
            val selectedLanguage = when (fragment.binding?.picker?.value) {
                0 -> "az"
                1 -> "en"
                2 -> "ru"
                else -> "az"
            }
            // The choice is saved before any network call, so the recreated activity has the new
            // code even when the token update is skipped.
            fragment.preferenceUtils.language = selectedLanguage
            if (isNetworkAvailable(fragment.requireContext()) && fragment.preferenceUtils.isLoggedIn) {
                // In this branch, closing the sheet and recreating the activity wait for the
                // callback.
                fragment.loginViewModel.updateFirebaseToken(
                    callback = {
                        fragment.findNavController().popBackStack()
                        fragment.activity?.run {
                            // The window animation is set before recreate, so the restart uses
                            // that transition.
                            window.setWindowAnimations(R.style.WindowAnimationTransition)
                            AppFlags.mustShowSecurityActivity = false
                            recreate()
                        }
                    },
                    lang = selectedLanguage,
                    is_logged_voen = true
                )
            } else {
                with(fragment) {
                    findNavController().popBackStack()
                    activity?.run {
                        window.setWindowAnimations(R.style.WindowAnimationTransition)
                        AppFlags.mustShowSecurityActivity = false
                        recreate()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LanguageBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.button.setOnClickListener {
                findNavController().popBackStack()
            }
            binding.button1.setOnClickListener {
                applySelectedLanguage(this)
            }
        }

        binding?.picker?.let { picker ->
            picker.minValue = 0
            // The range 0..2 matches the three displayed names and the mapping in
            // applySelectedLanguage.
            picker.maxValue = 2
            picker.displayedValues = arrayOf(
                getString(R.string.azerbaijan_language),
                getString(R.string.english_language),
                getString(R.string.russian_language)
            )

            // A stored code other than these three leaves the picker value unchanged.
            when (preferenceUtils.language) {
                "az" -> picker.value = 0
                "en" -> picker.value = 1
                "ru" -> picker.value = 2
            }
        }
    }
}
