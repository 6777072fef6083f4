/*
 * Exposes the item binding's three-argument inflate as a singleton Function3, so it can be passed
 * wherever a function value is expected.
 */
package app.payment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensazo.smartcustoms.databinding.ItemFenreTraUserDebtBinding

/**
 * Function reference to `ItemFenreTraUserDebtBinding::inflate`.
 */
object UserDebtBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemFenreTraUserDebtBinding> {
    /**
     * All three arguments are forwarded unchanged to the binding's inflate.
     */
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attach: Boolean
    ): ItemFenreTraUserDebtBinding = ItemFenreTraUserDebtBinding.inflate(inflater, group, attach)
}
