/*
 * Builds the two navigation actions of the account page. One collects the operations of every card
 * wrapper and opens the sheet; the other opens the filter with no arguments.
 */
package com.zensazo.smartcustoms.ui.fragments.electron_account_page

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.cynerio.ui.CyneRioSheetAction
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.electron_account.CyneRioCardItemWrapperData

class CyneRioPageFragmentDirections private constructor() {
    companion object {
        /** The operations sheet of every loaded account, all operations in one table. */
        fun actnOpenCyneRioSheet(cards: List<Any?>): NavDirections = CyneRioSheetAction(
            cards.filterIsInstance<CyneRioCardItemWrapperData>().flatMap { it.data.orEmpty() }.toTypedArray(),
            ""
        )

        fun actnOpenCyneRioFilter(): NavDirections = ActionOnlyNavDirections(R.id.actnOpenCyneRioFilter)
    }
}
