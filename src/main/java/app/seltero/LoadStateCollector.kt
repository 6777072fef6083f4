/*
 * Hands each PagingData emission to the fragment's adapter so the list shows that page stream.
 */
package app.seltero

import androidx.paging.PagingData
import com.zensazo.smartcustoms.ui.fragments.passenger_declarations.SelteRoFragment

class LoadStateCollector(
    private val fragment: SelteRoFragment,
    i: Int
) {
  suspend operator fun invoke(pagingData: PagingData<Any>) {
    fragment.adapter.submitData(pagingData)
  }
}
