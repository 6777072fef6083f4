/*
 * Lists electronic account records from a CyneRioViewModel that is shared across the electronic
 * account navigation graph. The list and its card are redrawn from viewModel.cyneRioData when the
 * view is created and on every showData emission. A getFilteredDataFlag of true triggers
 * getAllData and is then reset. The toolbar filter icon copies the applied filter into
 * currentFilter for the filter screen. The card opens a sheet showing the current data.
 */
package com.zensazo.smartcustoms.ui.fragments.electron_account_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.R
import app.cynerio.ui.CyneRioPageActions
import timber.log.Timber
import base.BaseFragment
import com.zensazo.smartcustoms.data.electron_account.CyneRioFilterData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import app.binding.CardListBinding
import app.cynerio.ui.CyneRioAdapter
import app.util.navigateSafely
import app.customs.CyneRioViewModel
import app.customs.MainViewModel2

class CyneRioPageFragment : BaseFragment() {

    /**
     * Scoped to the electronic account graph, so sibling screens under it, such as the filter
     * screen, share this instance.
     */
    private val viewModel: CyneRioViewModel by navGraphViewModels(R.id.electron_account_nav_graph)

    /**
     * Cleared in onDestroyView, so view code reaches it through safe calls.
     */
    private var binding: CardListBinding? = null

    private val adapter by lazy {
        // A card's icon shows its explanation; tapping a row opens the sheet for that row's item.
        CyneRioAdapter(CyneRioPageActions(this, 1), CyneRioPageActions(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CardListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filter listener is registered only when the host is MainActivity.
        if (activity is MainActivity) {
            (activity as MainActivity).setOnFilterIconClickedListener(::onFilterClicked)
        }

        // Observers use viewLifecycleOwner, so they stop at onDestroyView and are added again on
        // the next onViewCreated.
        observeViewModel(viewModel)
        binding?.recyclerView?.adapter = adapter
        // Draws whatever data is already loaded, without waiting for a showData emission.
        refreshList()

        Timber.i("HEY")
        Timber.d(viewModel.appliedFilter.toString())
        Timber.i("HEY")
        Timber.d(viewModel.currentFilter.toString())

    }


    /**
     * The parameter goes only to super. The two extra observers are attached to this fragment's
     * own viewModel.
     */
    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)

        with(viewModel) {
            getFilteredDataFlag.observe(viewLifecycleOwner, ::handleFilterFlag)
            // The emitted value is ignored; any emission redraws the list.
            showData.observe(viewLifecycleOwner) { fetchData() }
        }
    }

    private fun fetchData() {
        refreshList()
    }

    private fun onFilterClicked() {
        // Swaps the listener for a no-op, so further taps do nothing until onViewCreated registers
        // onFilterClicked again.
        if (activity is MainActivity) {
            (activity as MainActivity).setOnFilterIconClickedListener {}
        }


        // The filter screen edits a copy of the applied filter
        val electronFilterData = viewModel.appliedFilter
        val operationType = electronFilterData.operationType
        // Only operationType is copied, with copy(), so edits to it on the filter screen leave
        // appliedFilter unchanged. The dates and gbNo are passed as they are, and a null
        // operationType stays null.
        viewModel.currentFilter = CyneRioFilterData(
            electronFilterData.fromDate,
            electronFilterData.toDate,
            operationType?.copy(),
            electronFilterData.gbNo
        )
        navigateSafely(
            CyneRioPageFragmentDirections.actnOpenCyneRioFilter(),
            null
        )
    }


    private fun handleFilterFlag(flag: Boolean?) {
        // A null or false flag does nothing.
        if (flag == true) {
            viewModel.getAllData()
            // Resetting to false stops the latest true value from fetching again when an observer
            // is added again after the view is recreated.
            viewModel.getFilteredDataFlag.value = false
        }
    }


    fun refreshList() {
        binding?.let { binding ->

            binding.card.apply {
                // Both null and an empty list hide the card. INVISIBLE still keeps its layout
                // space.
                visibility = if (viewModel.cyneRioData.value.isNullOrEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                setOnClickListener {

                    // The data is read when the card is clicked, not when the listener is set.
                    navigateSafely(
                        CyneRioPageFragmentDirections.actnOpenCyneRioSheet(
                            viewModel.cyneRioData.value!!
                        ),
                        null
                    )
                }
            }

            // The adapter receives the same value the visibility check used, which may be null.
            adapter.setData(viewModel.cyneRioData.value)
        }

    }

    /**
     * Static wrappers that forward to the instance's private methods.
     */
    companion object {
        @JvmStatic fun handleFilterFlag(target: CyneRioPageFragment, viewModel: app.customs.CyneRioViewModel, flag: Boolean?) = target.handleFilterFlag(flag)
        /** The retry button's click (ClickHandler kind 8). */
        @JvmStatic
        fun fetchData(fragment: CyneRioPageFragment) = fragment.fetchData()
    }
}
