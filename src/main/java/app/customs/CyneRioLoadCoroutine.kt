package app.customs

import app.network.ApiResult
import com.zensazo.smartcustoms.data.electron_account.CyneRioCardItemWrapperData

internal class CyneRioLoadCoroutine(private val viewModel: CyneRioViewModel) {

    /** [results] are the loaders' results in call order; each account card found goes to the page's list. */
    suspend operator fun invoke(results: List<*>) {
        val items = ArrayList<Any?>()

        // All results share items; the list is published only after every result is handled.
        results.forEach { result ->
            viewModel.handleResponse(result as? ApiResult<*>, { success ->
                (success.data as? CyneRioCardItemWrapperData)?.let { items.add(it) }
            })
        }

        viewModel.cyneRioLiveData.value = items
        // Pulsed true then false, so only observers active at this moment see true.
        viewModel.showDataLiveData.value = true
        viewModel.showDataLiveData.value = false
    }

}
