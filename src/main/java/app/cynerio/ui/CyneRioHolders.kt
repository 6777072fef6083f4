package app.cynerio.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.CyneRioCardBinding
import app.binding.CyneRioSimpleBinding
import com.zensazo.smartcustoms.data.electron_account.CyneRioCardItemWrapperData

/** A balance card; its icon shows the account's explanation through [listener]. */
class CyneRioCardHolder(val binding: CyneRioCardBinding, val listener: CyneRioPageActions) :
    RecyclerView.ViewHolder(binding.root) {
    fun openMoreDetails(item: CyneRioCardItemWrapperData) = listener.invoke(item.questionMarkTitle)
}

/** A one-line account row; a tap opens its operations through [listener]. */
class CyneRioSimpleHolder(val binding: CyneRioSimpleBinding, val listener: CyneRioPageActions) :
    RecyclerView.ViewHolder(binding.root) {
    fun openDetailsSheet(item: CyneRioCardItemWrapperData) = listener.invoke(item)
}
