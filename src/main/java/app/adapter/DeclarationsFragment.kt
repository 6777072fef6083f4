/*
 * Shows the user's declarations as a paged list for a chosen date range, with a quota bar built
 * from the month's totals. The fragment shares its view model with the parent fragment, and it
 * reacts to that view model's LiveData by updating the screen or asking the parent to navigate.
 * Date changes can come from the picker's own listener, from the saved-state keys "DATERANGE" and
 * "DATEPICKER", or from swipe-refresh. Each of these updates the range in the view model and then
 * calls setupAdapter, which replaces the adapter and restarts the paging flow. The current range
 * lives in startDate and endDate.
 */
package app.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.R
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentDeclarationsBinding
import app.customs.DeclarationViewModel
import app.customs.MainViewModel2
import app.ui.callbacks2.ActionDeclarationsParentFragmentToDeclarationPaymentFragment
import app.ui.callbacks2.ActionDeclarationsParentFragmentToTrackingHistoryDialogFragment
import app.util.navigateSafely
import app.ui.base.BaseActivity
import network.ServerException
import androidx.navigation.ActionOnlyNavDirections
import base.BaseFragment
import androidx.core.content.ContextCompat
import com.zensazo.smartcustoms.data.declaration.DeclarationData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.ui.fragments.declarations_parent.DeclarationsParentFragment
import com.google.android.material.datepicker.MaterialDatePicker
import app.util.getSavedStateValue
import extensions.asPickerDay
import extensions.makeLinks
import extensions.pickedDay
import extensions.setSavedStateValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DeclarationsFragment : BaseFragment() {
    /**
     * Set to null in onDestroyView, so callbacks that run after the view is gone find no binding
     * and skip their UI work.
     */
    private var binding: FragmentDeclarationsBinding? = null
    private lateinit var adapter: DeclarationListAdapter
    /**
     * Holds the one running page collection; setupAdapter cancels it before it starts a new one,
     * so only the newest range feeds the list.
     */
    private var paginationJob: Job? = null
    /**
     * Built in onViewCreated; onFilterClicked shows it under the tag "DATERANGE", so it must not
     * be called before the view exists.
     */
    lateinit var dateRangePicker: MaterialDatePicker<androidx.core.util.Pair<Long, Long>>

    // The view model is shared with the parent fragment (both scoped to declaration_nav_graph)
    private val declarationsViewModel: DeclarationViewModel by navGraphViewModels(R.id.declaration_nav_graph)

    /**
     * Written by setQuotaAmount from the totals observer; its own observer pushes the value to the
     * view model and redraws the quota bar.
     */
    val quotaAmountData = MutableLiveData<Double>()

    /**
     * Formats startDate and endDate into the strings passed to setDateRange.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private var startDate: Date
    private var endDate: Date

    /**
     * The default range runs from day 1 of the current month, keeping the current time of day, up
     * to now.
     */
    init {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        startDate = calendar.time
        endDate = Calendar.getInstance().time
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeclarationsBinding.inflate(inflater, container, false)

        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(declarationsViewModel)
        setupAdapter()

        // The picker opens with the current range already selected, converted through asPickerDay.
        dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setSelection(androidx.core.util.Pair(startDate.asPickerDay(), endDate.asPickerDay()))
            .build()
        dateRangePicker.addOnPositiveButtonClickListener { selection ->
            val first = selection.first
            val second = selection.second
            // Either end of the selection may be null; the range is changed only when both ends
            // are set.
            if (first != null && second != null) {
                startDate = pickedDay(first)
                endDate = pickedDay(second)
                declarationsViewModel.setDateRange(
                    dateFormat.format(startDate),
                    dateFormat.format(endDate)
                )
                setupAdapter()
            }
        }
        // Any close of the picker stops the spinner, which the "DATERANGE" observer may have
        // turned on.
        dateRangePicker.addOnDismissListener {
            binding?.swipeRefreshLayout?.isRefreshing = false
        }

        binding?.swipeRefreshLayout?.apply {
            // A pull gets a fresh fetch from the view model and a rebuilt adapter, in the same way
            // as refreshDeclarations.
            setOnRefreshListener {
                declarationsViewModel.fetchDeclarations(false)
                setupAdapter()
            }
            setColorSchemeColors(
                ContextCompat.getColor(context, R.color.decl_refresh_1),
                ContextCompat.getColor(context, R.color.decl_refresh_2),
                ContextCompat.getColor(context, R.color.decl_quota_text)
            )
        }

        (activity as? MainActivity)?.setOnFilterIconClickedListener(::onFilterClicked)

        binding?.infoText?.apply {
            text = getString(R.string.decl_info_text)
            // The link text inside the info text becomes clickable and opens the same range picker
            // as the activity's filter icon.
            makeLinks(getString(R.string.decl_info_filter_link) to { onFilterClicked() })
        }

        // The page flag is set here and cleared in onDestroyView; the fetch runs after both flags
        // are set.
        declarationsViewModel.setIsdeclarationPage(true)
        declarationsViewModel.setLocal(false)
        declarationsViewModel.fetchDeclarations(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        declarationsViewModel.setIsdeclarationPage(false)
        (activity as? MainActivity)?.setOnFilterIconClickedListener { }
    }

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)

        // The parcel count is read from parcelsData's current value each time totals arrive, not
        // observed on its own, so the tab count changes only when totals are delivered.
        declarationsViewModel.totalPricesData.observe(viewLifecycleOwner, FunctionObserver {
            it?.invoicePriceUsd?.let {
                setQuotaAmount(it.toDouble())
            }

            val parcels = declarationsViewModel.parcelsData.value
            parcels?.parcels?.let {
                (parentFragment as? DeclarationsParentFragment)?.setUndeclaredGoodsTabCount(it.size)
            }
        })

        // A deletion changes the month's totals as well as the list.
        declarationsViewModel.deleted.observe(viewLifecycleOwner, FunctionObserver {
            if (it == true) {
                declarationsViewModel.getTotalPrices(false)
                setupAdapter()
            }
        })

        // Loaded details open the details screen, which reads them from the view model.
        declarationsViewModel.declarationDetailsData.observe(viewLifecycleOwner, FunctionObserver {
            if (it != null) (parentFragment as? DeclarationsParentFragment)?.navigateSafely(
                ActionOnlyNavDirections(R.id.action_declarationsParentFragment_to_declarationDetailsFragment), null
            )
        })

        declarationsViewModel.editDeclarationDetailsFetchedEvent.observe(
            viewLifecycleOwner,
            FunctionObserver {
                it?.also { details ->
                    // The form is filled from the declaration being edited.
                    declarationsViewModel.parcelData = details.toParcelData()
                    declarationsViewModel.addDeclarationBodyData = com.zensazo.smartcustoms.data.declaration.AddDeclarationBodyData(
                        details.receiver ?: com.zensazo.smartcustoms.data.declaration.ReceiverData(),
                        goodsList = details.toGoodsList().toMutableList()
                    )
                    declarationsViewModel.editingDeclarationNo = details.declarationInfo?.declarationNumber
                    (parentFragment as? DeclarationsParentFragment)?.navigateToDeclarationForm(false)
                }
            })

        declarationsViewModel.paymentDeclarationDetailsFetchedEvent.observe(
            viewLifecycleOwner,
            FunctionObserver {
                // The event holds a pair of number and details. It is set back to null after
                // navigation so that a later observer does not navigate to payment a second time.
                it?.also { (number, details) ->
                    (parentFragment as? DeclarationsParentFragment)?.navigateSafely(
                        ActionDeclarationsParentFragmentToDeclarationPaymentFragment(details, number), null
                    )
                    declarationsViewModel.mutablePaymentDeclarationDetailsFetchedEvent.value = null
                }
            })

        quotaAmountData.observe(viewLifecycleOwner, FunctionObserver {
            declarationsViewModel.setDeclareQuotaAmount(it)
            // The view model receives the value even when it is null; only the UI update stops on
            // null.
            val amountValue = it ?: return@FunctionObserver
            val binding = binding ?: return@FunctionObserver
            val amountContainer = binding.amountContainer
            val amountText = binding.amountText
            // the progress is shown as a percentage of the 300 limit
            binding.progressView.setProgressLimit300((amountValue / 300).toFloat() * 100)
            // There are three bands: at or above 300, above 0, and zero or below. Only the top
            // band skips onBelowLimit (the parent's removeDutiesTab).
            if (amountValue >= 300.0) {
                if (context != null) {
                    amountText.setTextColor(ContextCompat.getColor(requireContext(), R.color.decl_quota_over_text))
                    amountContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.decl_quota_bg_over)
                }
            } else if (amountValue > 0.0) {
                (parentFragment as? DeclarationsParentFragment)?.removeDutiesTab()
                amountText.setTextColor(ContextCompat.getColor(requireContext(), R.color.decl_quota_text))
                amountContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.decl_quota_bg_under)
            } else {
                (parentFragment as? DeclarationsParentFragment)?.removeDutiesTab()
                amountText.setTextColor(ContextCompat.getColor(requireContext(), R.color.decl_quota_text))
                amountContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.decl_quota_bg_zero)
            }
            // The amount uses Double.toString, so 150 is shown as "150.0".
            amountText.text = getString(R.string.decl_quota_amount, amountValue.toString())
        })

        // The saved value only has to be non-null; the range itself is read from the picker
        // fragment found in parentFragmentManager under the tag "DATERANGE".
        getSavedStateValue("DATERANGE")?.observe(
            viewLifecycleOwner,
            FunctionObserver {
                it?.run {
                    val dateRangePicker =
                        parentFragmentManager.findFragmentByTag("DATERANGE") as? MaterialDatePicker<*>
                    val dateRange = dateRangePicker?.selection as? androidx.core.util.Pair<Long, Long>
                    dateRange?.let {
                        if (dateRange.first != null && dateRange.second != null) {
                            // The raw milliseconds become the dates directly, without the
                            // pickedDay conversion used in the picker's own listener.
                            startDate = Date(dateRange.first!!)
                            endDate = Date(dateRange.second!!)
                            declarationsViewModel.setDateRange(
                                dateFormat.format(startDate),
                                dateFormat.format(endDate)
                            )
                            // The spinner is turned on here and turned off again by the adapter's
                            // data-changed callback or by a failed page.
                            binding?.swipeRefreshLayout?.isRefreshing = true
                            setupAdapter()
                        }
                    }
                }
            })

        getSavedStateValue("DATEPICKER")?.observe(
            viewLifecycleOwner,
            FunctionObserver {
                var value = it
                // The key is cleared first so each value is handled once. Setting it to null fires
                // this observer again, but null matches neither type check below.
                setSavedStateValue(this, "DATEPICKER", null)
                // The value may arrive as a String or a Long; a String that does not parse becomes
                // null and is ignored.
                if (value is String) {
                    value = value.toLongOrNull()
                }
                if (value is Long) {
                    startDate = Date(value)
                    // Only the start comes from the saved value; the end is always reset to the
                    // current time.
                    endDate = Calendar.getInstance().time
                    declarationsViewModel.setDateRange(
                        dateFormat.format(startDate),
                        dateFormat.format(endDate)
                    )
                    setupAdapter()
                }
            })
        declarationsViewModel.trackingHistoryData.observe(viewLifecycleOwner, FunctionObserver {
            // The pair's second item is the history list and its first is passed beside it to the
            // dialog; a null list means nothing is shown.
            val list = it?.second ?: return@FunctionObserver
            (parentFragment as? DeclarationsParentFragment)?.navigateSafely(
                ActionDeclarationsParentFragmentToTrackingHistoryDialogFragment(list.toTypedArray(), it.first), null
            )
        })
    }

    /**
     * Asks for confirmation first. The yes button runs a DeferredActionTask built from 0, this
     * fragment and the number, and the no button is given no action.
     */
    fun fetchDeclarationByNumber(step1Number: String) {
        (activity as? BaseActivity)?.showCustomDialog(
            Pair("DIALOG_INFO", getString(R.string.decl_fetch_declaration_question)),
            getString(R.string.decl_dialog_yes),
            { DeferredActionTask(0, this, step1Number).invoke() },
            getString(R.string.decl_dialog_no)
        )
    }

    /**
     * Uses the same "DATERANGE" tag that the saved-state observer uses to look the picker up
     * again.
     */
    private fun onFilterClicked() {
        dateRangePicker.show(parentFragmentManager, "DATERANGE")
    }

    private fun cancelDeclaration(declarationDetails: DeclarationData) {
        // A declaration without a number is skipped; otherwise its details are requested from the
        // view model.
        declarationDetails.declarationNumber?.let {
            declarationsViewModel.loadDeclarationDetails(it)
        }
    }

    private fun trackDeclaration(declaration: DeclarationData) {
        declaration.declarationNumber?.let {
            declarationsViewModel.trackDeclaration(it)
        }
    }

    private fun editDeclaration(declarationDetails: DeclarationData) {
        declarationDetails.declarationNumber?.let {
            declarationsViewModel.editDeclaration(it)
        }
    }

    private fun fetchDeclarationDetails(declaration: DeclarationData) {
        // Unlike the other row actions, a null number is not skipped here: toString on null gives
        // the text "null".
        declarationsViewModel.loadStep1Details(declaration.declarationNumber.toString())
    }

    private fun setQuotaAmount(quotaAmount: Double) {
        quotaAmountData.value = quotaAmount
    }

    /**
     * Called after every range change, refresh and deletion. Each call wires the five row actions
     * into a new adapter and restarts paging. It relies on viewLifecycleOwner, which throws if
     * there is no view.
     */
    fun setupAdapter() {
        adapter = DeclarationListAdapter(
            deleteAction = {
                declarationsViewModel.deleteDeclaration(it)
            },
            editAction = {
                editDeclaration(it)
            },
            payAction = {
                fetchDeclarationDetails(it)
            },
            trackAction = {
                trackDeclaration(it)
            },
            cancelAction = {
                cancelDeclaration(it)
            },
        )

        // Any change in the list's data ends the refresh spinner.
        adapter.setOnDataChanged {
            binding?.swipeRefreshLayout?.isRefreshing = false
        }

        binding?.recyclerView?.adapter = adapter
        paginationJob?.cancel()
        // Launched in the view's lifecycle scope, so the collection stops when the view is
        // destroyed.
        paginationJob = viewLifecycleOwner.lifecycleScope.launch {
            declarationsViewModel.declarationPaginationFlow { error ->
                // A failed page always stops the spinner. A dialog appears only for
                // ServerException, using a string resource when the message is null.
                binding?.swipeRefreshLayout?.isRefreshing = false
                if (error is ServerException) {
                    (activity as? BaseActivity)?.showCustomDialog(
                        Pair("DIALOG_WARNING", error.message ?: getString(R.string.decl_unknown_error))
                    )
                }
                // The error callback returns null in every case.
                null
            }.collectLatest {
                // collectLatest cancels a submission that is still running when newer paging data
                // arrives.
                adapter.submitData(it)
            }
        }
    }

    /** The swipe-refresh step: the declarations are fetched again and the list rebuilt. */
    fun refreshDeclarations() {
        declarationsViewModel.fetchDeclarations(false)
        setupAdapter()
    }

    /**
     * The static helper runs the same tracking call as the row's track action, but without the
     * null check on the number.
     */
    companion object {
        
        /** The static form the deferred actions call: track the declaration with this number. */
        @JvmStatic fun fetchDeclaration(target: DeclarationsFragment, number: String) = target.declarationsViewModel.trackDeclaration(number)
    }
}
