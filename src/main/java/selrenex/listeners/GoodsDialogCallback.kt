/*
 * Handles values handed back to the add-goods fragment, with the branch chosen by the action code
 * fixed at construction. A dictionary list opens a dictionary dialog, a Boolean decides between
 * posting a delayed task and unlocking the quantity unit field, and a TextView leads to document
 * navigation.
 */
package selrenex.listeners

import app.adapter.TaskRunnable
import app.util.AppUtils
import app.util.DialogArgsFactory
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.ui.fragments.selrenex.AddGoodsPassengerFragment
import android.widget.TextView

class GoodsDialogCallback(val fragment: AddGoodsPassengerFragment, val action: Int): (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (action) {
            0 -> {
                // The generic list cast is unchecked, so element types are not verified here; a
                // null value skips navigation.
                val items = p as List<DictionaryData>?
                if (items != null) {
                    // Null entries are dropped, and an empty list still navigates with an empty
                    // array.
                    val dictionaryArray = items.filterNotNull().toTypedArray()
                    AppUtils.navigateSafely(
                        fragment,
                        DialogArgsFactory.actionToDictionaries(dictionaryArray, 508),
                        null
                    )
                }
            }
            1 -> {
                val result = p as Boolean?
                fragment.initialLoad = false
                // Only an explicit false posts the task; true and null both unlock the field.
                if (result == false) {
                    // With no view attached nothing is scheduled; otherwise the task runs 300 ms
                    // later.
                    fragment.view?.postDelayed(TaskRunnable(27, fragment), 300)
                } else {
                    fragment.binding?.quantityUnitLayout?.editText?.isFocusable = true
                    fragment.binding?.quantityUnitLayout?.editText?.isClickable = true
                    fragment.binding?.quantityUnitLayout?.editText?.isEnabled = true
                }
            }
            2 -> {
                // The cast throws for anything but a TextView, so navigation happens only for a
                // TextView. The IMEI field's scan icon: the scanner hands back IMEI 1 here, IMEI 2
                // in the default branch.
                p as TextView
                AppUtils.navigateSafely(
                    fragment,
                    ActionToDocuments(
                        true,
                        false
                    ), null
                )
            }
            else -> {
                // Every other action code lands here and passes the reversed flag pair.
                p as TextView
                AppUtils.navigateSafely(
                    fragment,
                    ActionToDocuments(
                        false,
                        true
                    ), null
                )
            }
        }
    }
}
