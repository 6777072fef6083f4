/*
 * Shows a declaration's duties as a list and as a segmented arc, with a total row in front. Totals
 * arrive from the nav-graph view model; each one rewrites the duties list held by that same view
 * model, colors it, and then pushes it to both the adapter and the indicator.
 */
package app.ui.duties

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.navGraphViewModels
import app.adapter.ItemDiffCallback
import app.animation.ArcSegment
import app.binding.DeclarationDutiesBinding
import app.customs.DeclarationViewModel
import app.customs.MainViewModel2
import app.rentato.ui.RentaToAdapter
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.TotalPricesData
import com.zensazo.smartcustoms.data.declaration.DutyData

class DeclarationDutiesFragment : BaseFragment() {

    var binding: DeclarationDutiesBinding? = null

    // Shared with the parent fragment (both scoped to declaration_nav_graph)
    private val declarationsViewModel: DeclarationViewModel by navGraphViewModels(R.id.declaration_nav_graph)

    /**
     * Assigned in onViewCreated after the observer is registered. LiveData delivers only once the
     * view lifecycle is started, so the adapter exists before the first delivery.
     */
    lateinit var adapter: RentaToAdapter

    override fun bindViewModel(baseViewModel: MainViewModel2) {
        super.bindViewModel(baseViewModel)
        declarationsViewModel.totalPricesData.observe(
                viewLifecycleOwner,
                app.adapter.FunctionObserver(::setTotalPrices)
        )
    }
    fun setTotalPrices(data: TotalPricesData?) {
        // A null total changes nothing. Nothing happens either when the view model holds no duties
        // list.
        data?.let {
            // The ViewModel's list is changed in place: a total row with code "-1" goes first
            // (in place of the one an earlier delivery put there), then each duty is colored by
            // its code.
            declarationsViewModel.duties.value?.apply {
                // Removing every "-1" row first keeps exactly one total row, however many totals
                // arrive.
                removeAll { it.code == "-1" }
                add(0,
                        DutyData("-1", "", it.dutySumAzn, ContextCompat.getColor(requireContext(), R.color.lilac))
                )
                forEachIndexed { index, dutyData ->
                    if (index != 0) {//at 0 index value had added instead of an item
                        val colorInt = when (dutyData.code) {
                            "01" -> R.color.carnation_red
                            "03" -> R.color.pictonBlue_2
                            "20" -> R.color.lightRed
                            "30" -> R.color.saffron
                            "32" -> R.color.grobbleYellow
                            else -> R.color.lilac
                        }
                        // For example, duties "01"=50 and "20"=30 with a sum of 80 give [-1:80,
                        // 01:50 red, 20:30 light red].
                        dutyData.color = ContextCompat.getColor(requireContext(), colorInt)
                    }
                }
                setDuties(this)
            }
        }
    }

    private fun setDuties(it: List<DutyData>) {
        // Size 1 means only the total row, which is no duties at all.
        if (it.size > 1) {
            binding?.apply {
                // Row 0 is always the total row inserted by setTotalPrices, so this method relies
                // on that order.
                totalText.text = getString(R.string.manat, it[0].value.toString())
            }
            Log.e("binding", it.toString())
            val segmentMap = mutableListOf<ArcSegment>()

            it.forEachIndexed { index, dutyData ->
                if (index != 0) {//at 0 index value had added instead of an item
                    // Rows whose color or value is null get no arc, but they are still listed.
                    dutyData.color?.let { color ->
                        dutyData.value?.let { value ->
                            segmentMap.add(ArcSegment(value.toFloat(), color))
                        }
                    }
                }
            }

            binding?.quotaIndicator?.setArcs(segmentMap)
            // A new list copy is submitted so the adapter diffs it against the previous one, which
            // is the same mutated list.
            adapter.submitList(it.toList())
        } else {
            // Clears the list and the arcs and resets the percentage to zero.
            adapter.submitList(emptyList())
            binding?.apply {
                quotaIndicator.setPercentage(0f)
                quotaIndicator.arcs.clear()
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DeclarationDutiesBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding releases the RecyclerView along with
        // the destroyed view.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(this.declarationsViewModel)
        this.adapter = RentaToAdapter(ItemDiffCallback(17), 3)
        binding?.apply {
            recyclerView.adapter = this@DeclarationDutiesFragment.adapter
        }

    }

    /**
     * The static form forwards to the target instance. The view model parameter is not read.
     */
    companion object {
        // The static forms other classes call these by.
        @JvmStatic fun setTotalPrices(viewModel: app.customs.DeclarationViewModel, target: DeclarationDutiesFragment, data: TotalPricesData?) = target.setTotalPrices(data)
    }
}
