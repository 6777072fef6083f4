package otp

import android.text.Editable
import android.text.TextWatcher
import app.binding.OtpProfileBinding

/**
 * Watches one of the four one-digit code fields (index 0 to 3): a typed digit moves the focus to
 * the next field, a cleared field moves it back to the previous one.
 */
class OtpFieldWatcher(private val binding: OtpProfileBinding, private val index: Int) : TextWatcher {
    private val fields get() = listOf(binding.pin1, binding.pin2, binding.pin3, binding.pin4)

    override fun afterTextChanged(s: Editable?) {
        val target = if (s.isNullOrEmpty()) index - 1 else index + 1
        if (target in fields.indices) fields[target].editText?.requestFocus()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
