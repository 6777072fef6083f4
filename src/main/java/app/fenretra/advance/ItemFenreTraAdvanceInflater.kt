/*
 * Inflates the group row binding as a stateless function object, passing inflater, parent and
 * attach flag straight through.
 */
package app.fenretra.advance

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemFenreTraAdvanceBinding

internal object ItemFenreTraAdvanceInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemFenreTraAdvanceBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): ItemFenreTraAdvanceBinding =
        ItemFenreTraAdvanceBinding.inflate(inflater, parent, attach)
}
