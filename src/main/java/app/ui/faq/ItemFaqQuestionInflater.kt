/*
 * Inflates the FAQ question item layout and returns its binding, exposed as a three-argument
 * function through the shared INFLATER.
 */
package app.ui.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensazo.smartcustoms.R
import app.binding.ItemFaqQuestionBinding

internal class ItemFaqQuestionInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (LayoutInflater, ViewGroup?, Boolean) -> ItemFaqQuestionBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        booleanObj: Boolean,
    ): ItemFaqQuestionBinding {
        // Inflating with attachToRoot false uses viewGroup only for layout parameters; attaching,
        // if requested, is done separately below.
        var inflate = layoutInflater.inflate(R.layout.item_faq_question, viewGroup, false)
        // When the flag is true the view is added to viewGroup, which must then be non-null or the
        // !! throws.
        val itemFaqBinding: ItemFaqQuestionBinding = if (booleanObj) {
            viewGroup!!.addView(inflate)
            ItemFaqQuestionBinding.bind(inflate)
        } else {
            ItemFaqQuestionBinding.bind(inflate)
        }
        return itemFaqBinding
    }

    companion object{
        @JvmField
        val INFLATER=ItemFaqQuestionInflater(3,
            ItemFaqQuestionBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zensazo/smartcustoms/databinding/ItemFaqQuestionBinding;",
            0)
    }
}
