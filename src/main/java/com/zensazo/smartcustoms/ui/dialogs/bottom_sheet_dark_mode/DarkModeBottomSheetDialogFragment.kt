/*
 * A bottom sheet for choosing a light, dark or automatic theme with a number picker. The picker
 * gets three labelled positions and starts at the one matching the stored
 * preferenceUtils.nightMode string. Cancel dismisses the sheet. The save button's listener
 * receives this fragment and the binding.
 */
package com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_dark_mode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.util.PreferenceUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.DarkModeBinding
import app.equeue.SwitchClickListener

class DarkModeBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Each fragment instance creates its own PreferenceUtils.
     */
    val preferenceUtils = PreferenceUtils()
    private var binding : DarkModeBinding?=null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DarkModeBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.cancelButton.setOnClickListener { dismiss() }
            it.saveButton.setOnClickListener(SwitchClickListener(8, this, it))
        }


        binding?.let {
            it.picker.apply {
                // The range 0..2 gives exactly three positions, matching the three displayed
                // labels; both must change together.
                minValue = 0
                maxValue = 2
                displayedValues = arrayOf(
                    getString(R.string.dark_mode_light),
                    getString(R.string.dark_mode_dark),
                    getString(R.string.dark_mode_auto)
                )
            }
        }


        // Picker positions: 0 = light, 1 = night, 2 = auto
        binding?.let {
            // Any other stored value leaves the picker at its initial position.
            when (preferenceUtils.nightMode) {
                "auto" -> {
                    it.picker.value = 2
                }
                "light" -> {
                    it.picker.value = 0
                }
                "night" -> {
                    it.picker.value = 1
                }

            }
        }


    }
}
