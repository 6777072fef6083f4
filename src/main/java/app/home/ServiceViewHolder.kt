/*
 * Holds one service card's binding and the click function the adapter calls with the bound item.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardImageTextBinding

class ServiceViewHolder(
    val binding: CardImageTextBinding,
    val selectedItem: (Any?) -> Any?
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
}
