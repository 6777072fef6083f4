package app.ui.bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.RentaToResponseBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This is a callable reference of arity 3 to RentaToResponseBinding.inflate, for use where a
 * (LayoutInflater, ViewGroup?, Boolean) -> binding function is expected.
 */
object BindingInflater : FunctionReferenceImpl(
    3,
    RentaToResponseBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zensazo/smartcustoms/databinding/ItemRentaToGoodsResponseDetailsBinding;",
    0), Function3<LayoutInflater, ViewGroup?, Boolean, RentaToResponseBinding> {

    /**
     * The three arguments are forwarded unchanged.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RentaToResponseBinding {
        return RentaToResponseBinding.inflate(inflater, parent, attachToParent)
    }
}
