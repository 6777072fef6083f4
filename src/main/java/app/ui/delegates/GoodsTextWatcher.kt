package app.ui.delegates

import android.text.Editable
import android.text.TextWatcher
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskGoodData
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_3.RentaToStep3Fragment

/**
 * Writes an edited field of a selected good back into the smart bot's selection: mode 0 the
 * quantity, mode 1 the invoice. Text that is not a number stores null.
 */
class GoodsTextWatcher(val owner: RentaToStep3Fragment, val item: RentaToAskGoodData, val mode: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val id = item.id ?: return
        val value = s?.toString()?.toDoubleOrNull()
        owner.accessViewModel().updateGoodById(id) { good ->
            if (mode == 0) good.copy(quantity = value) else good.copy(invoice = value)
        }
    }
}
