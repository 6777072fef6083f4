package app.ui.delegates

import functions.SuspendFunction1
import parsing.NumberParser
import android.text.Editable
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskGoodData

/**
 * Returns a copy of the good with one numeric field replaced by the parsed text of [editable].
 */
class RentaToGoodCopier(editable: Editable?, kind: Int) : SuspendFunction1 {

    val kind = kind
    val editable = editable

    /**
     * Kind 0 replaces invoice and any other kind replaces quantity with the parsed value, which
     * may be null. copy leaves the passed item unchanged.
     */
    override fun invoke(arg0: Any?): RentaToAskGoodData {
        val item = arg0 as RentaToAskGoodData
        if (kind == 0) {
            return item.copy(invoice = NumberParser.toDoubleOrNull(editable.toString()))
        } else {
            return item.copy(quantity = NumberParser.toDoubleOrNull(editable.toString()))
        }
    }
}
