package com.zensazo.smartcustoms.ui.fragments.electron_account_page

import Ad.d_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseFragment
import com.zensazo.smartcustoms.data.electron_account.CyneRioFilterData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import app.binding.CardListBinding
import app.cynerio.ui.CyneRioAdapter
import extensions.safeNavigate
import app.customs.CyneRioViewModel
import app.customs.MainViewModel2

class CyneRioPageFragment : BaseFragment() {

    /**
     * Scoped to the grandparent fragment, so sibling screens under it, such as the filter screen,
     * share this instance. Throws if there is no grandparent.
     */
    private val viewModel: CyneRioViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })

    private var binding: CardListBinding? = null

    private val adapter by lazy {
        // Tapping a row opens the sheet for that row's item.
        CyneRioAdapter {
            safeNavigate(
                CyneRioPageFragmentDirections.actnOpenCyneRioSheet(
                    it
                ),
                null
            )
        }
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
        // onFilterClicked clears this listener, so further taps do nothing until this view is
        // created again and registers it anew.
        if (activity is MainActivity) {
            (activity as MainActivity).setOnFilterIconClickedListener(::onFilterClicked)
        }

        observeViewModel(viewModel)
        binding?.recyclerView?.adapter = adapter
        // The current value is read once here and is not observed, so the card and list show the
        // data present when the view was created.
        refreshList()

        d_2.a.i("HEY")
        d_2.a.c(viewModel.appliedFilter.toString())
        d_2.a.i("HEY")
        d_2.a.c(viewModel.currentFilter.toString())

    }


    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)

        with(viewModel) {
            // LiveData hands its last value to each new observer; handleFilterFlag resets the flag
            // to false, so a recreated view does not reload again.
            getFilteredDataFlag.observe(viewLifecycleOwner, ::handleFilterFlag)
            // Any emission triggers a fetch; the emitted value is ignored.
            showData.observe(viewLifecycleOwner) { fetchData() }
        }
    }

    private fun fetchData() {
        viewModel.fetchData()
    }

    private fun onFilterClicked() {
        if (activity is MainActivity) {
            (activity as MainActivity).setOnFilterIconClickedListener(null)
        }


        // The filter screen edits a copy of the applied filter
        val electronFilterData = viewModel.appliedFilter
        // Only operationType is copied; the dates and gbNo go into the new filter as they are.
        val operationType = electronFilterData.operationType
        viewModel.currentFilter = CyneRioFilterData(
            electronFilterData.fromDate,
            electronFilterData.toDate,
            operationType?.copy(),
            electronFilterData.gbNo
        )
        safeNavigate(
            CyneRioPageFragmentDirections.actnOpenCyneRioFilter(),
            null
        )
    }


    private fun handleFilterFlag(flag: Boolean?) {
        if (flag == true) {
            viewModel.getAllData()
            // Reset right after the reload, so a true value causes one getAllData call.
            viewModel.getFilteredDataFlag.value = false
        }
    }


    private fun refreshList() {
        binding?.let { binding ->

            binding.card.apply {
                // INVISIBLE keeps the card's layout space. An invisible view gets no taps, so the
                // listener below runs only while data was present.
                visibility = if (viewModel.cyneRioData.value.isNullOrEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                setOnClickListener {

                    safeNavigate(
                        CyneRioPageFragmentDirections.actnOpenCyneRioSheet(
                            viewModel.cyneRioData.value!!
                        ),
                        null
                    )
                }
            }

            // Receives the same value that decided visibility, which may be null or empty.
            adapter.setData(viewModel.cyneRioData.value)
        }

    }


}
