/*
 * Stands in for three EQueueFragment callbacks, picked by type. Type 0 starts a fetch for a chosen
 * entry, type 1 shows a fetched list or the empty state, and any other type opens the details
 * screen from a details response. Each call acts on the fragment given at construction.
 */
package app.equeue

import android.view.View
import app.util.navigateSafely
import com.zensazo.smartcustoms.data.e_queue.EQueueData
import com.zensazo.smartcustoms.data.e_queue.EQueueDetailsResponseData
import com.zensazo.smartcustoms.ui.fragments.e_queue.EQueueFragment

/** Callbacks of [EQueueFragment]; [type] selects which one runs. */
class EQueueFragmentCallback(
    val fragment: EQueueFragment,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                EQueueFragment.fetchEQueueByCode(fragment, p1 as EQueueData)
            }
            1 -> {
                (p1 as List<EQueueData>).let {
                    if (it.isNotEmpty()) {
                        // A null binding skips the visibility change, but the list is still
                        // submitted.
                        fragment.binding?.groupNoEQueue?.visibility = View.GONE
                        fragment.adapter.submitList(it)
                    } else {
                        // An empty list leaves the adapter's current items in place; only the
                        // empty-state group and its animation are shown.
                        fragment.binding?.run {
                            groupNoEQueue.visibility = View.VISIBLE
                            emptyState.playAnimation()
                        }
                    }
                }
            }
            else -> {
                p1 as EQueueDetailsResponseData?
                p1?.let {
                    it.data?.let { data ->
                        EQueueDetailsAction(
                            viewedEQueue = data,
                            additionalInfo = it.additionalInfo
                        ).apply { fragment.navigateSafely(this, null) }
                    }
                }
            }
        }
    }

}
