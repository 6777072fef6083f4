/*
 * Third step of the flow: it lists the goods selected in step 2, read from the view model scoped
 * to the smart_bot_graph navigation graph. Each row is handed to a RentaToItemBinder. Done goes on
 * to step 4 only when every selected good has both a quantity and an invoice, and otherwise shows
 * an error dialog on MainActivity.
 */
package com.zensazo.smartcustoms.ui.fragments.smart_bot_step_3

import app.rentato.ui.RentaToListAdapter as CurrencyAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.R
import androidx.navigation.ActionOnlyNavDirections
import base.BaseFragment
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskGoodData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import app.binding.FragmentSmartBotStep3Binding
import app.binding.RentaToGoodsBinding as SmartBotGoodBinding
import app.util.navigateSafely
import app.customs.MainViewModel

class RentaToStep3Fragment : BaseFragment() {

    /**
     * Set in onCreateView; views are reached through binding?.let.
     */
    var binding: FragmentSmartBotStep3Binding? = null

    val delayMillis = 500
    val delayMs: Int get() = delayMillis

    /**
     * Same graph-scoped instance as step 2, so selectedGoods holds what was ticked there.
     */
    private val rentaToViewModel: MainViewModel by navGraphViewModels(R.id.smart_bot_graph)
    fun accessViewModel(): MainViewModel = rentaToViewModel

    /**
     * Rows count as the same item when their ids match; each bind creates a RentaToItemBinder and
     * calls it with the row binding, the data and null, discarding the result.
     */
    val adapter = CurrencyAdapter(
        SmartBotGoodBinding::inflate,
        { itemBinding: SmartBotGoodBinding, data: RentaToAskGoodData -> app.ui.delegates.RentaToItemBinder(this, 0)(itemBinding, data, null); Unit },
        { old: RentaToAskGoodData, new: RentaToAskGoodData -> old.id == new.id }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentSmartBotStep3Binding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { views ->
            views.btnDone.setOnClickListener { onDoneClick() }
            views.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        }
        binding?.let { views ->
            views.recyclerView.adapter = adapter
            // The selection is submitted once rather than collected, so the list shows it as it
            // was when the view was created.
            adapter.submitList(rentaToViewModel.selectedGoods.value)
        }
        observeViewModel(rentaToViewModel)
        (activity as? MainActivity)?.setStepProgress(3, 4)
    }

    // Every selected good needs a quantity and an invoice before going on
    private fun onDoneClick() {
        // Stops at the first good lacking either field; an empty selection skips the loop and
        // navigates at once.
        for (data in rentaToViewModel.selectedGoods.value) {
            if (data.quantity != null && data.invoice != null) {
                continue
            }
            (activity as? MainActivity)?.showDialog("DIALOG_ERROR" to getString(R.string.passenger_fill_required_fields))
            return
        }
        navigateSafely(ActionOnlyNavDirections(R.id.action_rentaToStep3Fragment_to_rentaToStep4Fragment), null)
    }
}
