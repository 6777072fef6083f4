/*
 * Adapts ItemColoredDotTextBinding.inflate into a function object taking an inflater, an optional
 * parent and an attach flag, and returns the binding.
 */
package app.ui3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemColoredDotTextBinding

object ColoredDotTextBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemColoredDotTextBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemColoredDotTextBinding {
        return ItemColoredDotTextBinding.inflate(inflater, parent, attachToParent)
    }
}
