/*
 * Routes an ApiResult into one of AppealViewModel's LiveData fields: the added appeal, the appeal
 * types, the appeal list or the customs dictionary. Data of an unexpected type becomes null
 * through the safe casts.
 */
package app.customs

import com.zensazo.smartcustoms.data.appeal.AddAppealData
import com.zensazo.smartcustoms.data.appeal.AppealTypeData
import com.zensazo.smartcustoms.data.appeal.GetAppealsResponseData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import api.ApiResult

internal class AppealCoroutine(private val branch: Int, private val viewModel: AppealViewModel) : suspend (Any) -> Unit {

    override suspend operator fun invoke(receiver: Any) {
        when (branch) {
            0 -> {
                // Publish the added appeal once, then reset it
                ((receiver as ApiResult).data as? AddAppealData)?.let { viewModel.startEditing(it) }
                viewModel.appealDetailsMutable.value = (receiver as ApiResult).data as? AddAppealData
                // Because the value is nulled right away, an observer that attaches later sees
                // null rather than the old appeal.
                viewModel.appealDetailsMutable.value = null
            }

            1 -> {
                viewModel.appealTypesMutable.value = (receiver as ApiResult).data as? List<AppealTypeData>
            }

            2 -> {
                val result = receiver as ApiResult
                // Clears the flag that ApiRequestCoroutine case 0 set, before the list is
                // published.
                viewModel.refreshingMutable.value = false
                viewModel.appealsMutable.value = (result.data as? GetAppealsResponseData)?.appeals
            }

            else -> {
                val list = (receiver as ApiResult).data as? List<DictionaryData>
                // Clear the chosen destination when it is not among the loaded entries
                val filtered = list?.let { dictionary ->
                    if (dictionary.any { it.code == "${viewModel.appeal.destinationId}" }) {
                        viewModel.customsMutable.value = dictionary
                        // Because let is inline, this return leaves invoke and skips the
                        // assignment after the block.
                        return
                    }
                    viewModel.appeal.destinationId = null
                    list
                }
                // A null or non-dictionary result publishes null.
                viewModel.customsMutable.value = filtered
            }
        }
    }

}
