/*
 * Function object that inflates an ItemColoredDotTextBinding from an inflater, an optional parent
 * and an attach flag by calling the binding's static inflate. The constructor's description
 * arguments are neither stored nor read, and callers share the single INSTANCE.
 */
package app.ui.declaration

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemColoredDotTextBinding

class ItemColoredDotTextInflater(
  // The reference's description (arity, owner, name, JVM signature, flags) as the compiler gives it.
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : Function3<LayoutInflater, ViewGroup?, Boolean, ItemColoredDotTextBinding> {
  override fun invoke(
    p0: LayoutInflater,
    p1: ViewGroup?,
    p2: Boolean,
  ): ItemColoredDotTextBinding {
    return ItemColoredDotTextBinding.inflate(p0, p1, p2)
  }

  companion object {
    @JvmField
    val INSTANCE = ItemColoredDotTextInflater(
      3,
      ItemColoredDotTextBinding::class.java,
      "inflate",
      "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/binding/ItemColoredDotTextBinding;",
      0
    )
  }
}
