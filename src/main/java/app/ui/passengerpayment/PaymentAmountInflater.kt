/*
 * Exposes ItemPaymentAmountBinding.inflate as a three-argument function value, so code that takes
 * a (LayoutInflater, ViewGroup?, Boolean) inflater can be handed INSTANCE.
 */
package app.ui.passengerpayment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemPaymentAmountBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ItemPaymentAmountBinding.inflate].
 */
class PaymentAmountInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemPaymentAmountBinding {

    /** Shared instance. */
    companion object {
        @JvmField
        val INSTANCE = PaymentAmountInflater(
            3,
            ItemPaymentAmountBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zensazo/smartcustoms/databinding/ItemPaymentAmountBinding;",
            0
        )
    }

    override fun invoke(
        p0: LayoutInflater, p1: ViewGroup?, p2: Boolean
    ): ItemPaymentAmountBinding {
        // The Boolean is passed on as the attach-to-parent flag of inflate.
        return ItemPaymentAmountBinding.inflate(p0, p1, p2)
    }
}
