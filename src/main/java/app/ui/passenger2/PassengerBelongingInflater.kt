/*
 * Inflates the passenger belonging row binding, forwarding inflater, parent and attach flag
 * unchanged to the generated inflate method.
 */
package app.ui.passenger2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemPassengerBelongingBinding

internal object PassengerBelongingInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemPassengerBelongingBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): ItemPassengerBelongingBinding =
        ItemPassengerBelongingBinding.inflate(inflater, parent, attach)
}
