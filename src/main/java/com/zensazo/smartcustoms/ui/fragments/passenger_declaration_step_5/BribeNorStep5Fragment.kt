/*
 * Shows the last step of a passenger declaration: a summary of goods, currency and vehicle held in
 * a view model shared across the declaration navigation graph, which is submitted once the
 * statement checkbox is ticked. observeViewModel fills the three lists from view-model data, hides
 * each block that has nothing to show, and registers observers for declaration details, the sent
 * declaration, total prices and the limit check. The companion's bind functions draw one row each
 * through a shared item layout, and updateTotalPrices fills the duty total and the duty list when
 * prices arrive. onViewCreated wires the buttons, calls observeViewModel and attaches the
 * adapters; onDestroyView detaches them before dropping the binding.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_5

import androidx.navigation.navGraphViewModels
import app.passenger.BindingAdapter as GenericAdapter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.DutyList
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.TotalPricesResponseData
import com.zensazo.smartcustoms.data.passenger_declaration.TransportBodyData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import app.ui.base.BaseActivity
import app.binding.FragmentBribeNorStep5Binding
import app.binding.ItemPassengerBelongingBinding
import app.util.AppUtils
import cydalix.BribeNorObserver
import selrenex.listeners.FunctionObserver
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel

class BribeNorStep5Fragment : BaseFragment() {
    /**
     * Scoped to the passenger declaration navigation graph, so earlier steps in that graph share
     * this instance and the data they gathered.
     */
    private val declarationsViewModel: BribeNorViewModel by navGraphViewModels(R.id.passenger_declaration_graph)
    /**
     * Set in onCreateView and nulled in onDestroyView, so every access goes through a null-safe
     * call and silently does nothing while no view exists.
     */
    var binding: FragmentBribeNorStep5Binding? = null

    /**
     * The adapters are lazy fragment fields, so they outlive any one view; onDestroyView detaches
     * them from the RecyclerViews for that reason.
     */
    private val adapterGoods by lazy {
        GenericAdapter(ItemPassengerBelongingBinding::inflate) { itemBinding, data: GoodsBodyData ->
            bindGoods(this, itemBinding, data)
        }
    }
    private val adapterCurrency by lazy {
        GenericAdapter(ItemPassengerBelongingBinding::inflate) { itemBinding, data: CurrencyBodyData ->
            bindCurrency(this, itemBinding, data)
        }
    }
    private val adapterVehicle by lazy {
        GenericAdapter(ItemPassengerBelongingBinding::inflate) { itemBinding, data: TransportBodyData ->
            bindVehicle(this, itemBinding, data)
        }
    }
    /**
     * Duty rows show only the name; this adapter is attached to rvDuties only when total prices
     * arrive, in updateTotalPrices.
     */
    private val adapterDuties by lazy {
        GenericAdapter(ItemPassengerBelongingBinding::inflate) { itemBinding, data: DutyList ->
            itemBinding.tvTitle.text = data.name
        }
    }

    /**
     * The baseViewModel argument is passed only to super; all data here is read from
     * declarationsViewModel. Observers use viewLifecycleOwner, so this must run after the view
     * exists, as it does from onViewCreated.
     */
    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        with(declarationsViewModel) {
            // In add-file mode, the existing declaration is loaded as viewed (deleteDeclaration
            // with both numbers) each time observeViewModel runs. Both uuid and registerNo must be
            // non-null here, or the !! throws.
            if (isEditingForAddingfile) {
                forAddFiledata.run {
                    deleteDeclaration(uuid!!, registerNo!!)
                }
            }
            // The declaration's file count, with a link to its files.
            declarationDetails.observe(viewLifecycleOwner, FunctionObserver(BribeNorObserver(this@BribeNorStep5Fragment, this, 0)))

            // The summary of the declaration just sent; an edited one keeps its own uuid.
            newDeclaration.observe(viewLifecycleOwner, FunctionObserver(BribeNorObserver(this@BribeNorStep5Fragment, this, 1)))
            // Lists are submitted here before onViewCreated attaches the adapters; the adapters
            // keep the list, so the rows appear once they are attached.
            if (goodsList.isNotEmpty()) {
                adapterGoods.submitList(goodsList)
            } else {
                binding?.goodsBlock?.visibility = View.GONE
            }

            // Example: three currency rows, one with a null quantity, show two rows; if every
            // quantity is null, the whole currency block is hidden.
            val list = currencyList.toList()

            // only currency rows with a quantity are listed
            if (list.any { it.quantity != null }) {
                val filteredList = list.filter { it.quantity != null }
                adapterCurrency.submitList(filteredList)

            } else {
                binding?.currencyBlock?.visibility = View.GONE
            }
            // A single vehicle is wrapped as a one-item list, so the vehicle list has either one
            // row or a hidden block.
            if (transport != null) {
                adapterVehicle.submitList(listOfNotNull(transport))
            } else {
                binding?.vehicleBlock?.visibility = View.GONE
            }
            // Prices are passed on as they arrive; a null result is ignored inside
            // updateTotalPrices.
            totalPrices.observe(viewLifecycleOwner) { result ->
                updateTotalPrices(this@BribeNorStep5Fragment, result)
            }
            // The limit's message and status, the debt and the amount to pay.
            exceed.observe(viewLifecycleOwner, FunctionObserver(BribeNorObserver(this@BribeNorStep5Fragment, this, 2)))
        }
    }

    /**
     * Keeps the inflated binding in the field so the other methods and the companion functions can
     * reach the views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentBribeNorStep5Binding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    /**
     * Clearing the adapters first stops the destroyed RecyclerViews from holding onto the lazy
     * adapters, which live as long as the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.rvVehicle?.adapter = null
        binding?.rvGoods?.adapter = null
        binding?.rvCurrency?.adapter = null
        binding?.rvDuties?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnBack?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding?.btnSend?.setOnClickListener {
            onContinueClicked(this)
        }
        // Toggles the vehicle block, which may also have been hidden by observeViewModel when
        // there is no transport.
        binding?.btnExpand?.setOnClickListener {
            binding?.vehicleBlock?.let { it.isVisible = !it.isVisible }
        }


        // Runs before the adapters are attached, so each submitList call lands on an adapter not
        // yet shown.
        observeViewModel(declarationsViewModel)
        binding?.rvVehicle?.adapter = adapterVehicle
        binding?.rvCurrency?.adapter = adapterCurrency
        binding?.rvGoods?.adapter = adapterGoods

        binding?.run {
            // canScrollVertically returns false, so these lists never scroll on their own and
            // vertical drags are not taken by them.
            rvVehicle.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
            }

            rvCurrency.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
            rvGoods.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
            }

        }

        (activity as MainActivity?)?.updateProgress(6, 6)
        // The add-file button stays only in add-file mode, the same flag that makes
        // observeViewModel load the existing declaration.
        if (!declarationsViewModel.isEditingForAddingfile) {
            binding?.btnAddFile?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Sends only when the statement checkbox is ticked; otherwise a warning dialog asks the
         * user to accept the statements and nothing is sent.
         */
        @JvmStatic
        fun onContinueClicked(fragment: BribeNorStep5Fragment) {
            with(fragment) {
                if (binding?.cbDeclaration?.isChecked == true) {

                    with(declarationsViewModel) {
                        // A non-null editedDeclaration pair (uuid, registerNo) selects the edit call. A
                        // null part of the pair is sent as an empty string.
                        if (editedDeclaration != null) {
                            val uuid = editedDeclaration?.first ?: ""
                            val registerNo = editedDeclaration?.second ?: ""
                            submitEditedDeclaration(uuid, registerNo)
                        } else {
                            submitDeclaration()
                        }
                    }
                } else {
                    (activity as? BaseActivity)?.showCustomDialog(
                        Pair(
                            "DIALOG_WARNING",
                            context?.getString(R.string.accept_statements).toString()
                        )
                    )
                }
            }
        }

        /**
         * Currency rows show only the title; tags, buttons, icon and subtitle are hidden.
         */
        @JvmStatic
        fun bindCurrency(
            fragment: BribeNorStep5Fragment,
            itemPassengerBelongingBinding: ItemPassengerBelongingBinding,
            data: CurrencyBodyData
        ) {
            with(itemPassengerBelongingBinding) {
                with(fragment) {
                    listOf(flexboxTags, btnEdit, btnDelete, ivIcon, tvSubtitle).forEach {
                        it.visibility = View.GONE
                    }

                    // The title is set only once the currency dictionary is loaded, because the
                    // row shows the currency name matched by code; an unmatched code gives an
                    // empty name.
                    val currencyList = declarationsViewModel.dictionaries.value?.currencyList
                    if (currencyList != null) {
                        val quantity = data.quantity ?: ""

                        tvTitle.text =
                            getString(
                                R.string.quantity_unit,
                                quantity, currencyList.firstOrNull { it?.code == data.code }?.name ?: ""
                            )
                        tvTitle.isSelected = true
                    }

                } }
        }

        /**
         * The title comes from the view model's transport, not from the row data; only the chassis
         * number is read from data.
         */
        @JvmStatic
        fun bindVehicle(
            fragment: BribeNorStep5Fragment,
            itemPassengerBelongingBinding: ItemPassengerBelongingBinding,
            data: TransportBodyData
        ) {
            with(itemPassengerBelongingBinding) {
                with(fragment) {
                    listOf(flexboxTags, ivIcon, btnEdit, btnDelete).forEach { it.visibility = View.GONE }
                    val transport = declarationsViewModel.transport
                    if (transport != null) {

                    tvTitle.text = getString(R.string.quantity_unit,
                        transport.brandName ?: "",
                        transport.modelName ?: ""
                    )
                    tvTitle.isSelected = true
                }

                    // The edit button is hidden above, yet its listener toggles the statement
                    // checkbox in the fragment's own binding.
                    tvSubtitle.text = data.chassisNo
                    btnEdit.setOnClickListener {
                        binding?.cbDeclaration?.isChecked = !binding?.cbDeclaration?.isChecked!!
                    } }
            }
        }

        /**
         * Goods rows show the subgroup names as the title and build a set of tag views: a
         * temporary-import tag, a permission tag, quantity, one tag per duty, then invoice price,
         * in that order.
         */
        @JvmStatic
        fun bindGoods(
            fragment: BribeNorStep5Fragment,
            itemPassengerBelongingBinding: ItemPassengerBelongingBinding,
            data: GoodsBodyData
        ) {
            with(itemPassengerBelongingBinding) {
                with(fragment) {
                    listOf(tvSubtitle, btnEdit, btnDelete).forEach { it.visibility = View.GONE }

                    tvTitle.text =
                        getString(
                            R.string.subgroupname_subgroup2name,
                            data.subGroupName ?: "",
                            data.subGroup2Name ?: ""
                        )
                    tvTitle.isSelected = true

                    // 8dp becomes the top and right margin of each tag and 4dp its inner padding
                    // on all sides, both turned into pixels with the screen density.
                    val horizontalSpacing = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
                    ).toInt()
                    val verticalSpacing = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics
                    ).toInt()
                    // The row binding can be bound again for another item, so old tags are removed
                    // first to stop them building up.
                    flexboxTags.removeAllViews()

                    // The temporary tag needs both the flag and a return date; the date is changed
                    // from yyyy-MM-dd to dd.MM.yyyy for display.
                    if (data.temporarySt == true) {
                        val returnDate = data.returnDate
                        if (returnDate != null) {
                            TextView(context).apply {
                                setBackgroundResource(R.drawable.background_item_goods_unpaid)
                                setTextColor(ContextCompat.getColor(context, R.color.gos_ap_red_normal))
                                setPadding(verticalSpacing, verticalSpacing, verticalSpacing, verticalSpacing)
                                try {
                                    text = getString(
                                        R.string.temporary_luggage,
                                        AppUtils.reformatDate(returnDate, "yyyy-MM-dd", "dd.MM.yyyy")
                                    )
                                } catch (e: Exception) {
                                    // on failure the tag is added without text
                                }
                                flexboxTags.addView(this)
                            }
                        }
                    }
                    // The permission tag names the issuing department found by its code in the
                    // govDepts dictionary, plus the licence number and the reformatted licence
                    // date; missing parts become empty strings.
                    if (data.permissionNeeded == true) {
                        TextView(context).apply {
                            setBackgroundResource(R.drawable.background_item_goods_not_paid)
                            setTextColor(ContextCompat.getColor(context, R.color.gos_ap_orange_normal))
                            setPadding(verticalSpacing, verticalSpacing, verticalSpacing, verticalSpacing)
                            try {
                                text = getString(
                                    R.string.details_luggage,
                                    declarationsViewModel.dictionaries.value?.govDepts?.firstOrNull { it?.code == data.licenseOrganisation }?.name ?: "",
                                    data.licenseNumber ?: "",
                                    data.licenseDate?.let { AppUtils.reformatDate(it, "yyyy-MM-dd", "dd.MM.yyyy") } ?: ""
                                )
                            } catch (e: Exception) {
                                // on failure the tag is added without text
                            }
                            flexboxTags.addView(this)
                        }
                    }
                    // The quantity tag is always added, with the unit name looked up in mainUnits
                    // by quantityUnit.
                    TextView(context).apply {
                        setBackgroundResource(R.drawable.background_item_goods_normal_unpaid)
                        setTextColor(ContextCompat.getColor(context, R.color.gos_ap_gray_normal))
                        setPadding(verticalSpacing, verticalSpacing, verticalSpacing, verticalSpacing)
                        text = getString(
                            R.string.quantity_unit,
                            data.quantity ?: "",
                            declarationsViewModel.dictionaries.value?.mainUnits?.firstOrNull { it?.code == data.quantityUnit }?.name ?: ""
                        )
                        flexboxTags.addView(this)
                    }

                    // Null duty entries are skipped; codes "20", "30" and "32" each pick their own
                    // background and text colour, and any other code uses the grey default.
                    data.dutyList?.filterNotNull()?.forEach {
                        TextView(context).apply {
                            setBackgroundResource(
                                when (it.code) {
                                    "20" -> R.drawable.background_item_goods_unpaid
                                    "30" -> R.drawable.background_item_goods_free
                                    "32" -> R.drawable.background_item_goods_cancel_paid
                                    else -> R.drawable.background_item_goods_normal_unpaid
                                }
                            )
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    when (it.code) {
                                        "20" -> R.color.gos_ap_red_normal
                                        "30" -> R.color.gos_ap_green_normal
                                        "32" -> R.color.gos_ap_cancel_paid
                                        else -> R.color.gos_ap_gray_normal
                                    }
                                )
                            )

                            setPadding(verticalSpacing, verticalSpacing, verticalSpacing, verticalSpacing)
                            // A null duty value is shown as 0.
                            text = "${it.name}: ${it.value ?: "0"} \u20bc"
                            flexboxTags.addView(this)
                        }
                    }

                    // The invoice price tag is always added last, with the currency name matched
                    // by currencyType.
                    TextView(context).apply {
                        setBackgroundResource(R.drawable.background_item_goods_not_paid)
                        setTextColor(ContextCompat.getColor(context, R.color.gos_ap_orange_normal))
                        setPadding(verticalSpacing, verticalSpacing, verticalSpacing, verticalSpacing)
                        text = getString(
                            R.string.item_data_unit,
                            data.invoicePrice ?: "",
                            declarationsViewModel.dictionaries.value?.currencyList?.firstOrNull { it?.code == data.currencyType }?.name ?: ""
                        )
                        flexboxTags.addView(this)
                    }

                    // Runs after all tags exist, so each tag gets the spacing; this cast assumes
                    // the flexbox gives its children margin-capable layout params.
                    for (i in 0 until flexboxTags.childCount) {
                        val view = flexboxTags.getChildAt(i)
                        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(
                            layoutParams.leftMargin, horizontalSpacing, horizontalSpacing, layoutParams.bottomMargin
                        )
                        view.layoutParams = layoutParams
                    }
                } }
        }

        /**
         * Does nothing when data is null or the view is already gone, since the binding is read
         * once into a local value.
         */
        @JvmStatic
        fun updateTotalPrices(fragment: BribeNorStep5Fragment, data: TotalPricesResponseData?) {
            with(fragment) {
                val currentBinding = binding
                if (data != null && currentBinding != null) {
                    with(currentBinding) {

                        // A null duty sum is shown as 0.
                        tvTotalPrice.text = getString(
                            R.string.total_duty_unit,
                            data.dutySumAzn ?: 0
                        )
                        // Once prices are shown, the expand button is hidden, so the vehicle block
                        // can no longer be toggled.
                        btnExpand.visibility = View.GONE
                        rvDuties.adapter = adapterDuties
                        adapterDuties.submitList(data.dutyList)
                    }
                }
            }
        }
    }

}
