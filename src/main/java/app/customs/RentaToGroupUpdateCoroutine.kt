/*
 * Merges group lists from a response into MainViewModel's goodsListState. A groupId attaches the
 * new list as sub groups of the matching group in the current state. Otherwise the new list
 * replaces the state, with every item expanded when a nested document code is given.
 */
package app.customs

import com.zensazo.smartcustoms.data.smart_bot.RentaToGroupData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

private fun MutableStateFlow<List<RentaToGroupData>?>.updateWithNewData(
    newData: List<RentaToGroupData>,
    id: Int?,
    code: String?,
) {
    // With an id but a null current state, the state stays null; if no group has that id, the
    // copies are stored without changes.
    update { it ->
        when (id != null) {
            true -> {
                it?.map { group -> group.copy() } /// create new collection of objects, that were previously in memory
                    ?.also { groups ->
                        groups.firstOrNull { group -> group.id == id }
                            ?.also { searchedGroup ->
                                searchedGroup.subGroups = newData
                                searchedGroup.expanded = true
                            }
                    }
            }

            else -> {
                when (code != null) {
                    true -> newData.apply { forEach { groupData -> groupData.expanded = true } }
                    else -> newData
                }
            }
        }
    }
}

internal fun MainViewModel.updateRentaToGroups(res: app.network.ApiResult<*>, groupId: Int?, nestedDocumentCode: String?, executeGoodsReq: (() -> Unit)?) {
    // Data that is not a list casts to null and skips the update, while executeGoodsReq runs in
    // either case.
    val resData = res.data as? List<RentaToGroupData>

    resData?.also { newData ->
        /// A non-null groupId means the sub groups of that group were requested
        goodsListState.updateWithNewData(newData, groupId, nestedDocumentCode)
    }

    executeGoodsReq?.invoke()
}
