/*
 * Inflates the item_currency layout and returns its ItemCurrencyBinding, matching the
 * three-argument inflate shape so the object can be passed as a binding factory.
 */
package app.currency

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensazo.smartcustoms.R
import app.binding.ItemCurrencyBinding

object ItemCurrencyInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> ItemCurrencyBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ItemCurrencyBinding {
        // Inflating with false returns the item view itself; when attachToRoot is true, container
        // must be non-null.
        val view =
            layoutInflater.inflate(
                R.layout.item_currency, container, false)
        if (attachToRoot)
            container!!.addView(view)
        return ItemCurrencyBinding.bind(
            view)
    }
}
