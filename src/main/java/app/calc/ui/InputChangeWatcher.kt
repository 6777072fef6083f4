/*
 * Copies one input field into the view model's request body, chosen by id: 0 parses the price and
 * any other id maps an engine-type name to its code. Only afterTextChanged acts. For the
 * engine-type id it also locks or unlocks the engine layout's edit text, depending on the mapped
 * code.
 */
package app.calc.ui

import app.customs.TaxViewModel
import app.util.AppUtils
import android.text.Editable
import android.text.TextWatcher
import app.binding.CalculatorBinding

/**
 * обработка ввода цены и типа двигателя
 */
class InputChangeWatcher(private val viewModel: TaxViewModel, private val binding: CalculatorBinding, private val id: Int) :
    TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // Price cases: blank text sets null, "1500.5" sets 1500.5, and unparsable text such as
        // "12a" clears the field and sets null. A null editable becomes "null" as a string, which
        // does not parse, so it also clears the field.
        when(id) {
            0 -> {
                // обновляем цену авто
                viewModel.body.price =
                    if (editable != null && editable.isBlank()) null
                    else {
                        val result = editable.toString().toDoubleOrNull()
                        if (result == null) {
                            binding.priceLayout.editText?.setText("")
                        }
                        result
                    }
            }
            else -> {
                // обновляем тип двигателя
                viewModel.body.engineType =
                    viewModel.dictionaries.value?.autoEngineTypes?.find { editable.toString() == it?.name }?.abbreviation2

                // проверка типа двигателя с кодом "5"
                val isElectric = viewModel.body.engineType == "5"
                // Code "5" forces the engine field to "0" and disables it.
                if (isElectric) {
                    // задаем значение "0"
                    binding.engineLayout.editText?.setText("0")
                    // запрещаем нажимать
                    AppUtils.disableEditText(binding.engineLayout)
                } else {
                    // Restores focus, click and enabled state so that a later choice undoes the
                    // lock from "5". It does not clear the "0" text.
                    binding.engineLayout.editText?.apply {
                        isFocusable = true
                        isClickable = true
                        isEnabled = true
                    }
                }
            }
        }
    }

}
