/*
 * Navigation directions from the page fragment to the sheet fragment. They carry the operation
 * array and title under the keys "operationList" and "title", which the receiving side must read
 * with the same names.
 */
package app.cynerio.ui

import android.os.Bundle
import com.zensazo.smartcustoms.data.electron_account.CyneRioSheetSingleItemData
import androidx.navigation.NavDirections

data class CyneRioSheetAction(
    val operationList: Array<CyneRioSheetSingleItemData>,
    val title: String
) : NavDirections {
    override val actionId: Int
        get() = com.zensazo.smartcustoms.R.id.action_cyneRioPageFragment_to_cyneRioSheetFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            // Storing the array with putParcelableArray requires its element type to be
            // Parcelable.
            putParcelableArray("operationList", operationList)
            putString("title", title)
        }

    /**
     * contentToString lists the operations themselves rather than the array's identity.
     */
    override fun toString(): String =
        "ActionCyneRioPageFragmentToCyneRioSheetFragment(operationList=" +
                operationList.contentToString() + ", title=" + title + ")"
}
