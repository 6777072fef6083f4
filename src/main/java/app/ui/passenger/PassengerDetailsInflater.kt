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

/**
 * Function object for ItemBribeNorDetailsBinding.inflate(LayoutInflater, ViewGroup,
 * Boolean).
 */
class PassengerDetailsInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    j_2(arity, owner, name, signature, flags), TriFunction<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val inflater = first as LayoutInflater
        // The parent may be null, but third must be a Boolean, or the cast throws.
        val viewGroup = second as ViewGroup?
        val z = third as Boolean
        // Inflated unattached so the parent only supplies layout params; attaching happens below
        // when asked.
        val view = inflater.inflate(2131558716, viewGroup, false)
        if (z) {
            // Asking to attach with a null parent throws here.
            viewGroup!!.addView(view)
        }
        // Each required child is looked up in turn; the first one missing throws
        // NullPointerException with its resource name, so a layout mismatch fails at inflation.
        val cardView = ViewLookup.findChild(2131362158, view) as CardView?
        if (cardView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362158))
        }
        val textView = ViewLookup.findChild(2131363443, view) as TextView?
        if (textView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363443))
        }
        val textView2 = ViewLookup.findChild(2131363464, view) as TextView?
        if (textView2 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363464))
        }
        val textView3 = ViewLookup.findChild(2131363478, view) as TextView?
        if (textView3 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363478))
        }
        val textView4 = ViewLookup.findChild(2131363507, view) as TextView?
        if (textView4 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363507))
        }
        val textView5 = ViewLookup.findChild(2131363551, view) as TextView?
        if (textView5 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363551))
        }
        val textView6 = ViewLookup.findChild(2131363569, view) as TextView?
        if (textView6 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363569))
        }
        val imageView = ViewLookup.findChild(2131363654, view) as ImageView?
        if (imageView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363654))
        }
        val viewS_LINE = ViewLookup.findChild<android.view.View>(2131363655, view)
        if (viewS_LINE == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363655))
        }
        val viewE_LINE = ViewLookup.findChild<android.view.View>(2131363656, view)
        if (viewE_LINE != null) {
            // The root must be a ConstraintLayout or the cast throws. The six text views go in
            // lookup order, then the start and end line views.
            return ItemBribeNorDetailsBinding(view as ConstraintLayout, textView, textView2, textView3, textView4, textView5, textView6, viewS_LINE, viewE_LINE)
        }
        // Reached only when the end line view is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363656))
    }

    companion object {
        @JvmField
        val INSTANCE = PassengerDetailsInflater(3, ItemBribeNorDetailsBinding::class.java, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zensazo/smartcustoms/databinding/ItemBribeNorDetailsBinding;",
            0)
    }
}
