/*
 * Inflates the calculator result item layout and checks that it contains the name text, the value
 * text and the divider. It returns a binding holding the root and the two TextViews. If any view
 * is missing, it throws a NullPointerException naming the first absent id.
 */
package app.calculator.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemCalculatorResultBinding
import app.util.ViewFinder
import com.zensazo.smartcustoms.R

/**
 * Inflates the calculator result item layout and binds its required views.
 */
object ItemCalculatorResultBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> ItemCalculatorResultBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemCalculatorResultBinding {
        // Inflating with attach set to false returns the item view itself rather than the parent.
        // Attaching is then done by hand. If attachToParent is true and parent is null, the `!!`
        // throws.
        val view = inflater.inflate(R.layout.item_calculator_result, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Id of the required view that is reported when a lookup fails
        var missingId = R.id.calc_result_name
        val firstText = ViewFinder.findChildViewById(R.id.calc_result_name, view) as TextView?
        if (firstText != null) {
            // missingId is moved forward just before each lookup, so a failure reports the view
            // being checked. For example, if the name text is found but the value text is not, the
            // message names calc_result_value.
            missingId = R.id.calc_result_value
            val secondText = ViewFinder.findChildViewById(R.id.calc_result_value, view) as TextView?
            if (secondText != null) {
                missingId = R.id.goodsDivider
                // The divider is only checked for presence and is not kept in the binding.
                if (ViewFinder.findChildViewById<android.view.View>(R.id.goodsDivider, view) != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws a
                    // ClassCastException.
                    return ItemCalculatorResultBinding(view as ConstraintLayout, firstText, secondText)
                }
            }
        }
        // getResourceName gives the qualified "package:type/entry" name of the missing id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
