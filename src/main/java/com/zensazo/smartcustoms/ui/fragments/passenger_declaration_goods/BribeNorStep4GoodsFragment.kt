/*
 * Shows the goods of a passenger customs declaration and routes the clicks that add, edit, delete
 * or move past them. The goods live in a view model shared across the declaration's navigation
 * graph, and the adapter draws each one as a row of colored tags. onViewCreated wires the buttons,
 * starts the observers, hands goodsList to the adapter and then calls validateAndSubmit. A new
 * calculation copies its duties onto the listed goods by position and redraws them, while a
 * loading flow disables buttons and an event flow shows errors. The companion's static wrappers
 * expose private members to the shared dispatch classes.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_declaration_goods

import androidx.navigation.navGraphViewModels
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.passenger.GoodsItemAdapter as CurrencyAdapter
import base.BaseFragment
import app.ui.base.BaseActivity
import app.binding.FragmentBribeNorStep3Binding
import app.binding.ItemPassengerBelongingBinding
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel
import app.goods.ui.GoodsEventsCollector
import app.util.reformatDate as formatDate
import app.util.navigateSafely
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.CalculationResponseData
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.PassengerTrendingGoodsResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BribeNorStep4GoodsFragment : BaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every later access null-checks it and a
     * callback arriving without a view does nothing.
     */
    private var binding: FragmentBribeNorStep3Binding? = null
    /**
     * Scoped to passenger_declaration_graph, so other screens in that graph see the same
     * goodsList, currentGood and dictionaries that this fragment reads and writes.
     */
    private val declarationsViewModel: BribeNorViewModel by navGraphViewModels(R.id.passenger_declaration_graph)
    /**
     * Created once per fragment instance and kept across view recreation, with bindGoodsItem as
     * its row binder.
     */
    private val adapter: CurrencyAdapter by lazy {
        CurrencyAdapter(::bindGoodsItem)
    }

    // Loads the group dictionaries of the chosen trending good before it is applied
    fun onTrendingGoodClick(data: PassengerTrendingGoodsResponseData) {
        declarationsViewModel.selectTrendingGood(data)
    }

    /**
     * Fills one recycled row, putting tags into btnRedFlags in a fixed order: return date,
     * license, quantity, one per duty, then invoice price.
     */
    private fun bindGoodsItem(binding: ItemPassengerBelongingBinding, item: GoodsBodyData, position: Int) {
        with(binding) {
            layoutIcon.visibility = View.GONE
            viewTag.visibility = View.GONE

            tvName.text = getString(
                R.string.text_pass_good_name,
                item.subGroupName ?: "",
                item.subGroup2Name ?: "",
            )
            tvName.isSelected = true

            // Rows are recycled, so the previous item's tags must be cleared first or they would
            // pile up on each rebind.
            btnRedFlags.removeAllViews()

            // Converts dp to pixels for the current screen density, e.g. at density 2.0 the 8dp
            // margin becomes 16 px and the 4dp padding 8 px.
            val marginHorizontal =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
            val padding =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()

            val returnDate = item.returnDate
            // The return-date tag appears only for a temporary import that also has a date, and
            // the date is reformatted from yyyy-MM-dd to dd.MM.yyyy.
            if (item.temporarySt == true && returnDate != null) {
                val tempView = TextView(context).apply {
                    setBackgroundResource(R.drawable.rounded_m3_warning_container)
                    setTextColor(ContextCompat.getColor(context, R.color.on_warning_container))
                    setPadding(padding, padding, padding, padding)
                    // If formatting throws, the tag is still added but with empty text.
                    text = try {
                        getString(R.string.text_pass_return_date, returnDate.formatDate("yyyy-MM-dd", "dd.MM.yyyy"))
                    } catch (e: Exception) {
                        ""
                    }
                }
                btnRedFlags.addView(tempView)
            }

            if (item.permissionNeeded == true) {
                val permView = TextView(context).apply {
                    setBackgroundResource(R.drawable.rounded_m3_error_container)
                    setTextColor(ContextCompat.getColor(context, R.color.on_error_container))
                    setPadding(padding, padding, padding, padding)
                    text = try {
                        // The department name comes from the govDepts dictionary by matching code,
                        // and becomes empty when the dictionaries are not loaded or no code
                        // matches.
                        val deptName =
                            declarationsViewModel.dictionaries.value?.govDepts
                                ?.find { it?.code == item.licenseOrganisation }?.name
                                ?: ""
                        val licenseDate = item.licenseDate
                        getString(
                            R.string.text_pass_license,
                            deptName,
                            item.licenseNumber ?: "",
                            if (licenseDate != null) {
                                licenseDate.formatDate("yyyy-MM-dd", "dd.MM.yyyy")
                            } else {
                                ""
                            },
                        )
                    } catch (e: Exception) {
                        ""
                    }
                }
                btnRedFlags.addView(permView)
            }

            // The quantity tag is always added, even when both quantity and unit are null, in
            // which case both parts are empty strings.
            val qtyView = TextView(context).apply {
                setBackgroundResource(R.drawable.rounded_m3_surface_container_highest)
                setTextColor(ContextCompat.getColor(context, R.color.on_surface_container_highest))
                setPadding(padding, padding, padding, padding)
                val qty = item.quantity ?: ""
                val unitName = declarationsViewModel.dictionaries.value?.mainUnits
                    ?.find { item.quantityUnit == it?.code }?.name ?: ""
                text = getString(R.string.text_pass_quantity, qty, unitName)
            }
            btnRedFlags.addView(qtyView)

            // Null duties are skipped and each remaining duty gets its own tag in list order, so
            // an empty or null dutyList adds no tags.
            item.dutyList?.filterNotNull()?.forEach { duty ->
                val dutyView = TextView(context).apply {
                    // Codes "20", "30" and "32" get the warning, tertiary and secondary palettes,
                    // and any other code falls back to the neutral surface container.
                    val bgRes = when (duty.code) {
                        "20" -> R.drawable.rounded_m3_warning_container
                        "30" -> R.drawable.rounded_m3_tertiary_container
                        "32" -> R.drawable.rounded_m3_secondary_container
                        else -> R.drawable.rounded_m3_surface_container_highest
                    }
                    setBackgroundResource(bgRes)

                    val textColor = when (duty.code) {
                        "20" -> ContextCompat.getColor(context, R.color.on_warning_container)
                        "30" -> ContextCompat.getColor(context, R.color.on_tertiary_container)
                        "32" -> ContextCompat.getColor(context, R.color.on_secondary_container)
                        else -> ContextCompat.getColor(context, R.color.on_surface_container_highest)
                    }
                    setTextColor(textColor)

                    setPadding(padding, padding, padding, padding)
                    // A missing value prints as zero, so a duty named Excise with null value reads
                    // "Excise: 0 ₼".
                    text = "${duty.name}: ${duty.value ?: "0"} ₼"
                }
                btnRedFlags.addView(dutyView)
            }

            // The price tag is always last, and its currency name is looked up in currencyList by
            // code, becoming empty when there is no match.
            val priceView = TextView(context).apply {
                setBackgroundResource(R.drawable.rounded_m3_error_container)
                setTextColor(ContextCompat.getColor(context, R.color.on_error_container))
                setPadding(padding, padding, padding, padding)

                val price = item.invoicePrice ?: ""
                val currencyName = declarationsViewModel.dictionaries.value?.currencyList
                    ?.find { item.currencyType == it?.code }?.name
                text = getString(R.string.text_pass_invoice_price, price, currencyName ?: "")
            }
            btnRedFlags.addView(priceView)

            // Gives each tag, including ones just added, an 8dp top and right margin while keeping
            // its existing left and bottom margins.
            for (i in 0 until btnRedFlags.childCount) {
                val child = btnRedFlags.getChildAt(i)
                // The cast assumes the tags received margin-capable layout params from
                // btnRedFlags.
                val params = child.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.leftMargin, marginHorizontal, marginHorizontal, params.bottomMargin)
                child.layoutParams = params
            }

            // Edit is addressed by position in goodsList and delete by the item itself, matching
            // the two onEditGoodClick overloads.
            btnEdit.setOnClickListener { onEditGoodClick(position) }
            btnDelete.setOnClickListener { onEditGoodClick(item) }
        }
    }

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        with(this@BribeNorStep4GoodsFragment.declarationsViewModel) {
            // Copies each new duty list onto the good at the same index, so the response's goods
            // must be in the same order as goodsList and at least as many.
            calculation.observe(viewLifecycleOwner) { data: CalculationResponseData? ->
                if (data != null && binding != null) {
                    data.goodsInvoice?.goods?.let { updatedGoods ->
                        goodsList.forEachIndexed { index, oldGood ->
                            oldGood.dutyList = updatedGoods[index].dutyList
                        }
                    }
                    // Only notifies the adapter, since the goods were changed in place rather than
                    // replaced.
                    updateListVisibility(isUpdate = true)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // Collection runs while the view is at least STARTED, stops when it is stopped and
                // restarts on return, and collectLatest drops a handler that a newer value
                // overtakes.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    isLoadingBody.collectLatest {
                        changeLoadingState(it)
                    }
                }
            }

            // The popular goods, and the goods form once one of them is taken in.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                repeatOnLifecycle(Lifecycle.State.STARTED) { GoodsEventsCollector(0, this@BribeNorStep4GoodsFragment)() }
            }
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                repeatOnLifecycle(Lifecycle.State.STARTED) { GoodsEventsCollector(1, this@BribeNorStep4GoodsFragment)() }
            }

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events
                        .collectLatest {
                            processErrorEvent(it)
                        }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated detached from container, which the fragment manager attaches itself.
        binding = FragmentBribeNorStep3Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the lazily kept adapter stop referring to the RecyclerView
        // being destroyed.
        binding?.rvGoods?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Redraws every row from whatever goodsList holds now, since other screens in the graph
        // may have changed it while this one was away.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            btnAddGood.setOnClickListener { openNewGoodForm() }
            btnBack.setOnClickListener {
                navigateSafely(BribeNorStep4GoodsFragmentDirections.actionTrendingGoods(), null)
            }
            btnMissing.setOnClickListener { openBlankGoodForm() }
            btnNext.setOnClickListener { showMissingDataWarning() }
        }
        // Observers are registered before the adapter is filled, so a calculation delivered on
        // registration finds the list ready to notify.
        observeViewModel(declarationsViewModel)
        configureRecyclerView()
        updateListVisibility(isUpdate = false)

        // Runs on each view creation, after the list has been handed to the adapter.
        declarationsViewModel.validateAndSubmit()

        // Whichever condition holds, the direction-change flag ends up false after this block.
        if (declarationsViewModel.editedDeclaration != null || declarationsViewModel.shouldRecalculateDueToDirectionChange) {
            declarationsViewModel.shouldRecalculateDueToDirectionChange = false
        }
    }

    /** While the goods are being recalculated the buttons that change them are off. */
    private fun changeLoadingState(loading: Boolean) {
        binding?.apply {
            btnNext.isEnabled = !loading
            btnAddGood.isEnabled = !loading
        }
    }

    /** A failed recalculation is told in the activity's message dialog. */
    private fun processErrorEvent(message: String) {
        (activity as? BaseActivity)?.showCustomDialog(Pair("DIALOG_ERROR", message))
    }

    private fun configureRecyclerView() {
        binding?.rvGoods?.adapter = adapter
        binding?.rvGoods?.layoutManager =
            object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                // Vertical scrolling is turned off, so the list never scrolls by itself.
                override fun canScrollVertically(): Boolean = false
            }
    }

    /**
     * With isUpdate false the adapter is given goodsList through setItems, and with true it only
     * redraws the list it already has.
     */
    private fun updateListVisibility(isUpdate: Boolean) {
        val binding = binding ?: return
        val hasItems = declarationsViewModel.goodsList.isNotEmpty()

        // Next and the hint appear only when at least one good exists, and the empty group appears
        // otherwise.
        binding.btnNext.visibility = if (hasItems) View.VISIBLE else View.GONE
        binding.layoutHint.visibility = if (hasItems) View.VISIBLE else View.GONE
        binding.groupEmpty.visibility = if (hasItems) View.GONE else View.VISIBLE

        if (isUpdate) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.setItems(declarationsViewModel.goodsList)
        }
    }

    private fun openNewGoodForm() {
        // A fresh GoodsBodyData is placed in the shared view model before navigating, and no
        // position is passed, so the edit screen gets no index.
        declarationsViewModel.currentGood = GoodsBodyData()
        navigateSafely(BribeNorStep4GoodsFragmentDirections.actionEditGoods(), null)
    }

    private fun openBlankGoodForm() {
        // Does the same as openNewGoodForm: an empty good and the edit screen with no position.
        declarationsViewModel.currentGood = GoodsBodyData()
        navigateSafely(BribeNorStep4GoodsFragmentDirections.actionEditGoods(), null)
    }

    /**
     * Passing true together with the item asks validateAndSubmit to recalculate without it, and an
     * index error from that call is only printed.
     */
    private fun onEditGoodClick(item: GoodsBodyData?) {
        try {
            // The delete button: the good is recalculated out of the declaration.
            declarationsViewModel.validateAndSubmit(item, true)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    private fun onEditGoodClick(position: Int) {
        // Throws IndexOutOfBoundsException if position no longer fits goodsList.
        val good = declarationsViewModel.goodsList[position]

        with(declarationsViewModel) {
            // The form gets a new GoodsBodyData built from the listed good's fields, so assigning
            // to currentGood does not replace the entry in goodsList.
            currentGood = GoodsBodyData(
                mainGroup = good.mainGroup,
                subGroup = good.subGroup,
                subGroup2 = good.subGroup2,
                goodsDescription = good.goodsDescription,
                invoicePrice = good.invoicePrice,
                currencyType = good.currencyType,
                quantity = good.quantity,
                quantityUnit = good.quantityUnit,
                temporarySt = good.temporarySt,
                returnDate = good.returnDate,
                dutyFree = good.dutyFree,
                imeiList = good.imeiList,
                permissionDoc = good.permissionDoc,
                mainGroupName = good.mainGroupName,
                subGroupName = good.subGroupName,
                subGroup2Name = good.subGroup2Name,
                permissionNeeded = good.permissionNeeded,
                unitName = good.unitName,
                dutyList = good.dutyList,
                licenseOrganisation = good.licenseOrganisation,
                licenseNumber = good.licenseNumber,
                licenseDate = good.licenseDate,
                hasImei = good.hasImei,
                imei1 = good.imei1,
                imei2 = good.imei2,
            )
        }

        // The position travels to the edit screen as an argument, so that screen can tell which
        // entry it came from.
        navigateSafely(
            BribeNorStep4GoodsFragmentDirections.actionEditGoods(
                position = position,
            ),
            null,
        )
    }

    /**
     * Does nothing until something has been entered: a currency with a quantity, any good or a
     * transport, and only then navigates.
     */
    private fun showMissingDataWarning() {
        with(declarationsViewModel) {
            // For example, an empty goodsList with transport set still counts as entered data and
            // leads to the navigation.
            val hasEnteredData =
                currencyList.any { it.quantity != null } ||
                    goodsList.isNotEmpty() || transport != null

            if (!hasEnteredData) {
                return
            }
        }
        navigateSafely(BribeNorStep4GoodsFragmentDirections.actionError(), null)
    }

    companion object {
        // The static forms the shared dispatch classes call these by.
        @JvmStatic fun editGood(target: BribeNorStep4GoodsFragment, item: GoodsBodyData) = target.onEditGoodClick(item)
        /**
         * Gives callers the graph-scoped view model, which is private to the fragment.
         */
        @JvmStatic fun viewModelOf(target: BribeNorStep4GoodsFragment) = target.declarationsViewModel
        /** The duties of a new calculation, copied onto the listed goods by position, then the list is redrawn. */
        @JvmStatic fun applyCalculatedDuties(target: BribeNorStep4GoodsFragment, data: CalculationResponseData) {
            // Follows the same by-index copy as the calculation observer, with the same ordering
            // and length rule.
            data.goodsInvoice?.goods?.let { updatedGoods ->
                target.declarationsViewModel.goodsList.forEachIndexed { index, oldGood -> oldGood.dutyList = updatedGoods[index].dutyList }
            }
            target.updateListVisibility(isUpdate = true)
        }
        /**
         * Forwards to the private row binder so a caller holding only the fragment can fill a row.
         */
        @JvmStatic
        fun bindGoodsItem(target: BribeNorStep4GoodsFragment, binding: ItemPassengerBelongingBinding, item: GoodsBodyData, position: Int) =
            target.bindGoodsItem(binding, item, position)

        /**
         * Forwards a trending good to onTrendingGoodClick, which passes it to selectTrendingGood.
         */
        @JvmStatic
        fun fetchGroupData(target: BribeNorStep4GoodsFragment, data: PassengerTrendingGoodsResponseData) = target.onTrendingGoodClick(data)
    }
}
