/*
 * Inflates the colored-dot text item layout into its generated binding wherever a three-argument
 * inflate function is expected.
 */
package cydalix

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemColoredDotTextBinding

object ColoredDotTextInflater:(LayoutInflater, ViewGroup?, Boolean) ->ItemColoredDotTextBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ItemColoredDotTextBinding =
        ItemColoredDotTextBinding.inflate(inflater, group, attachToParent)
}
