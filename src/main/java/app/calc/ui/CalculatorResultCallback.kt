/*
 * Puts one result value into the calculator screen, chosen by the id given at construction. Ids 0
 * and 1 write a dictionary entry's name into the make or category field, id 2 turns a millisecond
 * time into the date field's text, and any other id opens the result dialog. The result is cast
 * without a check to the type that its id expects, so each caller must pass the matching value.
 */
package app.calc.ui

import app.util.AppUtils
import com.zensazo.smartcustoms.data.AutoTaxData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.ui.fragments.calculator.CalculatorFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Обработчик, который меняет текст EditText на UI (make, category, date) или открывает диалог результата
 */
class CalculatorResultCallback(private val calculatorFragment: CalculatorFragment, private val id: Int) :
    (Any?) -> Unit {

    /**
     * For ids 0 to 2, a null result throws at the !!, but only when the binding and edit text
     * exist, because the argument is evaluated only after the receiver is found non-null.
     */
    override fun invoke(result: Any?) {
        when(id) {
            0 -> {
                val data = result as DictionaryData?
                calculatorFragment.binding?.makeInput?.editText?.setText(data!!.name)
            }
            1 -> {
                val data = result as DictionaryData?
                calculatorFragment.binding?.categoryInput?.editText?.setText(data!!.name)
            }
            2 -> {
                val time = result as Long?
                calculatorFragment.binding?.dateInput?.editText?.let { editText ->
                    // обновляем дату в dateInput
                    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
                    // The format uses the default time zone, so time 0 gives "01.01.1970" when
                    // that zone is UTC.
                    val newDateText = dateFormat.format(Date(time!!))

                    editText.setText(newDateText)
                }
            }
            else -> {
                // A null result here is ignored, so no navigation happens.
                val data = result as AutoTaxData?

                if (data != null) {
                    val direction = CalculatorToResultArgs(data)
                    AppUtils.navigateSafely(calculatorFragment, direction, null)
                }
            }
        }
    }
}
