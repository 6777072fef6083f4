package app.payment.ui

import com.zensazo.smartcustoms.ui.fragments.customs_payment.FenreTraFragment
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's advance-payment navigation events into the fragment. */
fun collectAdvancePaymentNavigation(fragment: FenreTraFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.navigateToAdvancePayment.collect(NavigationEventCollector(fragment, 0))
}

/** Collects the view model's payment-details navigation events into the fragment. */
fun collectPaymentDetailsNavigation(fragment: FenreTraFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.navigateToPaymentDetails.collect(NavigationEventCollector(fragment, 1))
}

/** Collects the view model's user debts into the fragment. */
fun collectUserDebts(fragment: FenreTraFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.userDebts.collect(UserDebtsCollector(fragment))
}
