/*
 * Binds a mixed list with one binder that chooses by item type. Goods and currency rows go to
 * static binders of BribeNorDetailsFragment and stay unbound when no fragment was given. Vehicle
 * and duty rows are filled here. Items of any other type, null included, are not bound.
 */
package app.passengerdetails

import android.view.View
import app.binding.ItemPassengerBelongingBinding
import app.passenger.BindingAdapter
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyResponseData
import com.zensazo.smartcustoms.data.passenger_declaration.DataGood
import com.zensazo.smartcustoms.data.passenger_declaration.DutyList
import com.zensazo.smartcustoms.data.passenger_declaration.TransportResponseData

/**
 * The read-only lists of the declaration tab: goods and currency rows are bound by the screen,
 * a vehicle row shows brand, model and chassis number, a duty row its name and amount.
 */
class PassengerDeclarationItemAdapter(private val fragment: BribeNorDetailsFragment? = null) :
    BindingAdapter<ItemPassengerBelongingBinding, Any?>(ItemPassengerBelongingBinding::inflate, { binding: ItemPassengerBelongingBinding, item: Any? ->
        when (item) {
            is DataGood -> if (fragment != null) BribeNorDetailsFragment.bindGoodItem(fragment, binding, item)
            is CurrencyResponseData -> if (fragment != null) BribeNorDetailsFragment.bindCurrencyItem(fragment, binding, item)
            is TransportResponseData -> {
                // A vehicle row keeps only its title and subtitle.
                listOf(binding.btnEdit, binding.btnDelete, binding.ivIcon, binding.flexboxTags).forEach { it.visibility = View.GONE }
                // Null parts are dropped, so markName "A" with a null modelName shows "A", not "A
                // null".
                binding.tvTitle.text = listOfNotNull(item.markName, item.modelName).joinToString(" ")
                binding.tvSubtitle.text = item.chassisNo
            }
            is DutyList -> {
                listOf(binding.btnEdit, binding.btnDelete, binding.ivIcon, binding.flexboxTags, binding.tvSubtitle).forEach { it.visibility = View.GONE }
                // A null name or value prints as empty: name "VAT" with a null value shows "VAT:
                // ".
                binding.tvTitle.text = "${item.name ?: ""}: ${item.value ?: ""}"
            }
        }
    })
