package app.adapter

import android.view.View
import com.zensazo.smartcustoms.data.declaration.DeclarationData

/**
 * A button of a declaration row: 0 delete, 1 edit, 2 track, 3 details (button and number),
 * 4 payment, 5 the whole row (details as well).
 */
class DeclarationClickListener(
    private val holder: DeclarationViewHolder,
    private val declaration: DeclarationData,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> holder.onDelete(declaration)
            1 -> holder.onEdit(declaration)
            2 -> holder.onTrack(declaration)
            4 -> holder.onPayment(declaration)
            else -> holder.onDetails(declaration)
        }
    }
}
