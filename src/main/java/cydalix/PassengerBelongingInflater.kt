/*
 * Inflates the passenger belonging item layout into its generated binding and passes the parent
 * and attach flag through unchanged.
 */
package cydalix

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemPassengerBelongingBinding

object PassengerBelongingInflater:(LayoutInflater, ViewGroup?, Boolean) -> ItemPassengerBelongingBinding {
override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ItemPassengerBelongingBinding =
    ItemPassengerBelongingBinding.inflate(inflater, group, attachToParent)
}
