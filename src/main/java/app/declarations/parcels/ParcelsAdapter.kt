/*
 * Shows parcels in a ListAdapter diffed by sender tracking id; each row shows tracking id, goods
 * name and price, and a tap forwards the parcel through the holder's listener to the adapter's
 * listener.
 */
package app.declarations.parcels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.QueueItemBinding
import com.zensazo.smartcustoms.data.parcels.ParcelData

/**
 * The undeclared parcels; tapping one hands it to the listener (the start of its declaration).
 */
class ParcelsAdapter(private val listener: (Any?) -> Unit) :
    ListAdapter<ParcelData, QueueItemViewHolder>(object : DiffUtil.ItemCallback<ParcelData>() {
        /**
         * Parcels with no sender or no tracking id compare as null == null, so DiffUtil treats any
         * two such parcels as the same item.
         */
        override fun areItemsTheSame(oldItem: ParcelData, newItem: ParcelData) =
            oldItem.sender?.trackingId == newItem.sender?.trackingId

        /**
         * A false result here makes DiffUtil rebind the row.
         */
        override fun areContentsTheSame(oldItem: ParcelData, newItem: ParcelData) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueueItemViewHolder =
        QueueItemViewHolder(QueueItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            listener(it)
            Unit
        }

    override fun onBindViewHolder(holder: QueueItemViewHolder, position: Int) {
        val parcel = getItem(position)
        holder.binding.trackingIdText.text = parcel.sender?.trackingId
        holder.binding.carrierText.text = parcel.goodsName
        // Price 25.5 with currency "USD" gives "25.5 USD"; a null price gives "USD"; both null
        // give empty text.
        holder.binding.priceText.text = listOfNotNull(parcel.goodsPrice?.toString(), parcel.goodsCurrencyName).joinToString(" ")
        // Set on every bind, so a recycled row hands on the parcel it now shows.
        holder.binding.root.setOnClickListener { holder.listener.invoke(parcel) }
    }
}
