/*
 * Inflates one goods list item and wraps its child views in a RentaToGoodsBinding, exposed as a
 * three-argument function object through the shared INSTANCE. invoke inflates the layout without
 * attaching it, adds it to the parent only when asked, then looks up five child views in a fixed
 * order and stops at the first absent one with an exception naming it.
 */
package app.ui.delegates

import functions.TriFunction
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.RentaToGoodsBinding
import app.util.ViewBindingUtils
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the goods item binding's inflate(LayoutInflater, ViewGroup, Boolean).
 */
class RentaToGoodsBindingInflater(arity: Int, ownerClass: Class<*>, functionName: String, functionSignature: String, flags: Int) :
    FunctionReferenceImpl(arity, ownerClass, functionName, functionSignature, flags), TriFunction {

    /**
     * One shared reference; its arity 3 matches the three arguments invoke casts, in the order
     * inflater, parent, attach flag.
     */
    companion object {
        @JvmField
        val INSTANCE = RentaToGoodsBindingInflater(
            3,
            RentaToGoodsBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zensazo/smartcustoms/databinding/ItemRentaToGoodsDetailsBinding;",
            0
        )
    }

    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        val layoutInflater = arg0 as LayoutInflater
        val vg = arg1 as ViewGroup?
        val inflateAttachRoot = arg2 as Boolean
        // With attachToRoot false the inflater returns the item view itself rather than the
        // parent, which is why the cast to MaterialCardView below holds; attaching is done by
        // hand, and a true flag with a null parent throws at the !! call.
        val view = layoutInflater.inflate(2131558722, vg, false)
        if (inflateAttachRoot) {
            vg!!.addView(view)
        }

        val cardView = view as MaterialCardView
        // Id of the first child view that could not be found
        var missingId = 2131362616
        val imageView = ViewBindingUtils.findChildViewById(2131362616, view) as ImageView?
        if (imageView != null) {
            // missingId is moved forward before each lookup, so on failure it holds the id of the
            // first view not found.
            missingId = 2131363254
            val tilQuantity = ViewBindingUtils.findChildViewById(2131363254, view) as TextInputLayout?
            if (tilQuantity != null) {
                missingId = 2131363324
                val tilInvoice = ViewBindingUtils.findChildViewById(2131363324, view) as TextInputLayout?
                if (tilInvoice != null) {
                    missingId = 2131363342
                    val tilUnit = ViewBindingUtils.findChildViewById(2131363342, view) as TextInputLayout?
                    if (tilUnit != null) {
                        missingId = 2131363475
                        val tvName = ViewBindingUtils.findChildViewById(2131363475, view) as TextView?
                        if (tvName != null) {
                            return RentaToGoodsBinding(cardView, imageView, tilQuantity, tilInvoice, tilUnit, tvName)
                        }
                    }
                }
            }
        }
        // For example, if the image view and quantity field are found but the invoice field is
        // not, missingId holds the third id and the message carries its resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
