/*
 * Singleton Function3 that inflates an ItemPassengerBelongingBinding from an inflater, an optional
 * parent and an attach flag, so it can be passed wherever a three-argument inflating function is
 * expected.
 */
package app.passenger2

import app.binding.ItemPassengerBelongingBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function3 as TriFunction

object PassengerBelongingInflater : TriFunction<LayoutInflater, ViewGroup?, Boolean, ItemPassengerBelongingBinding> {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): ItemPassengerBelongingBinding {
        return ItemPassengerBelongingBinding.inflate(p0, p1, p2)
    }
}
