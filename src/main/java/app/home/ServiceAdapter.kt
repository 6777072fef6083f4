/*
 * Shows ServiceType entries as image-and-text cards in a list. ListAdapter diffs each list passed
 * to submitList using ItemDiffCallback, and each holder keeps the click function. Binding attaches
 * a listener that passes the bound ServiceType to that function.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.adapter.ItemDiffCallback
import app.binding.CardImageTextBinding
import servicemenu.ServiceType

// ServiceAdapter handles service card items.
class ServiceAdapter(
    val onClickSelect: (Any?) -> Any?
) :
    ListAdapter<ServiceType, ServiceViewHolder>(ItemDiffCallback(11) as DiffUtil.ItemCallback<ServiceType>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding: CardImageTextBinding =
            ServiceViewHolder.viewType.let {
                onClickSelect.let { onClickSelect ->
                    CardImageTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                }
            }
        return ServiceViewHolder(binding, onClickSelect)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val serviceItem = getItem(position)
        holder.binding.apply {
            image.setImageResource(serviceItem.serviceImgRes)
            text.setText(serviceItem.serviceMessage)
        }
        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { holder.selectedItem.invoke(serviceItem) }
    }
}
