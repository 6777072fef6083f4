/*
 * Shows one passenger declaration held in a view model shared across the
 * passenger_declaration_graph navigation graph, and lets the user sign, reload or pay it.
 * onViewCreated fills three non-scrolling lists (goods, currency, transport) once from view model
 * fields. The totalPrices and exceed LiveData drive the totals card through updateDutyTotals and
 * updateExceedInfo. Each list adapter receives one of the bind methods, which fill the shared
 * ItemPassengerBelongingBinding row and hide the parts that item type does not use. The binding
 * exists only from onCreateView to onDestroyView, and AppFlags.mustGoToMainPage stays true from
 * view creation until onDestroy.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_new_declaration

import app.passenger.PassengerItemAdapter as CurrencyAdapter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.DutyList
import com.zensazo.smartcustoms.data.passenger_declaration.Exceed
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.TotalPricesResponseData
import com.zensazo.smartcustoms.data.passenger_declaration.TransportBodyData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import app.ui.common2.AppFlags
import app.binding.ItemPassengerBelongingBinding
import app.binding.BribeNorBinding
import app.ui3.PassengerNewDeclarationFragmentArgs
import app.seltero.RegimeType
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.util.reformatDate
import app.util.navigateSafely
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel

class PassengerNewDeclarationFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every access goes through ?. so a
     * callback that runs while there is no view does nothing.
     */
    private var binding: BribeNorBinding? = null

    private val args: PassengerNewDeclarationFragmentArgs by navArgs()
    /**
     * Scoped to the navigation graph's back stack entry. The same instance and its lists are
     * shared with other destinations in that graph and survive this fragment's view being
     * recreated.
     */
    private val declarationsViewModel: BribeNorViewModel by navGraphViewModels(R.id.passenger_declaration_graph)

    /**
     * The adapters are lazy fields of the fragment, not of the view. They outlive onDestroyView
     * and are attached again to the new recycler views in onViewCreated.
     */
    private val adapterGoods: CurrencyAdapter<GoodsBodyData> by lazy {
        CurrencyAdapter(this::bindGoodsItem)
    }
    private val adapterCurrency: CurrencyAdapter<CurrencyBodyData> by lazy {
        CurrencyAdapter(this::bindCurrencyItem)
    }
    private val adapterVehicle: CurrencyAdapter<TransportBodyData> by lazy {
        CurrencyAdapter(this::bindTransportItem)
    }
    /**
     * Unlike the other three, this adapter is built without a bind callback. It is attached to
     * rvTotalDutyList only when totals arrive.
     */
    private val adapterDuties: CurrencyAdapter<DutyList> by lazy {
        CurrencyAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stores the binding before returning its root, because onViewCreated reads it right
        // after.
        return BribeNorBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            btnSign.setOnClickListener { resetDeclarationAndNavigate() }
            // Reloads the declaration by the uuid from the navigation arguments. The results come
            // back only through the observed LiveData.
            btnAddGood.setOnClickListener { loadDeclarationByUuid() }
            btnPayment.setOnClickListener {
                // Passes the duty list from the latest totals, or an empty array if totals have
                // not arrived yet, together with the register number.
                navigateSafely(
                    PassengerNewDeclarationFragmentDirections
                        .actionPassengerNewDeclarationFragmentToDeclarationPaymentFragment(
                            declarationsViewModel.totalPrices.value?.dutyList.orEmpty().toTypedArray(),
                            args.registerNo
                        ), null
                )
            }
        }

        // The observers are tied to viewLifecycleOwner. They are removed with the view and added
        // again each time the view is recreated.
        observeBaseViewModel(declarationsViewModel)

        binding?.apply {
            val rvGoodsList = rvGoodsList
            val rvCurrencyList = rvCurrencyList
            val rvVehicleList = rvVehicleList

            tvNo.text = args.registerNo
            rvVehicleList.adapter = adapterVehicle
            rvCurrencyList.adapter = adapterCurrency
            rvGoodsList.adapter = adapterGoods

            // Each list gets its own manager instance. Sharing one LinearLayoutManager between
            // recycler views is not allowed.
            rvVehicleList.layoutManager = VehicleLayoutManager(context)
            rvCurrencyList.layoutManager = CurrencyLayoutManager(context)
            rvGoodsList.layoutManager = GoodsLayoutManager(context)

            // These lists are read once here and not observed. Later changes to goodsList,
            // currencyList or transport do not reach the adapters until the view is recreated.
            // When a section has nothing to show, its message view is hidden.
            if (declarationsViewModel.goodsList.isNotEmpty()) {
                adapterGoods.submitList(declarationsViewModel.goodsList)
            } else tvGoodsListMessage.visibility = View.GONE

            // Drops null entries and entries whose quantity is null. For example, [A with quantity
            // 100, B with quantity null, null] shows only A. If nothing remains, no list is
            // submitted.
            if (declarationsViewModel.currencyList.filterNotNull().any {
                    it.quantity != null
                }) {
                adapterCurrency.submitList(declarationsViewModel.currencyList.filterNotNull().filter {
                    it.quantity != null
                })
            } else tvCurrencyListMessage.visibility = View.GONE

            // The transport is a single optional object, wrapped as a one-element list for the
            // adapter.
            if (declarationsViewModel.transport != null) adapterVehicle.submitList(
                listOfNotNull(declarationsViewModel.transport)
            )
            else tvVehicleListMessage.visibility = View.GONE
        }

        (activity as MainActivity?)?.selectBottomNavigationItem(7)
        // Cleared in onDestroy, not onDestroyView, so it stays true while the fragment sits on the
        // back stack without a view.
        AppFlags.mustGoToMainPage = true
    }

    override fun observeBaseViewModel(baseViewModel: MainViewModel2) {
        super.observeBaseViewModel(baseViewModel)

        declarationsViewModel.apply {
            // Both callbacks receive the emitted value directly. updateExceedInfo also reads
            // totalPrices.value at the moment exceed emits.
            totalPrices.observe(viewLifecycleOwner, ::updateDutyTotals)
            exceed.observe(viewLifecycleOwner, ::updateExceedInfo)
        }
    }

    private fun loadDeclarationByUuid() {
        declarationsViewModel.loadDeclarationByUuid(args.uuid)
    }

    /**
     * Fills a goods row with a title built from both subgroup names. It then rebuilds the flexbox
     * of chips in a fixed order: temporary-return chip, licence chip, quantity, one chip per duty,
     * and invoice price last.
     */
    private fun bindGoodsItem(binding: ItemPassengerBelongingBinding, item: GoodsBodyData) {
        binding.apply {
            val tvGoodItemBelonging = tvGoodItemBelonging
            val tvGoodItemHsCode = tvGoodItemHsCode
            val llGoodPrice = llGoodPrice
            val llGoodDuty = llGoodDuty
            val flexboxGoodDuty = flexboxGoodDuty

            listOf(
                tvGoodItemHsCode,
                llGoodDuty,
                llGoodPrice
            ).forEach { it.visibility = View.GONE }

            // A missing subgroup name becomes an empty string rather than the text "null".
            tvGoodItemBelonging.text = getString(
                R.string.passenger_declaration_item_title_and,
                "${item.subGroupName ?: ""}", "${item.subGroup2Name ?: ""}"
            )
            tvGoodItemBelonging.isSelected = true
            // Clears chips left from an earlier bind of the same row binding. Without this, chips
            // would pile up each time the row is bound.
            flexboxGoodDuty.removeAllViews()
            // Converts dp values to pixels for the current screen. At density 2.0, the padding is
            // 8 px and the margin 16 px.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                resources.displayMetrics
            ).toInt()
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                resources.displayMetrics
            ).toInt()


            // Added only when the item is temporary and has a return date, which is reformatted
            // from yyyy-MM-dd to dd.MM.yyyy. If getString or the reformat throws, the chip is
            // still added, but with no text.
            if (item.temporarySt == true && item.returnDate != null) {
                val ageView = TextView(context).apply {
                    setBackgroundResource(R.drawable.container_yellow)
                    setTextColor(ContextCompat.getColor(context, R.color.yellow))
                    setPadding(padding, padding, padding, padding)
                    try {
                        text = "${
                            getString(
                                R.string.passenger_declaration_item_temporary_st,
                                item.returnDate!!.reformatDate(
                                    "yyyy-MM-dd",
                                    "dd.MM.yyyy"
                                )
                            )
                        }"
                    } catch (e: Exception) {
                        //ignore
                    }
                }
                flexboxGoodDuty.addView(ageView)
            }


            // The organisation name is looked up in the dictionaries' govDepts by
            // licenseOrganisation code. A missing dictionary, match, licence number or licence
            // date each becomes an empty string.
            if (item.permissionNeeded == true) {
                val ageView = TextView(context).apply {
                    setBackgroundResource(R.drawable.container_blue)
                    setTextColor(ContextCompat.getColor(context, R.color.primary))
                    setPadding(padding, padding, padding, padding)
                    try {
                        text = "${
                            getString(
                                R.string.passenger_declaration_item_licence,
                                (declarationsViewModel.dictionaries.value)?.govDepts?.find { it?.code == item.licenseOrganisation }?.name
                                    ?: "",
                                item.licenseNumber ?: "",
                                item.licenseDate?.reformatDate(
                                    "yyyy-MM-dd",
                                    "dd.MM.yyyy"
                                )
                                    ?: ""
                            )
                        }"
                    } catch (e: Exception) {
                        //ignore
                    }
                }
                flexboxGoodDuty.addView(ageView)
            }
            // Always added. It pairs the quantity with the unit name found in mainUnits by
            // quantityUnit code, or an empty string when none matches.
            val quantityView = TextView(context).apply {
                setBackgroundResource(R.drawable.container_light)
                setTextColor(ContextCompat.getColor(context, R.color.black))
                setPadding(padding, padding, padding, padding)
                text = getString(
                    R.string.common_title_and,
                    item.quantity ?: "",
                    (declarationsViewModel.dictionaries.value)?.mainUnits?.find { it?.code == item.quantityUnit }?.name
                        ?: ""
                )
            }
            flexboxGoodDuty.addView(quantityView)

            // Codes "20", "30" and "32" pick a yellow, green or red background with text of the
            // same colour. Any other code gets a light background and black text.
            item.dutyList?.filterNotNull()?.forEach { duty ->
                val dutyView =
                    TextView(context).apply {
                        setBackgroundResource(
                            when (duty.code) {
                                "20" -> R.drawable.container_yellow
                                "30" -> R.drawable.container_green
                                "32" -> R.drawable.container_red
                                else -> R.drawable.container_light
                            }
                        )

                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                when (duty.code) {
                                    "20" -> R.color.yellow
                                    "30" -> R.color.green
                                    "32" -> R.color.red
                                    else -> R.color.black
                                }
                            )
                        )
                        setPadding(padding, padding, padding, padding)
                        // A null value shows as 0. For example, name "Tax" with value 12.5 gives
                        // "Tax: 12.5 ₼".
                        text = "${duty.name}: ${duty.value ?: "0"} ₼"
                    }
                flexboxGoodDuty.addView(dutyView)
            }


            // Always added last. It shows the invoice price with the currency name found in the
            // dictionaries' currencyList by currencyType.
            val quantityPriceView = TextView(context).apply {
                setBackgroundResource(R.drawable.container_blue)
                setTextColor(ContextCompat.getColor(context, R.color.primary))
                setPadding(padding, padding, padding, padding)
                text = getString(
                    R.string.common_fee_with_currency,
                    item.invoicePrice ?: "",
                    (declarationsViewModel.dictionaries.value)?.currencyList?.find { it?.code == item.currencyType }?.name
                        ?: ""
                )
            }
            flexboxGoodDuty.addView(quantityPriceView)

            // Runs after every chip is added, so each chip gets the top and right margin. Left and
            // bottom margins keep their existing values.
            for (currentView in flexboxGoodDuty.children) {
                val currentLayoutParams = currentView.layoutParams as ViewGroup.MarginLayoutParams
                currentLayoutParams.setMargins(
                    currentLayoutParams.leftMargin,
                    margin,
                    margin,
                    currentLayoutParams.bottomMargin
                )
                // Assigning layoutParams again makes the view request a new layout with the
                // changed margins.
                currentView.layoutParams = currentLayoutParams
            }
        }
    }

    /**
     * A null exceed only resets the duty text to 0.0 and leaves all visibilities as they were.
     * Otherwise, show controls the card and whether the summed duty is displayed, and status
     * controls tvBtnAdd. The duty row is also shown for the LEAVING regime even when show is
     * false.
     */
    private fun updateExceedInfo(exceed: Exceed?) {
        if (exceed == null) binding?.tvAddRatStr?.text = getString(
            R.string.passenger_declaration_card_duty,
            "0.0"
        )
        exceed?.let {
            binding?.apply {
                val tvAddRatStr = tvAddRatStr
                val ratStrCard = ratStrCard
                val tvStrHint = tvStrHint
                val llAddRatStr = llAddRatStr

                tvStrHint.text = it.message
                ratStrCard.visibility = View.VISIBLE
                val showExceed = it.show == true
                ratStrCard.visibility = if (showExceed) View.VISIBLE else View.GONE
                tvBtnAdd.visibility = if (it.status == true) View.VISIBLE else View.GONE
                val showDuty =
                    declarationsViewModel.declaration.regime == RegimeType.LEAVING.id || showExceed
                llAddRatStr.visibility = if (showDuty) View.VISIBLE else View.GONE
                if (showExceed) {
                    // Sums totalPrices.value's duties, with null values counted as 0, rounds
                    // half-even to two decimals, then parses the result back to Double. For
                    // example, 3.5 + 1.257 gives "4.76", then 4.76. A whole 12 gives "12" and is
                    // displayed as "12.0". Locale.US keeps "." as the separator so the parse
                    // succeeds. The sum is taken only when exceed emits; a later totals emission
                    // does not recompute it.
                    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                    val priceList = declarationsViewModel.totalPrices.value?.dutyList
                    val totalSum = priceList?.sumOf { price -> price.value ?: 0.0 } ?: 0.0
                    df.roundingMode = RoundingMode.HALF_EVEN
                    val formatted = df.format(totalSum)
                    val formattedDouble = formatted.toDoubleOrNull()
                    tvAddRatStr.text = getString(
                        R.string.passenger_declaration_card_duty,
                        (formattedDouble ?: 0.0).toString()
                    )
                } else tvAddRatStr.text = getString(
                    R.string.passenger_declaration_card_duty,
                    "0.0"
                )
            }

        }
    }

    /**
     * Null totals are ignored, so the previous text stays. On each emission the duty adapter is
     * set again and given the new list, and a null dutySumAzn shows as 0.
     */
    private fun updateDutyTotals(totalPrices: TotalPricesResponseData?) {
        totalPrices?.let {
            binding?.apply {
                tvTotalSum.text = getString(
                    R.string.passenger_declaration_common_fee,
                    totalPrices.dutySumAzn ?: 0
                )
                rvTotalDutyList.adapter = adapterDuties
                adapterDuties.submitList(it.dutyList)
            }
        }
    }

    private fun resetDeclarationAndNavigate() {
        // Resets the shared view model before leaving, because the view model outlives this
        // fragment within the graph.
        declarationsViewModel.reset()
        try {
            // Throws when the main fragment is not on the back stack
            findNavController().getBackStackEntry(R.id.main_fragment)
            // Passing false keeps main_fragment itself and pops only the destinations above it.
            findNavController().popBackStack(R.id.main_fragment, false)
        } catch (e: Exception) {
            // Fallback when main_fragment is not on the back stack: pops back to
            // mainFragmentRefactored instead, also keeping it.
            findNavController().popBackStack(R.id.mainFragmentRefactored, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the flag that onViewCreated sets.
        AppFlags.mustGoToMainPage = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the three list adapters before dropping the binding. The adapters themselves
        // stay as fields and are reused by the next view.
        binding?.rvVehicleList?.adapter = null
        binding?.rvGoodsList?.adapter = null
        binding?.rvCurrencyList?.adapter = null
        binding = null
    }

    /**
     * Takes the row title from declarationsViewModel.transport, not from item. The only list
     * submitted holds that same object, so the two match. The chassis number goes into
     * tvGoodItemHsCode, which stays visible, while chips, weight icon, price and duty rows are
     * hidden.
     */
    private fun bindTransportItem(binding: ItemPassengerBelongingBinding, item: TransportBodyData) {
        binding.apply {
            val tvGoodItemBelonging = tvGoodItemBelonging
            val flexboxGoodDuty = flexboxGoodDuty
            val imgGoodWeight = imgGoodWeight
            val llGoodDuty = llGoodDuty

            listOf(
                flexboxGoodDuty,
                imgGoodWeight,
                llGoodDuty,
                llGoodPrice
            ).forEach { it.visibility = View.GONE }

            declarationsViewModel.transport?.apply {
                tvGoodItemBelonging.text =
                    getString(R.string.common_title_and, "${brandName ?: ""}", "${modelName ?: ""}")
                tvGoodItemBelonging.isSelected = true
            }
            tvGoodItemHsCode.text = item.chassisNo

            llGoodDuty.setOnClickListener {
                //no action
            }
        }
    }

    /**
     * Shows the quantity and the currency name matched by item.code in the dictionaries'
     * currencyList. If the dictionaries or their currencyList are null, the title text is left
     * unchanged.
     */
    private fun bindCurrencyItem(binding: ItemPassengerBelongingBinding, item: CurrencyBodyData) {
        binding.apply {
            val tvGoodItemBelonging = tvGoodItemBelonging

            listOf(
                flexboxGoodDuty,
                llGoodDuty,
                llGoodPrice,
                imgGoodWeight,
                tvGoodItemHsCode
            ).forEach { it.visibility = View.GONE }

            (declarationsViewModel.dictionaries.value)?.let { data ->
                data.currencyList?.let {
                    tvGoodItemBelonging.text = getString(
                        R.string.common_title_and,
                        item.quantity ?: "",
                        it.find { currency -> currency?.code == item.code }?.name ?: ""
                    )
                }
            }
        }
    }
}
