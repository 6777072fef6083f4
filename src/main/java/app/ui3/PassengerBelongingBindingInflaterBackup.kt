/*
 * Wraps ItemPassengerBelongingBinding.inflate in a function object. It takes an inflater, an
 * optional parent and an attach flag, and returns the inflated binding.
 */
package app.ui3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemPassengerBelongingBinding

object PassengerBelongingBindingInflaterBackup : (LayoutInflater, ViewGroup?, Boolean) -> ItemPassengerBelongingBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPassengerBelongingBinding {
        return ItemPassengerBelongingBinding.inflate(inflater, parent, attachToParent)
    }
}
