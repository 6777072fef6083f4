/*
 * Lists the appeals held by a view model shared across the appeal navigation graph, showing either
 * all of them or only those matching answerTypeId. Row taps build AppealClickListener objects that
 * call back into deleteAppeal or editAppeal. Those methods hand a request and a coroutine to the
 * view model. The binding exists only between onCreateView and onDestroyView, while the adapter
 * lives as long as the fragment.
 */
package appeal.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import app.adapter.CurrencyAdapter
import app.customs.AppealCoroutine
import app.customs.AppealViewModel
import app.customs.DeleteAppealCoroutine
import app.customs.MainViewModel2
import app.customs.RentaToRequestLambda
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.appeal.Appeal
import app.binding.ListTextBinding

class AppealListFragment : BaseFragment() {

    /**
     * Must be set before onViewCreated, because observeAppeals reads it then to choose filtered or
     * unfiltered observing.
     */
    var answerTypeId: Long? = null

    /**
     * Scoped to appeal_graph, so every destination in that graph gets the same instance and the
     * same appeals.
     */
    private val viewModel: AppealViewModel by navGraphViewModels(R.id.appeal_graph)
    private val adapter by lazy {
        CurrencyAdapter(CurrencyAdapter.CloseAction { appeal ->
            AppealClickListener(this, appeal, AppealClickListener.ACTION_DELETE)
        }, CurrencyAdapter.EditAction { appeal ->
            AppealClickListener(this, appeal, AppealClickListener.ACTION_EDIT)
        })
    }

    private fun setNoData(noData: Boolean) {
        binding?.apply {
            recyclerView.isVisible = !noData
            text.isVisible = noData
        }
    }

    fun deleteAppeal(appeal: Appeal) {
        // Differs from editAppeal only in the final int passed with the id and in the coroutine
        // that handles the result.
        viewModel.sendRequest(RentaToRequestLambda(viewModel, appeal.id.toString(), null, 0), DeleteAppealCoroutine(0, viewModel, null))
    }

    fun editAppeal(appeal: Appeal) {
        viewModel.sendRequest(RentaToRequestLambda(viewModel, appeal.id.toString(), null, 1), AppealCoroutine(0, viewModel))
    }

    private fun showFilteredAppeals(list: List<Appeal>?) {
        // A null list leaves both the adapter contents and the no-data state as they were.
        if (list != null) {
            adapter.submitList(list)
            setNoData(list.isEmpty())
        }
    }

    // -1 shows every appeal; any other value (or none) filters the list by status id.
    fun observeAppeals(baseViewModel: MainViewModel2) {
        val statusId = answerTypeId
        // A null statusId also passes the second test, so only exactly -1 reaches the unfiltered
        // path.
        if (statusId == null || statusId != -1L) {
            // The branch is picked once when observing starts, but the filter compares against
            // answerTypeId as it is at each emission.
            viewModel.appeals.observe(viewLifecycleOwner) { list -> showFilteredAppeals(list?.filter { it.statusId == answerTypeId }) }
            return
        }
        viewModel.appeals.observe(viewLifecycleOwner, this::showAppeals)
    }

    private fun showAppeals(list: List<Appeal>?) {
        if (list != null) {
            adapter.submitList(list)
            setNoData(list.isEmpty())
        }
    }

    private var binding: ListTextBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListTextBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // recreating the view adds no duplicates. Lists arrive only once that lifecycle is
        // started, which is after the adapter below is set.
        observeAppeals(viewModel)
        binding?.apply {
            recyclerView.adapter = adapter
        }
    }

    companion object {
        // The static forms other classes call these by.
        @JvmStatic fun deleteAppeal(target: AppealListFragment, appeal: Appeal) = target.deleteAppeal(appeal)
    }
}
