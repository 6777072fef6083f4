/*
 * Launches two coroutines in callbackScope that share resultStore: the first runs an ActionLambda
 * with cleanup and updateQueue, the second a CoroutineCallback with executeGoodsReq.
 */
package app.customs

import app.flow.ActionParams
import bringintoview.BringIntoViewNode
import action.ActionData
import callback.CoroutineCallback
import app.flow.ActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun launchGroupUpdates(
    callbackScope: CoroutineScope,
    resultStore: BringIntoViewNode,
    cleanup: ActionData,
    updateQueue: () -> Unit,
    executeGoodsReq: ActionParams,
): Job {
    // This launch's Job is discarded, so callers cannot cancel or await this coroutine through the
    // returned value.
    callbackScope.launch(
        block = ActionLambda(
            resultStore,
            cleanup,
            updateQueue
        )
    )

    // Only this Job is returned, so cancelling it leaves the first launched coroutine running.
    return callbackScope.launch(
        block = CoroutineCallback(
            resultStore,
            executeGoodsReq
        )
    )
}
