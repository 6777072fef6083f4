/*
 * Shows the user's appeals in tabs, filtered by a date range that starts one month before today
 * and ends today. The view model is shared across the appeal navigation graph. Its answer types
 * become the pager tabs, and its refresh flag drives the pull-to-refresh spinner. A deletion event
 * reloads the current range, and so do pull-to-refresh and a new range from the picker. The host
 * activity's filter icon opens the date picker; the icon's listener is swapped for a no-op while
 * the picker is open and restored when it is dismissed. The floating button, or a details event
 * while editing, navigates to the create or edit destination.
 */
package com.zensazo.smartcustoms.ui.fragments.appeal_parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.appeal.AnswerTypeData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.appeal.ui.AppealPagerAdapter
import appeal.list.AppealListFragment
import base.BaseFragment
import databinding.AdvancePaymentViewModel
import extensions.asPickerDay
import extensions.navigateSafe
import extensions.pickedDay
import app.customs.MainViewModel2
import app.customs.AppealViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AppealParentFragment : BaseFragment() {

    /**
     * Built in onViewCreated before the filter listener is attached, so onFilterClicked never sees
     * it uninitialised.
     */
    private lateinit var dateRangePicker: MaterialDatePicker<Pair<Long, Long>>
    private var binding: AdvancePaymentViewModel? = null
    /**
     * Scoped to appeal_graph, so the step fragments in that graph get this same instance and its
     * appeal and editing state.
     */
    private val viewModel: AppealViewModel by navGraphViewModels(R.id.appeal_graph)
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Computed once per fragment instance, so for example an instance created on March 15 starts
     * from February 15; later picks overwrite it.
     */
    private var startDate: Date = run {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        calendar.time
    }
    private var endDate: Date = Calendar.getInstance().time

    /**
     * Observers use viewLifecycleOwner, so this must run after the view exists, which is why
     * onViewCreated calls it.
     */
    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)

        viewModel.answerTypes.observe(viewLifecycleOwner, ::bindAnswerTypes)
        viewModel.isRefreshingAppeals.observe(viewLifecycleOwner, ::onRefreshingChanged)
        viewModel.appealDeletedEvent.observe(viewLifecycleOwner) { applyDateRange() }
        // The details event opens the edit destination only when it is non-null and the view model
        // is in editing mode.
        viewModel.appealDetailsEvent.observe(viewLifecycleOwner) {
            if (it != null && viewModel.isEditing) {
                showEditingDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives only between onCreateView and onDestroyView, so every later access
        // goes through binding?.
        binding = AdvancePaymentViewModel.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)

        // The picker opens on the current range, each bound converted with asPickerDay.
        dateRangePicker = MaterialDatePicker.Builder
            .dateRangePicker()
            .setSelection(Pair(startDate.asPickerDay(), endDate.asPickerDay()))
            .build()
            .apply {
                addOnPositiveButtonClickListener(::onDateRangeSelected)
                // The filter icon is detached while the picker is shown
                addOnDismissListener {
                    (this@AppealParentFragment.activity as? MainActivity)
                        ?.setOnFilterIconClickedListener(::onFilterClicked)
                }
            }

        // Pull-to-refresh reloads the range; the refreshing observer then stops the spinner.
        binding?.swipeLayout?.setOnRefreshListener { applyDateRange() }

        context?.let {
            binding?.swipeLayout?.setColorSchemeColors(
                ContextCompat.getColor(it, R.color.blue_transparent),
                ContextCompat.getColor(it, R.color.purple_transparent),
                ContextCompat.getColor(it, R.color.blue_light)
            )
        }

        if (activity is MainActivity) {
            (activity as MainActivity).setOnFilterIconClickedListener(::onFilterClicked)
        }
        binding?.fagShowDialog?.setOnClickListener{
            showEditingDialog()
        }
        if (activity is MainActivity) {
           (activity as MainActivity).setToolBarElevation(0F)
        }
        // Answer types load only on first entry; after that they are kept in the graph-scoped
        // model, so only the details reload. The draft appeal and editing id are then cleared.
        with(viewModel) {
            if (answerTypes.value == null) {
                loadAnswerTypes(
                    dateFormat.format(startDate),
                    dateFormat.format(endDate)
                )
            } else {
                loadAppealDetails(
                    dateFormat.format(startDate),
                    dateFormat.format(endDate)
                )
            }
            appeal.reset()
            editingAppealId = null

        }
    }

    /**
     * Until dismissal, the no-op listener stops repeated icon taps from showing the picker again.
     * Running the pending transactions adds the picker at once.
     */
    private fun onFilterClicked() {
        if (activity is MainActivity) {
            (activity as MainActivity).setOnFilterIconClickedListener {}
        }
        dateRangePicker.show(childFragmentManager, "AppealsDateRangePicker")
        childFragmentManager.executePendingTransactions()
    }

    /**
     * Goes to the create action unless the view model is editing, and then to the edit action.
     */
    fun showEditingDialog() {
        val viewModel = viewModel
        navigateSafe(
            if (viewModel.isEditing.not()) ActionOnlyNavDirections(R.id.action_appeal_create) else ActionOnlyNavDirections(R.id.action_appeal_edit),
            null
        )
    }

    /**
     * Page 0 lists everything with id -1, and page i+1 belongs to answerTypes[i]. Two types give
     * three pages, and tab 2 is titled answerTypes[1].name. Swiping is disabled, so only tab taps
     * change pages.
     */
    private fun bindAnswerTypes(answerTypes: List<AnswerTypeData>?) {
        if (answerTypes == null) return

        val pages = mutableListOf<Fragment>().apply {
            add(AppealListFragment().apply { answerTypeId = -1L })
            answerTypes.forEach {
                add(AppealListFragment().apply { answerTypeId = it.idn })
            }
        }
        val pagerAdapter = AppealPagerAdapter(fragment = this, pages)
        binding?.viewPager?.apply {
            adapter = pagerAdapter
            offscreenPageLimit = 4
            isUserInputEnabled = false
        }
        binding?.apply {
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = if (position == 0) getString(R.string.all) else answerTypes[position - 1].name
            }.attach()
            // Must follow attach, since the tabs exist only once the mediator has created them.
            setTabFonts(tabLayout)
        }
    }

    private fun setTabFonts(tabHost: TabLayout) {
        val tabHolder = tabHost.tabCount
        for (i in 0 until tabHolder) {
            // Each tab gets an item_tab TextView that copies the mediator's title, inflated
            // without a parent.
            val tab = LayoutInflater.from(context).inflate( R.layout.item_tab, null) as TextView
            tab.text = tabHost.getTabAt(i)?.text
            tabHost.getTabAt(i)?.customView = tab
        }
    }

    private fun onDateRangeSelected(range: Pair<Long, Long>?) {
        // If the range or either bound is null, the previous dates stay, but the reload still
        // runs.
        if (range?.first != null && range.second != null) {
            startDate = pickedDay(range.first!!)
            endDate = pickedDay(range.second!!)
        }
        viewModel.loadAppealDetails(dateFormat.format(startDate), dateFormat.format(endDate))
    }

    private fun onRefreshingChanged(isRefreshing: Boolean?) {
        // The spinner shows while the view model loads; false and null stop it.
        binding?.swipeLayout?.isRefreshing = isRefreshing == true
    }

    /**
     * Reloads the last chosen range; pull-to-refresh and deletion both call it.
     */
    private fun applyDateRange() {
        viewModel.loadAppealDetails(dateFormat.format(startDate), dateFormat.format(endDate))
    }
}
