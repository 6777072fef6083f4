/*
 * Runs the code-confirmation step of the passenger declaration. It asks the graph-scoped view
 * model to send a code, collects the code in four fields, and submits it through getPaymentUrl. A
 * non-null confirmOtp result pops back to the previous screen. Focus moves forward as characters
 * are typed and back on delete, while checkActive enables the confirm button, at full opacity,
 * only once four characters are present. A two-minute countdown blocks resending; when it ends,
 * the resend button gets a listener that sends again and restarts the countdown.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_declaration_otp

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import databinding.PassengerDeclarationOtpBinding
import java.util.concurrent.TimeUnit
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel

@SuppressLint("UseCompatLoadingForDrawables")
class BribeNorOtpFragment : BaseFragment() {

    private var _binding: PassengerDeclarationOtpBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, and reading it outside that window
     * throws.
     */
    private val binding: PassengerDeclarationOtpBinding get() = _binding!!

    private val viewModel by navGraphViewModels<BribeNorViewModel>(R.id.passenger_declaration_graph)
    /**
     * Joins the four fields' texts. For example, 1, 2, empty and 4 gives 124, of length 3, which
     * keeps confirm disabled.
     */
    private val enteredPin get() = "${binding.pinLayout1.editText?.text}${binding.pinLayout2.editText?.text}${binding.pinLayout3.editText?.text}${binding.pinLayout4.editText?.text}"

    override fun observeBaseViewModel(baseViewModel: MainViewModel2) {
        super.observeBaseViewModel(baseViewModel)


        viewModel.sendSms.observe(viewLifecycleOwner) {
            if (!requireActivity().isFinishing) {
            }
        }

        viewModel.confirmOtp.observe(viewLifecycleOwner) {
            // The finishing check stops navigation from running while the activity is closing.
            if (!requireActivity().isFinishing) {
                // The code is right: back to the list, which opens the payment once its duties arrive.
                if (it != null) findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PassengerDeclarationOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // Requests a code before the observers are attached, and does so on every view creation,
        // including a return from the back stack.
        viewModel.sendCode()
        observeBaseViewModel(viewModel)
        (activity as MainActivity?)?.setScreenMode(3)

        binding.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Submits only with more than three characters, the same threshold checkActive uses to
        // enable the button.
        binding.buttonConfirm.setOnClickListener {
            if (enteredPin.length > 3)
                viewModel.getPaymentUrl(enteredPin)
        }

        // The countdown's first tick clears this listener, so resending waits until onFinish
        // installs its own.
        binding.buttonResend.setOnClickListener {
            viewModel.sendCode()
        }

        startCountDown()

        val pinFields = listOf<EditText?>(
            binding.pinLayout1.editText,
            binding.pinLayout2.editText,
            binding.pinLayout3.editText,
            binding.pinLayout4.editText
        )

        // Hides the text-selection highlight in the four boxes.
        binding.pinEditText1.highlightColor = Color.TRANSPARENT
        binding.pinEditText2.highlightColor = Color.TRANSPARENT
        binding.pinEditText3.highlightColor = Color.TRANSPARENT
        binding.pinEditText4.highlightColor = Color.TRANSPARENT

        // Every change in any field re-evaluates the confirm button.
        binding.pinLayout1.editText?.addTextChangedListener {
            checkActive()
        }
        binding.pinLayout2.editText?.addTextChangedListener {
            checkActive()
        }
        binding.pinLayout3.editText?.addTextChangedListener {
            checkActive()
        }
        binding.pinLayout4.editText?.addTextChangedListener {
            checkActive()
        }

        pinFields.forEachIndexed { index, editText ->
            editText?.apply {
                // On focus, the caret moves after any existing text.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) setSelection(text?.length ?: 0)
                }

                // Captured before each change, so afterTextChanged can tell a first character from
                // an edit.
                var previousText: String? = null
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        previousText = s?.toString()
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        s?.apply {
                            // Advances only when an empty field receives one character. Typing 7
                            // into an empty second field focuses the third, but replacing an
                            // existing character does not, and the last field never advances.
                            if (toString().length == 1 && previousText.isNullOrEmpty()) {
                                if (index < pinFields.lastIndex)
                                    pinFields[index + 1]?.requestFocus()
                            }
                        }
                        // Once the joined code reaches four characters, focus leaves the field.
                        if (enteredPin.length == pinFields.size) clearFocus()
                    }
                }
                addTextChangedListener(textWatcher)

                // Delete is consumed on key-down for every field except pin_edit_text_1, which
                // keeps the default behaviour.
                setOnKeyListener { v, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL &&
                        event.action == KeyEvent.ACTION_DOWN &&
                        v.id != R.id.pin_edit_text_1
                    ) {
                        // A focused, non-empty fourth field is cleared in place. Otherwise the
                        // previous field takes focus and is emptied, so in the second or third
                        // field the key clears the earlier character, not the current one.
                        if (v.id == R.id.pin_edit_text_4 &&
                            pinFields[3]?.text?.toString()?.isNotEmpty() == true && v.isFocused
                        )
                            pinFields[3]?.text = null
                        else {
                            pinFields.getOrNull(index - 1)?.requestFocus()
                            pinFields.getOrNull(index - 1)?.text = null
                        }
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }
            }

        }

        enteredPin
        checkActive()
    }

    /**
     * Public entry point so code outside the fragment can refresh the button state.
     */
    fun updateOtpState() = checkActive()

    private fun checkActive() {
        // Four characters is the threshold: with three the button is disabled at 0.5 alpha, and
        // with four it is enabled at full alpha.
        binding.buttonConfirm.isEnabled = enteredPin.isNotEmpty() && enteredPin.length >= 4
        binding.buttonConfirm.alpha = if (enteredPin.isEmpty() || enteredPin.length < 4) 0.5f else 1f
    }

    private fun startCountDown() {
        // Counts down 120,000 ms in one-second steps.
        object : CountDownTimer(1000 * 120, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isAdded || _binding == null) return cancel() // the code screen has been left: its countdown stops
                // With 95,000 ms left, minutes are 1 and seconds are 95 % 60 = 35, giving 01:35.
                val formatTime = String.format(
                    " %02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                binding.buttonResend.text = "${getString(R.string.resend_code)} $formatTime"
                // Removed on every tick, so the button does nothing while the countdown runs.
                binding.buttonResend.setOnClickListener(null)
            }

            override fun onFinish() {
                // Same check as onTick, but without cancel, since the timer has already finished.
                if (!isAdded || _binding == null) return
                binding.buttonResend.text = getString(R.string.resend_code)
                // Each resend restarts the countdown, whose first tick clears this listener again.
                binding.buttonResend.setOnClickListener {
                    viewModel.sendCode()
                    startCountDown()
                }
            }
        }.start()
    }
}
