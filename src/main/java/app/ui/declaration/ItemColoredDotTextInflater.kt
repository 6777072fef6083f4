package app.ui.declaration

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensazo.smartcustoms.databinding.ItemColoredDotTextBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to ItemColoredDotTextBinding.inflate, usable wherever a (LayoutInflater,
 * ViewGroup?, Boolean) to binding function is expected.
 */
class ItemColoredDotTextInflater(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
  Function3<LayoutInflater, ViewGroup?, Boolean, ItemColoredDotTextBinding> {
  override fun invoke(
    p0: LayoutInflater,
    p1: ViewGroup?,
    p2: Boolean,
  ): ItemColoredDotTextBinding {
    return ItemColoredDotTextBinding.inflate(p0, p1, p2)
  }

  /**
   * One shared instance; the owner, name and JVM signature identify the referenced method for
   * reference equality.
   */
  companion object {
    @JvmField
    val INSTANCE = ItemColoredDotTextInflater(
      3,
      ItemColoredDotTextBinding::class.java,
      "inflate",
      "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zensazo/smartcustoms/databinding/ItemColoredDotTextBinding;",
      0
    )
  }
}
