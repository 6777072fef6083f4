/*
 * Inflates the checkbox row binding used by the binder's nested lists, forwarding the attach flag
 * unchanged to the generated inflate method.
 */
package app.fenretra.advance

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemFenreTraAdvanceCheckboxBinding

internal object ItemFenreTraAdvanceCheckboxInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemFenreTraAdvanceCheckboxBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): ItemFenreTraAdvanceCheckboxBinding =
        ItemFenreTraAdvanceCheckboxBinding.inflate(inflater, parent, attach)
}
