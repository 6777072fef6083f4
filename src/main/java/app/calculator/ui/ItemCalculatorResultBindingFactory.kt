package app.calculator.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemCalculatorResultBinding
import app.util.ViewFinder

/**
 * Inflates the calculator result item layout and binds its required views.
 */
object ItemCalculatorResultBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> ItemCalculatorResultBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemCalculatorResultBinding {
        // The view is inflated unattached so the inflated root is returned. Attaching is done
        // separately below.
        val view = inflater.inflate(2131558692, parent, false)
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent!!.addView(view)
        }
        // Id of the required view that is reported when a lookup fails
        var missingId = 2131363476
        val firstText = ViewFinder.findChildViewById(2131363476, view) as TextView?
        if (firstText != null) {
            missingId = 2131363572
            val secondText = ViewFinder.findChildViewById(2131363572, view) as TextView?
            if (secondText != null) {
                missingId = 2131363666
                // The third view must exist but is not kept in the binding.
                if (ViewFinder.findChildViewById<android.view.View>(2131363666, view) != null) {
                    // The layout root is cast to ConstraintLayout. Any other root type throws.
                    return ItemCalculatorResultBinding(view as ConstraintLayout, firstText, secondText)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
