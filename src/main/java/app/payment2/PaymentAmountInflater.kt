/*
 * Exposes the item binding's inflate method as a function value taking inflater, optional parent
 * and attach flag.
 */
package app.payment2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemPaymentAmountBinding

public object PaymentAmountInflater {
    @JvmField
    public val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> ItemPaymentAmountBinding =
        ItemPaymentAmountBinding::inflate
}
