/*
 * Lets the user build the list of currencies in a passenger declaration and enter an amount for
 * each. The list lives in BribeNorViewModel, scoped to the passenger declaration navigation graph,
 * so it outlives this screen. CurrencyAdapter draws the rows through bindCurrencyItem. The add
 * button or the empty-state view opens a picker of dictionary currencies not yet listed, and the
 * chosen item comes back through the saved state handle to addCurrency. Typed amounts go into
 * liveQuantity and are copied to quantity only when saveQuantities runs, which then leaves the
 * screen.
 */
package com.zensazo.smartcustoms.ui.fragments.add_currency

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.binding.EditImageTextBinding
import app.binding.FragmentAddCurrencyBinding
import app.passenger.CurrencyItemAdapter as CurrencyAdapter
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel
import app.navigation.directions.PickerCategoryAction
import app.util.navigateSafely
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyBodyData

class AddCurrencyFragment : BaseFragment() {

    private var binding: FragmentAddCurrencyBinding? = null

    /**
     * Shared by every destination in R.id.passenger_declaration_graph, so added currencies and
     * typed amounts survive leaving this screen.
     */
    private val declarationsViewModel: BribeNorViewModel by navGraphViewModels(R.id.passenger_declaration_graph)

    /**
     * Created once per fragment instance, so it outlives view recreation; onDestroyView detaches
     * it from the old RecyclerView.
     */
    private val adapter by lazy {
        CurrencyAdapter { itemSelteRoBinding, data ->
            bindCurrencyItem(itemSelteRoBinding, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddCurrencyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.addButton?.setOnClickListener {
            showAvailableCurrencies()
        }

        binding?.saveButton?.setOnClickListener {
            saveQuantities()
        }

        binding?.recyclerView?.adapter = adapter

        // Vertical scrolling is turned off for the RecyclerView itself.
        binding?.recyclerView?.layoutManager =
            object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

        binding?.emptyState?.apply {
            editText.visibility = View.GONE
            image.visibility = View.VISIBLE
            text.text = getString(R.string.empty_state_currency)

            root.setOnClickListener {
                showAvailableCurrencies()
            }
        }

        // The list is copied so the adapter gets its own list, but the elements are the same
        // objects, so the names set below are stored on the shared items. A code with no
        // dictionary match, or no loaded dictionaries, gets an empty name.
        val currencyList = declarationsViewModel.currencyList.toList()

        currencyList.forEach {
            val currencyName =
                declarationsViewModel.dictionaries.value?.currencyList?.find { currency -> currency?.code == it.code }?.name
                    ?: ""

            it.name = currencyName
        }

        adapter.submitList(currencyList)

        observeChosenItem(declarationsViewModel)
    }

    private fun bindCurrencyItem(
        itemSelteRoBinding: EditImageTextBinding,
        data: CurrencyBodyData
    ) {
        // The old watcher is removed before setText, so filling a recycled row does not write its
        // text into the item that row showed before. The amount shown comes from the view model
        // item with the same code, and is empty when there is no such item or its amount is null.
        val editText = itemSelteRoBinding.editText

        itemSelteRoBinding.text.text = data.name

        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        declarationsViewModel.currencyList.find { it.code == data.code }?.liveQuantity.let {
            editText.setText(it?.toDouble()?.toString() ?: "")
        }

        // Typed amounts stay pending until the user saves them
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text sets the pending amount to null.
                data.liveQuantity = s?.toString()?.toDoubleOrNull()
            }
        }
        // The watcher is kept in the view's tag so the next bind of this view can find and remove
        // it.
        editText.addTextChangedListener(watcher)
        editText.tag = watcher

        // Tapping anywhere on the row focuses the amount field and asks for the soft keyboard.
        itemSelteRoBinding.root.setOnClickListener {
            itemSelteRoBinding.editText.requestFocus()
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(itemSelteRoBinding.editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Every pending amount is committed, nulls included, so a cleared field also clears the saved
     * amount. validateAndSubmit runs only if at least one currency has an amount: two rows both
     * left blank skip it. The screen is popped in either case.
     */
    private fun saveQuantities() {
        declarationsViewModel.currencyList.forEach {
            it.quantity = it.liveQuantity
        }

        declarationsViewModel.apply {
            if (currencyList.any { element -> element.quantity != null }) {
                validateAndSubmit()
            }
        }

        findNavController().popBackStack()
    }

    private fun addCurrency(currencyDictionaryData: DictionaryData) {
        // A dictionary entry with no code is ignored, and a code already in the list is not added
        // twice.
        val currencyCode = currencyDictionaryData.code ?: return
        declarationsViewModel.currencyList.apply {
            if (none { it.code == currencyCode }) {
                add(
                    CurrencyBodyData(
                        code = currencyCode,
                        name = declarationsViewModel.dictionaries.value?.currencyList?.find { currency -> currency?.code == currencyCode }?.name
                    )
                )
            }
        }

        // A fresh copy is submitted, so the adapter's list is not the one mutated above.
        adapter.submitList(declarationsViewModel.currencyList.toList())
    }

    /**
     * Does nothing while the dictionaries have no currency list. For example, with USD, EUR and
     * GBP in the dictionary and USD already listed, only EUR and GBP are offered.
     */
    private fun showAvailableCurrencies() {
        declarationsViewModel.dictionaries.value?.currencyList?.let {
            val currencyList = it.filterNotNull()

            val filteredCurrencyList = ArrayList<DictionaryData>();

            currencyList.forEach { currencyDictionaryData ->
                if (declarationsViewModel.currencyList.none { it.code == currencyDictionaryData.code }) {
                    filteredCurrencyList.add(currencyDictionaryData)
                }
            }

            navigateSafely(
                PickerCategoryAction(filteredCurrencyList.toTypedArray(), false, false, false, false, false),
                null
            )
        }
    }

    override fun observeChosenItem(baseViewModel: MainViewModel2) {
        super.observeChosenItem(baseViewModel)

        // Each DictionaryData stored under "KEY_CHOSEN_ITEM" on this fragment's own back stack
        // entry is passed to addCurrency. The observer is tied to viewLifecycleOwner, so it stops
        // when the view is destroyed.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<DictionaryData>("KEY_CHOSEN_ITEM")
            ?.observe(viewLifecycleOwner) {
                addCurrency(it)
            }
    }

    companion object {
        // The static forms other classes call these by.
        @JvmStatic fun addCurrency(target: AddCurrencyFragment, currencyDictionaryData: DictionaryData) = target.addCurrency(currencyDictionaryData)
        @JvmStatic fun bindCurrencyItem(target: AddCurrencyFragment, itemSelteRoBinding: EditImageTextBinding, data: CurrencyBodyData) = target.bindCurrencyItem(itemSelteRoBinding, data)
    }
}
