/*
 * Routes the passenger declaration list's events to one fragment, with this single class serving
 * as many callbacks: the index fixed at construction picks which branch runs and what type action
 * must have. Branches refresh the paged adapter, turn paging load states into dialog, spinner and
 * empty-view updates, navigate to duty-list or declaration-detail screens, pass values to fragment
 * handlers, or ask the user to confirm through DialogConfirmAction. The casts use as, so an action
 * of the wrong class for its index throws ClassCastException.
 */
package app.seltero

import app.util.AppUtils
import app.ui.base.BaseActivity
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.DutyList
import com.zensazo.smartcustoms.data.passenger_declaration.SelteRoData
import com.zensazo.smartcustoms.ui.fragments.passenger_declarations.SelteRoFragment
import kotlinx.coroutines.launch
import java.util.Date

/** Handles the passenger declarations screen's callbacks, selected by [index]. */
public class SelteRoHandler(
    public val fragment: SelteRoFragment,
    public val index: Int,
) : (Any?) -> Unit {
    /**
     * Negative indexes and those above 11 fall through to the final branch, which expects
     * CombinedLoadStates.
     */
    public override fun invoke(action: Any?) {
        when (index) {
            0 -> {
                val range = action as androidx.core.util.Pair<Long?, Long?>
                val start = range.first
                val end = range.second
                // A range with either end null leaves the stored dates unchanged, yet the list is
                // still refreshed below.
                if (start != null && end != null) {
                    fragment.startDate = Date(start)
                    fragment.endDate = Date(end)
                }
                // Launched in the view lifecycle scope, so the refresh is cancelled when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.adapter.refresh() }
            }
            1 -> {
                val isRefresh = action as Boolean?
                if (isRefresh != null) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.adapter.refresh() }
                }
            }
            2 -> {
                // The pair holds the declaration number first and the duty array second, the
                // reverse of the directions' argument order.
                val it = action as Pair<String, Array<DutyList>>?
                if (it != null) {
                    val data = it.second
                    val declarationNumber = it.first
                    AppUtils.navigate(fragment, DutyListDirections(data, declarationNumber), null)
                }
            }
            3 -> {
                val combinedLoadStates = action as CombinedLoadStates
                // Any finished source refresh recomputes the empty state from the adapter count
                // (zero items shows it) and clears both loading indicators.
                if (combinedLoadStates.source.refresh is LoadState.NotLoading) {
                    fragment.setNoData(fragment.adapter.itemCount < 1)
                    fragment.loadingDialog?.dismiss()
                    fragment.binding?.swipeRefreshLayout?.isRefreshing = false
                }
                // The combined refresh state is checked separately from the source check above, to
                // show the loading dialog or report an error.
                when (val refresh = combinedLoadStates.refresh) {
                    is LoadState.Loading -> {
                        fragment.loadingDialog?.show(fragment.parentFragmentManager, "tag")
                    }
                    is LoadState.Error -> {
                        val error = combinedLoadStates.refresh as? LoadState.Error
                        if (error != null) {
                            val localizedMessage = error.error.localizedMessage
                            fragment.loadingDialog?.dismiss()
                            val activity = fragment.activity as? BaseActivity
                            // The error's localized message goes to the activity's info dialog,
                            // and nothing is shown if the fragment is not attached to a
                            // BaseActivity.
                            activity?.showDialog(Pair("DIALOG_INFO", localizedMessage.toString()))
                            fragment.binding?.swipeRefreshLayout?.isRefreshing = false
                        }
                    }
                    is LoadState.NotLoading -> Unit
                }
            }
            4 -> {
                val data = action as SelteRoData
                // Indexes 4 and 8 navigate identically, with each field turned into a string for
                // the directions.
                AppUtils.navigate(
                    fragment,
                    DeclarationDetailsDirections(
                        data.id.toString(),
                        data.registerNo.toString(),
                        data.operationStatusId.toString(),
                        data.uuid.toString(),
                    ),
                    null,
                )
            }
            5 -> {
                val uuid = action as String
                // Indexes 5 and 9 both take a uuid string but call different fragment handlers.
                fragment.handleUuid(uuid)
            }
            6 -> {
                val pair = action as Pair<*, *>
                val activity = fragment.activity as? BaseActivity
                if (activity != null) {
                    val message = fragment.context?.getString(R.string.decl_fetch_declaration_question).toString()
                    val dialogInfo = Pair("DIALOG_INFO", message)
                    val positiveText = fragment.context?.getString(R.string.decl_dialog_yes).toString()
                    // Indexes 6 and 10 show the same yes/no dialog and differ only in the last
                    // DialogConfirmAction argument, which is 1 here and 0 for index 10.
                    val confirmAction = DialogConfirmAction(fragment, pair, 1)
                    activity.showDialog(dialogInfo, positiveText, confirmAction, fragment.context?.getString(R.string.decl_dialog_no))
                }
            }
            7 -> {
                val data = action as SelteRoData
                fragment.handleDeclaration(data)
            }
            8 -> {
                val data = action as SelteRoData
                AppUtils.navigate(
                    fragment,
                    DeclarationDetailsDirections(
                        data.id.toString(),
                        data.registerNo.toString(),
                        data.operationStatusId.toString(),
                        data.uuid.toString(),
                    ),
                    null,
                )
            }
            9 -> {
                val uuid = action as String
                fragment.handleUuidItem(uuid)
            }
            10 -> {
                val pair = action as Pair<*, *>
                val activity = fragment.activity as? BaseActivity
                if (activity != null) {
                    val message = fragment.context?.getString(R.string.decl_fetch_declaration_question).toString()
                    val dialogInfo = Pair("DIALOG_INFO", message)
                    val positiveText = fragment.context?.getString(R.string.decl_dialog_yes).toString()
                    val confirmAction = DialogConfirmAction(fragment, pair, 0)
                    activity.showDialog(dialogInfo, positiveText, confirmAction, fragment.context?.getString(R.string.decl_dialog_no))
                }
            }
            11 -> {
                val data = action as SelteRoData
                fragment.handleDeclarationItem(data)
            }
            else -> {
                val combinedLoadStates = action as CombinedLoadStates
                // The empty state is recomputed only once the last page has been appended and the
                // source refresh is idle.
                if (combinedLoadStates.append.endOfPaginationReached &&
                    combinedLoadStates.source.refresh is LoadState.NotLoading
                ) {
                    fragment.setNoData(fragment.adapter.itemCount < 1)
                }
            }
        }
    }
}
