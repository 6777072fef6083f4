package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNotificationBinding
import com.zensazo.smartcustoms.data.notification.NotificationData

/**
 * The notifications found without login, grouped as the view model delivers them: a header row per
 * group key (outer, then inner), then the notifications of that group.
 */
class UnregisteredNotificationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val rows = ArrayList<Any?>()

    private class HeaderHolder(val text: TextView) : RecyclerView.ViewHolder(text)
    private class ItemHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    /** Replaces the rows by those of the grouped map; a null or empty map empties the list. */
    fun updateItems(groups: Map<*, *>?) {
        rows.clear()
        groups?.forEach { (outerKey, inner) ->
            rows.add(outerKey.toString())
            (inner as? Map<*, *>)?.forEach { (innerKey, items) ->
                rows.add(innerKey.toString())
                (items as? List<*>)?.let { rows.addAll(it) }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = if (rows[position] is String) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) HeaderHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 8); textSize = 16f })
        else ItemHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (holder) {
            is HeaderHolder -> holder.text.text = row as String
            is ItemHolder -> {
                val item = row as? NotificationData
                holder.binding.infoTypeView.text = item?.infoType
                holder.binding.infoTextView.text = item?.infoText
                holder.binding.insertDateView.text = item?.insertDate
            }
        }
    }
}
