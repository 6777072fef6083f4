package app.payment.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardButtonBinding

// File: app/payment/ui/PayButtonViewHolder.kt
class PayButtonViewHolder(
    val binding: CardButtonBinding,
    val buttonPay: (Any?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * View type 0 for this holder, so other holder types need distinct values.
         */
        const val VIEW_TYPE = 0
    }
}
