/*
 * Acts as a one-argument function that routes an observed value to an AppealParentFragment update,
 * casting the untyped value to the type each update expects.
 */
package app.appeal.ui

import com.zensazo.smartcustoms.ui.fragments.appeal_parent.AppealParentFragment
import editing.EditingPair

// The mode selects which fragment update this callback performs.
class AppealParentCallback(
     private val fragment: AppealParentFragment,
     private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> AppealParentFragment.bindAnswerTypes(fragment, p0 as List<*>)
            1 -> {
                // A null or false value stops the refresh indicator, and only true shows it.
                val refreshing = p0 as Boolean?
                fragment.binding?.swipeRefreshLayout?.isRefreshing = refreshing == true
            }
            2 -> AppealParentFragment.handleFlag(fragment, p0 as Boolean)
            else -> AppealParentFragment.handleEditingPair(fragment, p0 as EditingPair)
        }
    }
}
