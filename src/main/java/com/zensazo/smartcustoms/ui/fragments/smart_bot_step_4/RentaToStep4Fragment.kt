package com.zensazo.smartcustoms.ui.fragments.smart_bot_step_4

import adapters.CurrencyAdapter

import base.BaseFragment

import app.customs.MainViewModel2
import app.customs.MainViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.smart_bot.FeedbackBodyData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils

import java.util.Locale

import databinding.SmartBotStep4Binding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RentaToStep4Fragment : BaseFragment() {

  private var binding: SmartBotStep4Binding? = null
  private val rentaToViewModel: MainViewModel by viewModels()

  /**
   * Built with the fragment, before any view exists. The feedback lambda turns the view model's
   * boolean result into the adapter's success or failure callback, and the last lambda treats
   * items as identical only when they are equal.
   */
  private val adapter = CurrencyAdapter(
    SmartBotStep4Binding::inflate,
    { onSuccess, onFailure, feedback: FeedbackBodyData ->
      rentaToViewModel.sendFeedback(feedback) { isSent ->
        if (isSent) onSuccess() else onFailure()
      }
    },
    { oldItem, newItem -> oldItem == newItem }
  )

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
    // Only a MainActivity host gets the close-button update; other hosts skip it.
    if (context is MainActivity) {
      context.setVisibilityOfClose(3, 4)
    }
    rentaToViewModel.apply {
      // for Azerbaijani the user type and the trade type are read from each other's selection
      val isAzerbaijani = PreferenceUtils().language == "az"

      // Any value other than 0 or 1, null included, yields an empty string; 0 gives "carrier", 1
      // gives "luggage".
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

      handleResponse(
        call = { getRentaToChats(userType, tradeType, null) },
        callback = { setRentaToChats(it) }
      )
    }
  }

  override fun observer(baseViewModel: MainViewModel2) {
    super.observer(baseViewModel)
    // Bound to the view lifecycle, so collection stops with the view; collectLatest cancels
    // handling of an older list once a newer one arrives.
    viewLifecycleOwner.lifecycleScope.launch {
      rentaToViewModel.msRentaToListLiveData.collectLatest {
        adapter.submitList(it)
      }
    }
  }
}
