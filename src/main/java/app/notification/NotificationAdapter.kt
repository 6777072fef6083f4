/*
 * Binds paged notification items into rows built from ItemNotificationBinding, showing the type,
 * the text and a reformatted insert date.
 */
package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemNotificationBinding
import com.zensazo.smartcustoms.data.notification.NotificationData
import java.text.SimpleDateFormat

class NotificationAdapter(callback: DiffUtil.ItemCallback<Any>) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(callback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return NotificationViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NotificationViewHolder
        // getItem returns null for a placeholder position, and that row is left with whatever it
        // showed before.
        val item = getItem(position) as NotificationData?
        if (item != null) {
            val binding = viewHolder.binding
            binding.infoTypeView.setText(item.infoType)
            binding.infoTextView.setText(item.infoText)
            val textView: TextView = binding.insertDateView
            val insertDate = item.insertDate
            // The stored date must carry a numeric zone offset such as +0300 and is printed as
            // day.month.year hour:minute in the device's default zone; a string in another shape
            // makes parse throw, and a null date clears the text.
            textView.setText(if (insertDate != null) SimpleDateFormat("dd.MM.yyyy HH:mm").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(insertDate)) else null)
        }
    }
}
