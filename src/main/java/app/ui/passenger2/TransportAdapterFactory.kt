package app.ui.passenger2

import app.passenger.PassengerItemAdapter
import com.zensazo.smartcustoms.data.passenger_declaration.TransportBodyData

/**
 * Builds the vehicle list of step 4: the brand and model as the title, the chassis number below,
 * and the edit button opening the vehicle form.
 */
class TransportAdapterFactory(private val fragment: BribeNorStep4VehiclesFragment, private val kind: Int) :
    () -> PassengerItemAdapter<TransportBodyData> {
    override fun invoke() = PassengerItemAdapter<TransportBodyData> { binding, item ->
        binding.tvTitle.text = listOfNotNull(item.brandName, item.modelName).joinToString(" ")
        binding.tvSubtitle.text = item.chassisNo
        binding.flexboxTags.removeAllViews()
        binding.btnDelete.visibility = android.view.View.GONE
        binding.btnEdit.setOnClickListener { BribeNorStep4VehiclesFragment.editTransport(fragment) }
    }
}
