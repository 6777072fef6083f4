package selrenex.listeners

import android.text.Editable
import android.text.TextWatcher
import app.customs.BribeNorViewModel
import app.util.reformatDate

/**
 * Hands each edit of a passenger declaration field to [onChange] as text. The form with a view model
 * and a field number writes the text into that field of the declaration being written (dates are
 * typed as dd-MM-yyyy and kept as yyyy-MM-dd).
 */
class TextChangeListener(private val onChange: (String?) -> Unit) : TextWatcher {

    constructor(viewModel: BribeNorViewModel, field: Int) : this({ text ->
        when (field) {
            11 -> viewModel.person.birthDate = text.toServerDate()
            12 -> viewModel.declaration.declarantBirthDate = text.toServerDate()
            13 -> viewModel.person.passportNo = text
            14 -> viewModel.declaration.declarantDocNo = text
            15 -> viewModel.person.name = text
            16 -> viewModel.person.surname = text
            17 -> viewModel.person.fatherName = text
            else -> viewModel.person.phoneNumber = text
        }
    })

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = onChange(s?.toString())

    private companion object {
        fun String?.toServerDate(): String? =
            if (isNullOrBlank()) null else runCatching { reformatDate("dd-MM-yyyy", "yyyy-MM-dd") }.getOrDefault(this)
    }
}
