/*
 * Inflates the FAQ category item layout and wraps it in an ItemFaqCategoriesBinding, as a function
 * value of type (LayoutInflater, ViewGroup?, Boolean) -> binding, shared through BINDING_INFLATER.
 * invoke inflates, optionally attaches, then checks that the icon and name children exist before
 * building the binding; a missing child ends in throwMissingView.
 */
package app.faq

import androidx.viewbinding.ViewBindings
import com.zensazo.smartcustoms.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemFaqCategoriesBinding

class FaqCategoryBindingInflater(arity:Int, owner: Class<*>, name: String, signature: String,flags:Int):
    (LayoutInflater, ViewGroup?, Boolean) -> ItemFaqCategoriesBinding {

    companion object {

        val  BINDING_INFLATER = FaqCategoryBindingInflater( 3,ItemFaqCategoriesBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zensazo/smartcustoms/databinding/ItemFaqCategoriesBinding;", 0 )

    }

    /**
     * Inflates with attachToParent false and adds the view itself afterwards, so parent must be
     * non-null whenever attachToParent is true or the !! throws. The icon is only checked for
     * presence and is not kept in the binding; only the root ConstraintLayout and the name
     * TextView are.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemFaqCategoriesBinding {
        val view = inflater.inflate(R.layout.item_faq_categories, parent, false)
         if (attachToParent) parent!!.addView(view)
         if (ViewBindings.findChildViewById<ImageView>(view, R.id.icon) != null) {
            val nameView = ViewBindings.findChildViewById<TextView>(view, R.id.name)
            if (nameView != null) {
                return ItemFaqCategoriesBinding(view as ConstraintLayout, nameView)
            }
            else throwMissingView(view,R.id.name)
        }else throwMissingView(view,R.id.icon)
    }
}
/**
 * Returns Nothing, so callers can use it as the last branch of an expression. The message uses the
 * full resource name of the missing id rather than its number.
 */
fun throwMissingView(
    view: View,
    id: Int
): Nothing {
    val name = view.resources.getResourceName(id)
    throw  NullPointerException("Missing required view with ID: ".plus(name))
}
