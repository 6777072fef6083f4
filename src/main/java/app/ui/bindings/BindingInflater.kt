package app.ui.bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.RentaToResponseBinding

/**
 * This is a callable reference of arity 3 to RentaToResponseBinding.inflate, for use where a
 * (LayoutInflater, ViewGroup?, Boolean) -> binding function is expected.
 */
object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RentaToResponseBinding> {

    /**
     * The three arguments are forwarded unchanged.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RentaToResponseBinding {
        return RentaToResponseBinding.inflate(inflater, parent, attachToParent)
    }
}
