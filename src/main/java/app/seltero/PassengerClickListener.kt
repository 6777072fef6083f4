/*
 * Sends a row button's tap to the matching handler on BribeNorViewHolder, casting each untyped
 * handler to the shape it is called with.
 */
package app.seltero

import android.view.View
import com.zensazo.smartcustoms.data.passenger_declaration.SelteRoData

/**
 * A button of a passenger declaration row: 0 the PDF report, 1 edit, 2 delete, 3 payment, 4 the
 * whole row (details).
 */
class PassengerClickListener(
    private val holder: BribeNorViewHolder,
    private val declaration: SelteRoData,
    private val action: Int
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // A null uuid or register number becomes an empty string, so the handlers get non-null ids
        // even for incomplete declarations.
        val ids = Pair(declaration.uuid.orEmpty(), declaration.registerNo.orEmpty())
        // Any action outside 0 to 3 opens the details.
        when (action) {
            0 -> (holder.onReport as (Pair<String, String>) -> Unit)(ids)
            1 -> (holder.onEdit as (Pair<String, String>, SelteRoData) -> Unit)(ids, declaration)
            2 -> (holder.onDelete as (String) -> Unit)(declaration.uuid.orEmpty())
            3 -> (holder.onPayment as (SelteRoData) -> Unit)(declaration)
            else -> (holder.onDetails as (SelteRoData) -> Unit)(declaration)
        }
    }
}
