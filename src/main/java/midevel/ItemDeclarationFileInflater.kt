/*
 * Exposes the binding's inflate method as a function value that takes an inflater, an optional
 * parent and an attach flag.
 */
package midevel

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemDeclarationFileBinding

object ItemDeclarationFileInflater {

    val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemDeclarationFileBinding =
        ItemDeclarationFileBinding::inflate
}
