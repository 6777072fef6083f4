/*
 * Shows the last step of a four-step bot flow. It turns the user-type and trade-type selections
 * held in a view model scoped to the navigation graph into two lowercase keys, asks for chats
 * matching them, and renders the list that the view model publishes. onViewCreated wires the
 * buttons and the adapter and starts collecting through observer before it launches the request,
 * so any result reaches an adapter that is already attached. Because the view model is shared
 * across smart_bot_graph, values set while on other destinations of that graph are visible here.
 */
package com.zensazo.smartcustoms.ui.fragments.smart_bot_step_4

import app.rentato.ui.RentaToListAdapter as CurrencyAdapter
import app.binding.RentaToResponseBinding
import app.dialog2.RatingDialogFragment
import app.ui.delegates.RentaToItemBinder

import base.BaseFragment

import app.customs.MainViewModel2
import app.customs.MainViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.smart_bot.FeedbackBodyData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils

import java.util.Locale

import app.binding.SmartBotStep4Binding
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskResponseData

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RentaToStep4Fragment : BaseFragment() {

  private var binding: SmartBotStep4Binding? = null
  /**
   * Scoped to smart_bot_graph, so it lives as long as that graph's back stack entry and is shared
   * with the graph's other fragments.
   */
  private val rentaToViewModel: MainViewModel by navGraphViewModels(R.id.smart_bot_graph)

  /**
   * Built with the fragment, before any view exists. Each answer row is bound by RentaToItemBinder
   * kind 1, and the last lambda treats items as identical only when they are equal.
   */
  val adapter = CurrencyAdapter(
    RentaToResponseBinding::inflate,
    { binding: RentaToResponseBinding, item: RentaToAskResponseData -> RentaToItemBinder(this, 1)(binding, item, null); Unit },
    { oldItem, newItem -> oldItem == newItem }
  )

  companion object {
    /**
     * Sends the rating given in a RatingDialogFragment; the view model's boolean result closes the
     * success or the failure dialog.
     */
    @JvmStatic
    fun sendFeedback(fragment: RentaToStep4Fragment, onSuccess: RatingDialogFragment, onFailure: RatingDialogFragment, feedback: FeedbackBodyData) {
      fragment.rentaToViewModel.sendFeedback(feedback) { isSent ->
        if (isSent) onSuccess.dismiss() else onFailure.dismiss()
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = SmartBotStep4Binding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.btnNext?.setOnClickListener { findNavController().navigate(R.id.action_rentaToStep4Fragment_to_rentaToPreviousOperationsFragment) }
    binding?.btnBack?.setOnClickListener { findNavController().navigate(R.id.action_rentaToStep4Fragment_to_rentaToStep1Fragment) }
    binding?.rvGeneral?.adapter = adapter
    observer(rentaToViewModel)

    val context = activity
    if (context is MainActivity) {
      // The step indicator is updated only when the host is MainActivity; any other host skips it.
      context.setStepProgress(4, 4)
    }
    rentaToViewModel.apply {
      // for Azerbaijani the user type and the trade type are read from each other's selection
      val isAzerbaijani = PreferenceUtils().language == "az"

      // Example outside Azerbaijani: mutableTypeOfUser 1 and msTypeOfTrade 0 give userType
      // "luggage" and tradeType "import". In Azerbaijani the same values give "carrier" and
      // "export". Any other value, null included, takes the else branch.
      val userType = when (if (isAzerbaijani) msTypeOfTrade.value else mutableTypeOfUser.value) {
        0 -> "CARRIER".lowercase(Locale.ROOT)
        1 -> "LUGGAGE".lowercase(Locale.ROOT)
        else -> ""
      }

      val tradeType = when (if (isAzerbaijani) mutableTypeOfUser.value else msTypeOfTrade.value) {
        0 -> "IMPORT".lowercase(Locale.ROOT)
        1 -> "EXPORT".lowercase(Locale.ROOT)
        else -> ""
      }

      launch(
        service = { getRentaToChats(userType, tradeType, null) },
        success = { setRentaToChats(it) }
      )
    }
  }

  override fun observer(baseViewModel: MainViewModel2) {
    super.observer(baseViewModel)
    // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
    // collectLatest abandons work on an older list as soon as a newer one arrives.
    viewLifecycleOwner.lifecycleScope.launch {
      rentaToViewModel.msRentaToListLiveData.collectLatest {
        adapter.submitList(it)
      }
    }
  }
}
