/*
 * Lets the user enter an IMEI and shows the customs check result for it. onViewCreated calls
 * onBaseViewModelReady, which starts observing imeiResponse, and then wires up the input field and
 * the button. Typing in the field clears the previous error and result text. The button's click
 * goes through checkImei, which sends the field's text to the view model. When a response arrives,
 * its message is shown next to the check icon.
 */
package com.zensazo.smartcustoms.ui.fragments.check_imei

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import base.BaseFragment
import app.binding.ImeiBinding
import app.util.getTextValue
import app.customs.MainViewModel2
import app.customs.ImeiViewModel

class CheckImeiFragment : BaseFragment() {

    var binding: ImeiBinding? = null
    private val checkImeiViewModel by viewModels<ImeiViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImeiBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here, after the binding exists, so the imeiResponse observer is tied to
        // viewLifecycleOwner and stops with the view.
        onBaseViewModelReady(checkImeiViewModel)
        binding?.let { itBinding ->
            itBinding.editTextLayOut.editText?.addTextChangedListener {
                itBinding.errorTextView.text = ""
                itBinding.customsChecked.text = ""
            }
            itBinding.btnCheckimei.setOnClickListener { checkImei(itBinding, this) }
        }
    }

    override fun onBaseViewModelReady(baseViewModel: MainViewModel2) {
        super.onBaseViewModelReady(baseViewModel)

        checkImeiViewModel.imeiResponse.observe(viewLifecycleOwner) { response ->
            binding?.let { binding ->
                binding.errorTextView.visibility = View.GONE
                binding.circleCheck.visibility = View.VISIBLE
                binding.customsChecked.visibility = View.VISIBLE
                binding.customsChecked.text = response?.message
            }
        }

    }

    companion object {
        /** The check button's click. */
        @JvmStatic
        fun checkImei(itBinding: ImeiBinding, fragment: CheckImeiFragment) {
            // Focus leaves the field before the check is sent.
            itBinding.editTextLayOut.clearFocus()
            // The field's text is passed through toString, so the view model receives a String
            // whatever getTextValue returns.
            fragment.checkImeiViewModel.checkImei(itBinding.editTextLayOut.getTextValue().toString())
        }
    }
}
