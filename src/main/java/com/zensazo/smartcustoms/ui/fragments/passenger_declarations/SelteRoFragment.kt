/*
 * Lists passenger declarations for a date range in a paged recycler view, starting with the range
 * from one month ago to now. onCreateView checks the required views and builds the binding.
 * onViewCreated builds the list adapter, starts collecting paging data, and wires up the date
 * range picker, the toolbar filter icon, the create button and swipe-to-refresh. The adapter's row
 * callbacks delete, open, edit, fetch or pay a declaration through the nav-graph-scoped view
 * model. Picking a new range cancels the running collection job and starts another, and a refresh
 * also rebuilds the adapter. Observers turn view model errors, loaded details, deletions and
 * payment details into dialogs, refreshes or navigation.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_declarations

import app.adapter.DeclarationListAdapter
import androidx.navigation.ActionOnlyNavDirections as NavAction
import app.util.AppUtils
import app.util.ViewFinder
import network.ServerException as ApiException
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel
import androidx.core.content.ContextCompat as ColorUtils
import ui.dialog.TimeoutDialogFragment
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.ForEditingAddFiledata
import com.zensazo.smartcustoms.data.passenger_declaration.SelteRoData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.ui.custom_views.custom_drawable_progressbar.CustomDrawableProgessbar
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.floatingactionbutton.FloatingActionButton
import extensions.asPickerDay
import extensions.pickedDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import androidx.paging.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import base.BaseFragment
import app.binding.SelteRoBinding
import app.seltero.ActionSelteRoFragmentToBribeNorParentFragment
import app.seltero.SelteRoFragmentArgs
import app.ui.callbacks2.CallbackDispatcher
import app.ui.base.BaseActivity

class SelteRoFragment() : BaseFragment() {
    var binding: SelteRoBinding? = null
    private var timeoutDialog: TimeoutDialogFragment? = null

    /** The loading dialog under the name the paging callback reads it by. */
    val filterHelper get() = timeoutDialog
    /**
     * Scoped to passenger_declaration_graph, so every fragment in that graph shares it. Values set
     * here, such as editedDeclaration and forAddFiledata, stay while the graph is on the back
     * stack.
     */
    private val declarationsViewModel: BribeNorViewModel by navGraphViewModels(R.id.passenger_declaration_graph)
    private val args: SelteRoFragmentArgs by navArgs()
    private lateinit var dateRangePicker: MaterialDatePicker<androidx.core.util.Pair<Long, Long>>
    /**
     * Locale.US keeps the request dates in ASCII digits whatever the device locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private var startDate: Date
    private var endDate: Date

    lateinit var adapter: DeclarationListAdapter
    private var dataJob: Job? = null

    /**
     * Calendar.add clamps a day-of-month that the earlier month lacks to that month's last day, so
     * day 31 becomes day 30 when the month before has 30 days.
     */
    init {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        startDate = calendar.time
        endDate = Calendar.getInstance().time
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_passenger_declarations, container, false)
        // Each lookup is cast to a nullable type so that a missing view becomes null and is
        // reported by the check below.
        val constraintLayout = ViewFinder.findChildViewById(R.id.button_container, view) as ConstraintLayout?
        val floatingActionButton = ViewFinder.findChildViewById(R.id.create_act_fab, view) as FloatingActionButton?
        val group = ViewFinder.findChildViewById(R.id.date_group, view) as Group?
        val cardView = ViewFinder.findChildViewById(R.id.date_text_cardview, view) as CardView?
        val customDrawableProgessbar = ViewFinder.findChildViewById(R.id.progessbar_filter, view) as CustomDrawableProgessbar?
        val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView_declarations, view) as RecyclerView?
        val swipeLayout = view as SwipeRefreshLayout
        val textView = ViewFinder.findChildViewById(R.id.disApproved_count, view) as TextView?
        val textView2 = ViewFinder.findChildViewById(R.id.draft_count, view) as TextView?
        val textView3 = ViewFinder.findChildViewById(R.id.success_count, view) as TextView?
        val textView4 = ViewFinder.findChildViewById(R.id.select_date_text, view) as TextView?
        if (constraintLayout == null || floatingActionButton == null || group == null || cardView == null || customDrawableProgessbar == null || recyclerView == null || textView == null || textView2 == null || textView3 == null || textView4 == null) {
            // Names only the first missing view, in the same order as the null checks above.
            val missingId = if (constraintLayout == null) R.id.button_container else if (floatingActionButton == null) R.id.create_act_fab else if (group == null) R.id.date_group else if (cardView == null) R.id.date_text_cardview else if (customDrawableProgessbar == null) R.id.progessbar_filter else if (recyclerView == null) R.id.recyclerView_declarations else if (textView == null) R.id.disApproved_count else if (textView2 == null) R.id.draft_count else if (textView3 == null) R.id.success_count else R.id.select_date_text
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
        val selteRoBinding = SelteRoBinding(swipeLayout, constraintLayout, floatingActionButton, group, customDrawableProgessbar, recyclerView, swipeLayout, textView3, textView4)
        binding = selteRoBinding
        return selteRoBinding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Replaces the filter listener with an empty one, so a filter tap after the view is gone
        // never reaches onFilterClicked.
        binding = null
        (getActivity() as? MainActivity)?.setOnFilterIconClickedListener {}
        // _declarationState lives in the companion and so outlives this instance; it is reset to
        // null whenever the view is destroyed.
        _declarationState.value = null
        timeoutDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            createActFab.visibility = View.VISIBLE
            (activity as MainActivity).setFilterIconVisible(args.isLoggedIn)
            adapter = DeclarationListAdapter(
                ({ uuid: String ->
                    declarationsViewModel.deleteDeclaration(uuid)
                } as (String) -> Unit),
                ({ data: SelteRoData ->
                    openDetails(data)
                } as (SelteRoData) -> Unit),
                ({ pair: Pair<String, String>, data: SelteRoData ->
                    val forAddFiledata = declarationsViewModel.forAddFiledata
                    // Editing: the row's ids are copied into the shared forAddFiledata, and
                    // editedDeclaration is set after resetData. The declaration is then loaded,
                    // and the detailsById observer navigates to step 1 once details arrive.
                    forAddFiledata.declarationId = data.id
                    forAddFiledata.registerNo = data.registerNo
                    forAddFiledata.operationStatusId = data.operationStatusId
                    forAddFiledata.uuid = data.uuid
                    declarationsViewModel.resetData()
                    declarationsViewModel.editedDeclaration = androidx.core.util.Pair(pair.first, pair.second)
                    declarationsViewModel.loadDeclarationForEditing(pair.first, pair.second)
                } as (Pair<String, String>, SelteRoData) -> Unit),
                ({ pair: Pair<String, String> ->
                    askToFetch(pair)
                } as (Pair<String, String>) -> Unit),
                ({ data: SelteRoData ->
                    declarationsViewModel.isEditingForAddingfile = true
                    // Paying: the flag is raised before askCodeToPay navigates to the code screen;
                    // onViewCreated lowers it again when this list is shown.
                    askCodeToPay(data)
                } as (SelteRoData) -> Unit))
            declarationsRecyclerView.adapter = adapter
            // Runs on every load state change: the empty view, the loading and the error dialogs.
            adapter.addLoadStateListener(CallbackDispatcher(20, this@SelteRoFragment, this).let { callback -> { states -> callback(states) } })
            // Runs in the view lifecycle scope, so it is cancelled with the view. collectLatest
            // drops an unfinished submitData when a newer PagingData arrives, and map widens each
            // row to Any for the adapter.
            dataJob = viewLifecycleOwner.lifecycleScope.launch {
                declarationsViewModel.getSelteRo(dateFormat.format(startDate), dateFormat.format(endDate))
                    .collectLatest { pagingData -> adapter.submitData(pagingData.map { row -> row as Any }) }
            }
        }
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        // Opens the picker on the current range; asPickerDay and pickedDay convert between Date
        // and the picker's selection values.
        builder.setSelection(androidx.core.util.Pair(startDate.asPickerDay(), endDate.asPickerDay()))
        val it = builder.build()
        this.dateRangePicker = it
        // Confirming a range stores both ends and reloads the list for them.
        it.addOnPositiveButtonClickListener { selection ->
            startDate = pickedDay(selection.first)
            endDate = pickedDay(selection.second)
            getBribeNorData()
        }
        // onFilterClicked cleared the filter listener to stop a second picker from being shown;
        // dismissing the picker restores it.
        dateRangePicker.addOnDismissListener {
            (activity as? MainActivity)?.setOnFilterIconClickedListener(::onFilterClicked)
        }
        // Must come after the view exists, because the observers are bound to viewLifecycleOwner.
        observeViewModel(declarationsViewModel)

        (getActivity() as? MainActivity)?.setOnFilterIconClickedListener(::onFilterClicked)

        binding?.createActFab?.setOnClickListener {
            // The create button clears the view model's data and then opens step 1.
            declarationsViewModel.resetData()
            AppUtils.navigateSafe(this, NavAction(R.id.action_selteRoFragment_to_bribeNorStep1Fragment), null)
        }
        timeoutDialog = TimeoutDialogFragment()
        // Stops the refresh spinner on any load state change of this adapter.
        adapter.addLoadStateListener {
            binding?.swipe?.isRefreshing = false
        }
        binding?.let {
            val refresh = it.swipe
            if (refresh != null) {
                refresh.setOnRefreshListener { refreshDeclarations() }
                refresh.setColorSchemeColors(
                    ColorUtils.getColor(
                        refresh.context,
                        R.color.A000000
                    ),
                    ColorUtils.getColor(
                        refresh.context,
                        R.color.A535353
                    ),
                    ColorUtils.getColor(refresh.context, R.color.A4474DE)
                )
            }
        }
        // Each time the list is shown, the add-file flag is lowered and forAddFiledata replaced,
        // so a later edit starts from empty add-file data.
        declarationsViewModel.isEditingForAddingfile = false
        declarationsViewModel.forAddFiledata = ForEditingAddFiledata()
        (this@SelteRoFragment.activity as? MainActivity)?.setToolBarElevation(
            0f
        )
    }

    // Rebuilds the list adapter and reloads the declarations on swipe-to-refresh
    private fun refreshDeclarations() {
        Log.e("robin", "robinexample")
        // Clears the shared state and creates a new dialog before the adapter is rebuilt.
        _declarationState.value = null
        timeoutDialog = TimeoutDialogFragment()
        binding?.apply {
            createActFab.visibility = View.VISIBLE
            (activity as MainActivity).setFilterIconVisible(args.isLoggedIn)
            adapter = DeclarationListAdapter(
                ({ uuid: String ->
                    declarationsViewModel.deleteDeclaration(uuid)
                } as (String) -> Unit),
                ({ data: SelteRoData ->
                    openDetails(data)
                } as (SelteRoData) -> Unit),
                ({ pair: Pair<String, String>, data: SelteRoData ->
                    val forAddFiledata = declarationsViewModel.forAddFiledata
                    forAddFiledata.declarationId = data.id
                    forAddFiledata.registerNo = data.registerNo
                    forAddFiledata.operationStatusId = data.operationStatusId
                    forAddFiledata.uuid = data.uuid
                    declarationsViewModel.resetData()
                    declarationsViewModel.editedDeclaration = androidx.core.util.Pair(pair.first, pair.second)
                    declarationsViewModel.loadDeclarationForEditing(pair.first, pair.second)
                } as (Pair<String, String>, SelteRoData) -> Unit),
                ({ pair: Pair<String, String> ->
                    askToFetch(pair)
                } as (Pair<String, String>) -> Unit),
                ({ data: SelteRoData ->
                    declarationsViewModel.isEditingForAddingfile = true
                    askCodeToPay(data)
                } as (SelteRoData) -> Unit))
            declarationsRecyclerView.adapter = adapter
            // This adapter is new, so the load state listener is attached to it again here.
            adapter.addLoadStateListener(CallbackDispatcher(20, this@SelteRoFragment, this).let { callback -> { states -> callback(states) } })
            // Cancels the previous collection job and collects the current date range into the new
            // adapter.
            getBribeNorData()
        }
    }

    /** A tapped row: the declaration's details, passing each field in its string form. */
    private fun openDetails(data: SelteRoData) {
        // uuid and registerNo are nullable, as askCodeToPay's orEmpty shows, so toString() passes
        // the text "null" for a missing value.
        AppUtils.navigate(
            this,
            ActionSelteRoFragmentToBribeNorParentFragment(
                data.id.toString(),
                data.registerNo.toString(),
                data.operationStatusId.toString(),
                data.uuid.toString(),
            ),
            null,
        )
    }

    /** A row's declaration file (uuid, register number) is fetched once the user says yes. */
    private fun askToFetch(pair: Pair<String, String>) {
        val activity = activity as? BaseActivity
        if (activity != null) {
            val message = context?.getString(R.string.decl_fetch_declaration_question).toString()
            val dialogInfo = Pair("DIALOG_INFO", message)
            val positiveText = context?.getString(R.string.decl_dialog_yes).toString()
            // Yes calls loadDeclarationFile(pair.first, pair.second); no only closes the dialog.
            activity.showDialog(dialogInfo, positiveText, { declarationsViewModel.loadDeclarationFile(pair.first, pair.second) }, context?.getString(R.string.decl_dialog_no))
        }
    }

    /** Paying: the SMS code to the declaration's phone comes first. */
    private fun askCodeToPay(data: SelteRoData) {
        // orEmpty turns a null uuid or register number into an empty string before storing the
        // pair.
        declarationsViewModel.editedDeclaration = androidx.core.util.Pair(data.uuid.orEmpty(), data.registerNo.orEmpty())
        AppUtils.navigateSafe(this, NavAction(R.id.bribeNorOtpFragment), null)
    }

    private fun onFilterClicked() {
        (activity as? MainActivity)?.setOnFilterIconClickedListener {}
        dateRangePicker.show(childFragmentManager, "BribeNorListDateRangePicker")
        // Commits the show transaction at once instead of leaving it queued.
        childFragmentManager.executePendingTransactions()
    }

    /**
     * Only ApiException is handled: an unauthorized error logs the user out and returns, while any
     * other error shows a warning dialog. Other throwables are ignored.
     */
    private fun handleError(error: Throwable) {
        if (error is ApiException) {
            if (error.isUnauthorized) {
                logOut()
                return
            }
            val baseActivity = activity as? BaseActivity
            if (baseActivity != null) {
                // Falls back to decl_unknown_error when the exception has no message.
                val message = error.message ?: getString(R.string.decl_unknown_error)
                baseActivity.showDialog(Pair("DIALOG_WARNING", message))
            }
        }
    }

    /** A session that ended: the activity's session-expired dialog takes the user to login. */
    private fun logOut() {
        (activity as? BaseActivity)?.showCustomDialog(Pair("UNAUTHORIZED", ""))
    }

    /**
     * Exactly one of the data group and the no-data text is visible; with no binding this does
     * nothing.
     */
    fun setNoData(noData: Boolean) {
        binding?.let {
            with(it) {
                groupWithData.visibility = if (!noData) View.VISIBLE else View.GONE
                textViewNoData.visibility = if (noData) View.VISIBLE else View.GONE
            }
        }
    }

    private fun getBribeNorData() {
        // Cancelling first keeps two collections from submitting to the same adapter at once.
        dataJob?.cancel()
        dataJob = viewLifecycleOwner.lifecycleScope.launch {
            declarationsViewModel.getSelteRo(dateFormat.format(startDate), dateFormat.format(endDate))
                .collectLatest { pagingData -> adapter.submitData(pagingData.map { row -> row as Any }) }
        }
    }

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // Errors are collected for as long as the view exists.
            declarationsViewModel.errorFlow.collect { error -> handleError(error) }
        }
        val viewModel = declarationsViewModel
        viewModel.detailsById.observe(viewLifecycleOwner) { details ->
            if (details != null) {
                viewModel.isEditingForAddingfile = false
                AppUtils.navigateSafe(this, NavAction(R.id.action_selteRoFragment_to_bribeNorStep1Fragment), null)
            }
        }
        viewModel.deletedDeclaration.observe(viewLifecycleOwner) { deleted ->
            if (deleted == true) refreshDeclarations()
        }
        viewModel.paymentDeclarationDetailsEvent.observe(viewLifecycleOwner) {
            binding?.progressBar?.visibility = View.GONE
            // The declaration number and its duty list, paid on the payment screen.
            val (declarationNumber, duties) = it as Pair<*, *>
            app.util.NavigationHelper.findNavController(this).navigate(R.id.bribeNorPaymentFragment, bundleOf("data" to duties, "declarationNumber" to declarationNumber))
        }
    }

    companion object {
        /** The screen's back click, in the static form the shared click handler calls. */
        @JvmStatic fun handleClick(target: SelteRoFragment) { app.util.NavigationHelper.findNavController(target).navigateUp() }
        /**
         * Static, so every instance of this fragment shares it; this class only ever sets it to
         * null.
         */
        private val _declarationState = MutableStateFlow<Int?>(null)
        val declarationState: StateFlow<Int?> = _declarationState.asStateFlow()
    }
}
