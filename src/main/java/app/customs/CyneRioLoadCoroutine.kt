package app.customs

import api.ApiError
import app.rentato.ui.ContinuationTask

internal class CyneRioLoadCoroutine(private val viewModel: CyneRioViewModel) {

    suspend operator fun invoke(results: List<ApiError>) {
        val items = ArrayList<Any?>()

        // All tasks share items; the list is published only after every result is handled.
        results.forEach { result ->
            val complete = ContinuationTask(8, items, null)
            viewModel.handleItem(result, complete)
        }

        viewModel.cyneRioLiveData.value = items
        // Pulsed true then false, so only observers active at this moment see true.
        viewModel.showDataLiveData.value = true
        viewModel.showDataLiveData.value = false
    }

}
