/*
 * Turns ItemPassengerBelongingBinding.inflate into a three-argument function object, taking an
 * inflater, an optional parent and an attach flag, that returns the binding.
 */
package app.ui3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemPassengerBelongingBinding

object PassengerBelongingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemPassengerBelongingBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPassengerBelongingBinding {
        return ItemPassengerBelongingBinding.inflate(inflater, parent, attachToParent)
    }
}
