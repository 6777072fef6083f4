/*
 * Exposes the generated ItemPassengerBelongingBinding.inflate as a three-argument function object,
 * passing the inflater, optional parent and attach flag through unchanged.
 */
package app.goods.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemPassengerBelongingBinding

object PassengerBelongingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemPassengerBelongingBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): ItemPassengerBelongingBinding {
        return ItemPassengerBelongingBinding.inflate(p0,p1,p2)
    }
}
