/*
 * Runs the final step of a customs declaration. It lists the goods entered earlier with their
 * computed invoice prices, duties and limit warning, lets the user edit or remove rows, sends the
 * declaration and then switches the screen to a finished state. onViewCreated registers observers
 * on the nav-graph-scoped DeclarationViewModel, draws the goods section and starts a price
 * calculation. The price observer redraws the goods section, the result observer switches to the
 * success state, and the payment event navigates onward. btnAddDeclaration changes role: it adds
 * goods when the list is empty, sends the declaration before completion, and finishes or opens
 * payment afterwards.
 */
package com.zensazo.smartcustoms.ui.fragments.declaration_step_3

import adapters.CurrencyAdapter
import app.ui.listeners3.ClickDispatchListener
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.declaration.AddDeclarationBodyData
import com.zensazo.smartcustoms.data.declaration.GoodsGroupData
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceData
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceListResponseData
import com.zensazo.smartcustoms.data.declaration.GoodsListData
import com.zensazo.smartcustoms.data.declaration.ReceiverData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.google.android.play.core.review.ReviewManagerFactory
import databinding.DeclarationStep3Binding
import app.ui.declaration.ActionDeclarationStep3ToArchive
import app.ui.declaration.ActionDeclarationStep3FragmentToDeclarationPaymentFragment
import app.ui.declaration.GoodsInvoiceAdapter
import app.ui.declaration.DeclarationStep3Callback
import app.ui.common2.AppFlags
import app.util.navigateSafely
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.util.PreferenceUtils
import timber.log.Timber
import app.customs.MainViewModel2
import app.customs.DeclarationViewModel

/**
 * Apart from the binding and adapters, the screen's state lives in the view model and AppFlags, so
 * it outlasts this fragment's view during trips to the add-goods destination.
 */
class DeclarationStep3Fragment:
    BaseFragment() {
    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and are
     * registered again on each onViewCreated.
     */
    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        declarationsViewModel.apply {
            // LiveData delivers its last value to new observers again, so the event is reset to
            // null once handled; the null check skips that reset value, and returning to this
            // screen does not repeat the navigation.
            paymentDeclarationDetailsFetchedEvent.observe(viewLifecycleOwner) { pair ->
                if (pair != null) {
                    val paymentDetails = pair.second
                    val declarationNumber = pair.first

                    navigateSafely(
                        ActionDeclarationStep3FragmentToDeclarationPaymentFragment(paymentDetails, declarationNumber),
                        null
                    )
                    // Clearing completedDeclaration makes the next submitDeclaration call take its
                    // sending branch instead of the post-completion branch.
                    this@DeclarationStep3Fragment.declarationsViewModel.completedDeclaration = false
                    this@DeclarationStep3Fragment.declarationsViewModel.mutablePaymentDeclarationDetailsFetchedEvent.value = null
                }
            }
            goodsInvoicePriceData.observe(viewLifecycleOwner) { data ->
                updateGoodsSection(data)
            }
            // LiveData also redelivers this value when the view is recreated, so the success state
            // is rebuilt; null or blank numbers are ignored inside showDeclarationSuccess.
            declarationResult.observe(viewLifecycleOwner) { declarationNumber ->
                showDeclarationSuccess(declarationNumber)
            }
        }
        // A destination that writes this key into this back stack entry's savedStateHandle sets
        // AppFlags.mustGoToMainPage when the user returns here.
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<Boolean>("KEY_ENABLE_MUST_GO_TO_MAIN")
                .observe(viewLifecycleOwner) { shouldEnable ->
                    AppFlags.mustGoToMainPage = shouldEnable
                }
        }
    }

    /**
     * There are two layouts. An empty goods list shows only an "add goods" button. A non-empty
     * list shows the rows and a send button gated by the switch, plus duties and the warning once
     * price data is non-null. Any redraw ends an edit begun in startEditingGoods.
     */
    private fun updateGoodsSection(data: GoodsInvoicePriceData?) {

        declarationsViewModel.isEditingAddedGoods = false
        if (declarationsViewModel.addDeclarationBodyData.goodsList.isEmpty()) {
            // adapter is lateinit and is only set in configureRecyclerView, which runs after the
            // first updateGoodsSection(null) call in onViewCreated. The check covers that first
            // call.
            if (::adapter.isInitialized) {
                adapter.submitList(emptyList())
            }
            binding?.apply {
                btnAddDeclaration.apply {
                    isEnabled = true
                    text = getString(R.string.add_goods)
                    setOnClickListener {
                        navigateToAddGoods()
                    }
                }
                rvInvoices.visibility = View.GONE
                layoutButtonGroup.visibility = View.GONE
                layoutDuties.visibility = View.GONE
                layoutWarning.visibility = View.GONE
                tvDeleteAddedGoods.visibility = View.GONE
                switchDeclared.visibility = View.GONE
                pbLoading.visibility = View.GONE
                pbDeclareGoods.progress = 0F
            }
        } else {
            binding?.apply {
                btnAddDeclaration.text = getString(R.string.continue2)
                btnAddDeclaration.setOnClickListener {
                    submitDeclaration(false)
                }
                // Sending is enabled only while the declaration switch is on; the listener set in
                // onViewCreated keeps them in step after this.
                btnAddDeclaration.isEnabled = switchDeclared.isChecked
                layoutButtonGroup.visibility = View.VISIBLE
                // Once the declaration is completed this link is hidden, so the added goods can no
                // longer be changed.
                tvDeleteAddedGoods.visibility =
                    if (!declarationsViewModel.completedDeclaration) View.VISIBLE else View.GONE
                switchDeclared.visibility = View.VISIBLE
                tvDeleteAddedGoods.setOnClickListener {
                    navigateToAddGoods()
                }
                rvInvoices.visibility = View.VISIBLE
                pbLoading.visibility = View.GONE
                pbDeclareGoods.progress = 0F
            }

            // Observer deliveries arrive after the view lifecycle starts, which is after
            // configureRecyclerView has run, so adapter is initialized here.
            if (data != null) {
                adapter.submitList(data.goodsInvoicePriceList)
                binding?.apply {
                    layoutDuties.visibility = View.VISIBLE
                    // A missing totalPrices shows 0 as the total duty.
                    tvTotalDuty.text = getString(
                        R.string.total_duty,
                        data.totalPrices?.dutySumAzn ?: 0
                    )
                    // adapterDuties is one lazy instance per fragment. onDestroyView detaches it,
                    // so it is reattached to the current view on each redraw that has price data.
                    rvDuties.adapter = adapterDuties
                    adapterDuties.submitList(data.totalPrices?.duty)

                    layoutWarning.visibility = View.VISIBLE

                    // The icon and text turn red only when exceed.status is true; a false or
                    // missing status gives red_300.
                    ivWarning.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            if (data.exceed?.status == true) R.color.red else R.color.red_300
                        )
                    )
                    tvWarning.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (data.exceed?.status == true) R.color.red else R.color.red_300
                        )
                    )
                    tvWarningMessage.text = data.exceed?.message
                }
            }
        }
    }

    /**
     * Switches the screen to its final state once the declaration is sent
     * and asks the user for an in-app review.
     */
    private fun showDeclarationSuccess(declarationNumber: String?) {
        if (declarationNumber.isNullOrBlank()) {
            return
        }
        (activity as MainActivity?)?.updateProgress(4, 4)
        // The row list itself is unchanged, so submitList would not rebind rows. A full
        // notifyDataSetChanged is needed for the isItemsEditable change to reach every row.
        binding?.apply {
            AppFlags.mustGoToMainPage = true
            adapter.isItemsEditable = false
            adapter.notifyDataSetChanged()
            val data: GoodsInvoicePriceData? = declarationsViewModel.goodsInvoicePriceData.value
            // When exceed.status is true, the main button reads "go to payment", gets a red_300
            // background and passes true to submitDeclaration. That value makes the completed
            // branch fetch payment details instead of opening the archive.
            val showColoredButtons = data?.exceed?.status == true

            btnAddDeclaration.text =
                if (showColoredButtons) declarationsViewModel.getLocalizedString(R.string.go_to_payment) else declarationsViewModel.getLocalizedString(
                    R.string.continue2
                )

            if (showColoredButtons) {
                context?.let {
                    btnAddDeclaration.setBackgroundColor(
                        ContextCompat.getColor(it, R.color.red_300)
                    )
                }
            }
            btnAddDeclaration.setOnClickListener { submitDeclaration(showColoredButtons) }

            if (showColoredButtons) {
                buttonSendDeclaration.setText(R.string.finish)
                buttonSendDeclaration.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f
                )
            } else {
                buttonSendDeclaration.setText(R.string.finish)
                buttonSendDeclaration.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f
                )
            }
            // This replaces the navigate-up listener set in onViewCreated, so after sending,
            // "finish" behaves like the main button's archive path.
            buttonSendDeclaration.setOnClickListener {
                submitDeclaration(false)
            }

            scrollView.smoothScrollTo(0, 0)
            ltsSentDeclarationAnimation.visibility = View.VISIBLE
            ltsSentDeclarationAnimation.playAnimation()
            tvDeclarationNumber.text = declarationNumber

            // The declaration's documents (ClickDispatchListener kind 25).
            btnShowFileInfo.setOnClickListener(ClickDispatchListener(25, this@DeclarationStep3Fragment, declarationNumber))

            layoutFinalStage.visibility = View.VISIBLE
            btnGoToArchive.visibility = View.VISIBLE
            // The archive button clears mustGoToMainPage before leaving, as submitDeclaration does
            // in its completed branch.
            btnGoToArchive.setOnClickListener {
                AppFlags.mustGoToMainPage = false
                navigateSafely(ActionDeclarationStep3ToArchive(), null)
            }
            (activity as? MainActivity)?.setNavigationIconDrawable(null)
            tvDeleteAddedGoods.visibility = View.GONE
            // Disabling the switch stops its listener from turning btnAddDeclaration off after the
            // declaration is sent.
            switchDeclared.isEnabled = false

            // requestReviewFlow is asynchronous. The review is launched only if the request
            // succeeds and the fragment still has an activity when it completes; a failed request
            // is ignored.
            context?.let { ctx ->
                val reviewManager =
                    ReviewManagerFactory.create(ctx.applicationContext ?: ctx)
                val reviewInfoTask = reviewManager.requestReviewFlow()
                reviewInfoTask.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        activity?.let { reviewManager.launchReviewFlow(it, task.result) }
                    }
                }
            }
        }
    }

    /**
     * The path depends on completedDeclaration. Once completed, the body data and group picks are
     * reset so the next declaration starts empty, and the user goes either to payment (through
     * paymentDeclarationDetailsFetchedEvent) or to the archive. Before that, the receiver is
     * filled from the stored profile and the declaration is sent.
     */
    private fun submitDeclaration(
        showMustPaymentReminder: Boolean,
    ) {
        if (declarationsViewModel.completedDeclaration) {
            Timber.e("Declared goods data: ${declarationsViewModel.addDeclarationBodyData}")
            declarationsViewModel.addDeclarationBodyData = AddDeclarationBodyData()
            declarationsViewModel.apply {
                selectedMainGroupData = null
                selectedSubgroupData = null
            }
            AppFlags.mustGoToMainPage = false
            if (showMustPaymentReminder) {
                if (declarationsViewModel.goodsInvoicePriceData.value != null) {
                    // The payment lookup is keyed by the number held in declarationResult and runs
                    // only when price data exists.
                    declarationsViewModel.fetchPaymentDetails(declarationsViewModel.declarationResult.value ?: "")
                }
            } else {
                navigateSafely(ActionDeclarationStep3ToArchive(), null)
            }
        } else {
            // Not sent yet: fill the receiver from the user's profile and send the declaration
            declarationsViewModel.apply {
                addDeclarationBodyData.declarationNumber = declarationNumber
                val receiver: ReceiverData = addDeclarationBodyData.receiver
                // With no stored profile, the receiver keeps whatever earlier steps put in it.
                // Both docNo and passportNo receive passportNumber.
                val profileData: ProfileData? = PreferenceUtils().profileData
                if (profileData != null) {
                    receiver.name = profileData.name
                    receiver.surname = profileData.surname
                    receiver.fatherName = profileData.fatherName
                    receiver.nationality = profileData.citizenship
                    receiver.nationalityName = profileData.citizenshipName
                    receiver.docNo = profileData.passportNumber
                    receiver.birthDate = profileData.birthDate
                    receiver.passportNo = profileData.passportNumber
                }
                launchRequest({ sendDeclaration() }, { onDeclarationSent(it) })
            }
        }
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView; the binding?. calls
     * turn late callbacks into no-ops.
     */
    var binding: DeclarationStep3Binding? = null
    lateinit var adapter: GoodsInvoiceAdapter


    /**
     * startEditingGoods fills currentlyViewedGoods, and clearing it here opens the shared
     * add-goods destination with no item loaded.
     */
    private fun navigateToAddGoods() {
        declarationsViewModel.currentlyViewedGoods = null
        navigateSafely(ActionOnlyNavDirections(R.id.action_global_add_goods), null)
    }

    /**
     * Converts a priced row back into the GoodsListData and group selections, then marks the edit
     * and its index. The same add-goods destination then edits that row instead of adding one.
     * Null ids or rate become 0L, and both group entries carry the same rate.
     */
    fun startEditingGoods(data: GoodsInvoicePriceListResponseData, position: Int) {
        declarationsViewModel.apply {
            currentlyViewedGoods = GoodsListData(
                data.goodsId,
                data.invoicePrice,
                data.currencyType,
                data.quantity,
                data.quantityUnit,
                data.rate,
                data.trackingId,
                data.shippingCost
            )

            selectedMainGroupData = GoodsGroupData(data.goodsGroupId?.toLong() ?: 0L, data.goodsGroupName, data.rate?.toLong() ?: 0L, null)
            selectedSubgroupData = GoodsGroupData(data.goodsId?.toLong() ?: 0L, data.goodsName, data.rate?.toLong() ?: 0L, null)

            isEditingAddedGoods = true
            editedItemIndex = position
        }
        navigateSafely(ActionOnlyNavDirections(R.id.action_global_add_goods), null)
    }

    /**
     * The carry-over needs parcelData set, a removed row whose shippingCost does not print as
     * "0.0" (a null prints "null" and passes), and more than one row. It writes the parcel's cost
     * into goodsList[1]. Any exception, such as an out-of-range position, is caught and nothing
     * more happens.
     */
    fun removeGoodsItem(position: Int) {
        try {
            // The parcel's shipping cost passes to the next goods item when the item carrying it is removed
            if (declarationsViewModel.parcelData != null && !adapter.currentList[position].shippingCost.toString()
                    .equals("0.0") && adapter.currentList.size > 1){
                val temp = declarationsViewModel.addDeclarationBodyData.goodsList[1]
                temp.shippingCost = declarationsViewModel.parcelData?.shippingCost
            }
            declarationsViewModel.addDeclarationBodyData.goodsList.removeAt(position)

            // The new prices arrive through the goodsInvoicePriceData observer, which redraws the
            // rows; error data goes to handleExceptionData.
            declarationsViewModel.calculateGoodsInvoicePrices { handleExceptionData(it) }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Null means no error. A status other than "warn" discards every added goods item and goes
     * back one step. "warn" keeps the list without duplicates by equality, in first-seen order;
     * for example, [A, B, A] becomes [A, B].
     */
    private fun handleExceptionData(exceptionData: ExceptionData?) {
        if (exceptionData != null) {
            if (exceptionData.status != "warn") {
                declarationsViewModel.addDeclarationBodyData.goodsList.clear()
                findNavController().navigateUp()
            } else {
                // The distinct copy is taken before the list is cleared, because goodsList is
                // cleared and refilled in place rather than replaced.
                val existingList =
                    declarationsViewModel.addDeclarationBodyData.goodsList.distinct()
                val goodsList = declarationsViewModel.addDeclarationBodyData.goodsList
                goodsList.clear()
                goodsList.addAll(
                    existingList
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here; the fragment manager adds it to the container.
        binding = DeclarationStep3Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Detaching the adapters lets the RecyclerViews drop their views, while adapterDuties, which
     * outlives the view, stops holding them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.let {
            it.rvInvoices.adapter = null
            it.rvDuties.adapter = null
        }
        binding = null
    }

    /**
     * Observers are registered before the empty layout is drawn, and the calculation is started
     * last. Group picks are cleared each time the view is created, including on return from
     * add-goods.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel(declarationsViewModel)
        updateGoodsSection(null)

        binding?.apply {
            // Before sending, "finish" only goes back a step; showDeclarationSuccess later
            // replaces this listener.
            buttonSendDeclaration.setOnClickListener {
                findNavController().navigateUp()
            }
            // This keeps the send button's enabled state in step with the switch after
            // updateGoodsSection first sets it from isChecked.
            switchDeclared.setOnCheckedChangeListener { _, isChecked ->
                btnAddDeclaration.isEnabled = isChecked
            }
        }
        (activity as MainActivity?)?.updateProgress(3, 4)

        configureRecyclerView()

        declarationsViewModel.apply {
            selectedMainGroupData = null
            selectedSubgroupData = null
        }

        binding?.apply {
            // The toolbar gets elevation 8 while the content can still scroll up, that is, when it
            // is scrolled away from the top, and 0 at the top.
            scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                    (activity as? MainActivity)?.setToolBarElevation(if (scrollView.canScrollVertically(-1)) 8f else 0f)
                }
            )
        }


        declarationsViewModel.apply {
            // Without goods no calculation runs, and the empty layout drawn earlier remains.
            if (!addDeclarationBodyData.goodsList.isEmpty()) {
                calculateGoodsInvoicePrices { handleExceptionData(it) }
            }
        }
    }

    /**
     * Each view creation builds a new adapter. Vertical scrolling is turned off in the layout
     * manager, so the rows are laid out inside the NestedScrollView, which does the scrolling.
     */
    private fun configureRecyclerView() {
        adapter = GoodsInvoiceAdapter(DeclarationStep3Callback(this, 0), DeclarationStep3Callback(this, 1))
        binding?.apply {
            rvInvoices.adapter = adapter
        }
        binding?.apply {
            rvInvoices.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically() = false
            }
        }
    }

    /**
     * Scoped to declaration_nav_graph like steps 1 and 2 and the goods screen, so this step sees the
     * receiver, sender and goods they entered.
     */
    private val declarationsViewModel by navGraphViewModels<DeclarationViewModel>(R.id.declaration_nav_graph)

    /**
     * A single CurrencyAdapter serves every view this fragment instance creates;
     * updateGoodsSection reattaches it.
     */
    private val adapterDuties: CurrencyAdapter by lazy {
        CurrencyAdapter()
    }

    /**
     * The static form ignores its viewModel argument and calls the private method on the given
     * fragment instance.
     */
    companion object {
        // The static forms other classes call these by.
        @JvmStatic fun showDeclarationSuccess(viewModel: app.customs.DeclarationViewModel, target: DeclarationStep3Fragment, declarationNumber: String?) = target.showDeclarationSuccess(declarationNumber)
    }
}
