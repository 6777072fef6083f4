/*
 * Picks one flow from the fragment's state and collects it until the coroutine is cancelled. The
 * flow is the price, the paged list for a date range, or a passenger search. Paged and search
 * results go through LoadStateCollector to the adapter. The fragment's args, dates and view model
 * must be ready before invoke runs.
 */
package app.seltero

import app.rentato.ui.ContinuationTask
import app.util.AppUtils
import com.zensazo.smartcustoms.ui.fragments.passenger_declarations.SelteRoFragment
import kotlinx.coroutines.flow.collectLatest

class SelteRoDataCollector(
    private val fragment: SelteRoFragment,
    private val variant: Int
) {
  suspend operator fun invoke() {

    // Variant 1 only follows the price; variant 0 and logged-in users get the paged list,
    // everyone else is looked up by passport, birth date and phone.
    if(variant == 1) {
      val price = SelteRoFragment.price
      val priceCollector = ContinuationTask(
          19,
          fragment,
          null
      )
      // collectLatest cancels the collector's work on an older price when a newer one arrives;
      // return keeps variant 1 out of the list branches.
      price.collectLatest(priceCollector)
      return
    }

    val dateFormat = fragment.dateFormat

    if(variant == 0 || fragment.args.isLoggedIn){
      val viewModel = fragment.declarationsViewModel

      // Both ends go through the same format so the request gets matching date strings.
      val startDate = dateFormat.format(fragment.startDate)
      val endDate = dateFormat.format(fragment.endDate)
      val pagedFlow = viewModel.pagePayments(startDate, endDate, fragment::onPagingError)
      val collector = LoadStateCollector(
          fragment,
          variant
      )
      // A new PagingData stops submission of the one before it, so the adapter shows only the
      // latest stream.
      pagedFlow.collectLatest(collector::invoke)

    }else{
      val viewModel = fragment.declarationsViewModel
      val args = fragment.args
      val passportNo = args.passportNo
      // Args carry day-first dates, but the search wants year-first, e.g. 31-12-1990 becomes
      // 1990-12-31.
      val birthDate = AppUtils.reformatDate(args.birthDate,
          "dd-MM-yyyy","yyyy-MM-dd")
      val phoneNo = args.phoneNo
      val searchFlow = viewModel.searchPassengers(passportNo, birthDate, phoneNo)
      val collector = LoadStateCollector(
          fragment,
          variant
      )
      searchFlow.collectLatest(collector::invoke)

    }

  }
}
