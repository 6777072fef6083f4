/*
 * Inflates item_bribe_nor_details and builds an ItemBribeNorDetailsBinding from it, checking the
 * required child views in a fixed order. The first missing id aborts with a NullPointerException
 * that names that resource. INSTANCE is the shared object, which LazyInitializer's type 0 hands to
 * a BindingListAdapter.
 */
package app.ui.passenger

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemBribeNorDetailsBinding
import kotlin.jvm.functions.Function3 as TriFunction
import app.util.ViewFinder as ViewLookup
import kotlin.jvm.internal.FunctionReferenceImpl as j_2
import com.zensazo.smartcustoms.R

/**
 * Function object for ItemBribeNorDetailsBinding.inflate(LayoutInflater, ViewGroup,
 * Boolean).
 */
class PassengerDetailsInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    j_2(arity, owner, name, signature, flags), TriFunction<Any?, Any?, Any?, Any?> {

    /**
     * A null or non-Boolean third argument throws on its cast. A null parent is allowed only when
     * that flag is false.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val inflater = first as LayoutInflater
        val viewGroup = second as ViewGroup?
        val z = third as Boolean
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
        val view = inflater.inflate(R.layout.item_bribe_nor_details, viewGroup, false)
        if (z) {
            viewGroup!!.addView(view)
        }
        // cardOperation and viewDot must exist but are not passed to the binding constructor, so a
        // layout without them fails here.
        val cardView = ViewLookup.findChild(R.id.cardOperation, view) as CardView?
        if (cardView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardOperation))
        }
        val textView = ViewLookup.findChild(R.id.textViewCustName, view) as TextView?
        if (textView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textViewCustName))
        }
        val textView2 = ViewLookup.findChild(R.id.textViewDescription, view) as TextView?
        if (textView2 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textViewDescription))
        }
        val textView3 = ViewLookup.findChild(R.id.textViewInspectorName, view) as TextView?
        if (textView3 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textViewInspectorName))
        }
        val textView4 = ViewLookup.findChild(R.id.textViewNote, view) as TextView?
        if (textView4 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textViewNote))
        }
        val textView5 = ViewLookup.findChild(R.id.textViewOperationDate, view) as TextView?
        if (textView5 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textViewOperationDate))
        }
        val textView6 = ViewLookup.findChild(R.id.textViewReturnReason, view) as TextView?
        if (textView6 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textViewReturnReason))
        }
        val imageView = ViewLookup.findChild(R.id.viewDot, view) as ImageView?
        if (imageView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewDot))
        }
        // viewS_LINE holds viewEndLine and viewE_LINE holds viewStartLine. They are passed in that
        // order, end line first, as the last two constructor arguments.
        val viewS_LINE = ViewLookup.findChild<android.view.View>(R.id.viewEndLine, view)
        if (viewS_LINE == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewEndLine))
        }
        val viewE_LINE = ViewLookup.findChild<android.view.View>(R.id.viewStartLine, view)
        if (viewE_LINE != null) {
            // A root that is not a ConstraintLayout throws ClassCastException, but only after
            // every child check has passed.
            return ItemBribeNorDetailsBinding(view as ConstraintLayout, textView, textView2, textView3, textView4, textView5, textView6, viewS_LINE, viewE_LINE)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewStartLine))
    }

    companion object {
        @JvmField
        val INSTANCE = PassengerDetailsInflater(3, ItemBribeNorDetailsBinding::class.java, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zensazo/smartcustoms/databinding/ItemBribeNorDetailsBinding;",
            0)
    }
}
