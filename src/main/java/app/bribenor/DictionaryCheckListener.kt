package app.bribenor

import android.widget.CompoundButton
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_3.BribeNorStep3Fragment

/**
 * Checking a transport type row of passenger declaration step 3 makes it the single selection:
 * it is stored in the declaration, the flight fields follow it and the list is redrawn so the
 * previously checked row clears. Unchecking does nothing.
 */
class DictionaryCheckListener(
    val owner: BribeNorStep3Fragment,
    val position: Int,
    val item: DictionaryData
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) return
        owner.lastChecked = position
        owner.viewModel.declaration.transportType = item.id
        owner.binding?.let { owner.updateFlightFields(it, item.id) }
        buttonView?.post { owner.adapter.notifyDataSetChanged() }
    }
}
