package app.passenger2

import app.binding.ItemPassengerBelongingBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import functions.TriFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the binding's three-argument inflate, usable wherever a TriFunction of
 * inflater, parent and attach flag is expected.
 */
object PassengerBelongingInflater : FunctionReferenceImpl(3, ItemPassengerBelongingBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zensazo/smartcustoms/databinding/ItemPassengerBelongingBinding;", 0), TriFunction<LayoutInflater, ViewGroup?, Boolean, ItemPassengerBelongingBinding> {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): ItemPassengerBelongingBinding {
        return ItemPassengerBelongingBinding.inflate(p0, p1, p2)
    }
}
