package app.customs

import app.api.FenreTraRepository
import com.zensazo.smartcustoms.data.customs_payment.customs_payment_recycler.FenreTraAdvanceData.FenreTraAdvanceItemData
import app.util.ChannelFactory
import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import app.flow.FlowSource
import app.log.Logger

class FenreTraViewModel(application: Application) : MainViewModel2(application) {

    val paymentRepository = FenreTraRepository()

    private val debtTypeState = MutableStateFlow(DebtType.UserDebt)
    val debtType = debtTypeState.asStateFlow()

    val userDebts = FlowSource.create(paymentRepository.userCustomsPayments, viewModelScope)

    private val fenreTraTypeState = MutableStateFlow<String?>(null)
    val fenreTraType = fenreTraTypeState.asStateFlow()

    private val documentNumberState = MutableStateFlow<String?>(null)
    val documentNumber = documentNumberState.asStateFlow()

    private val buttonFunctionState = MutableStateFlow(ButtonFunction.SEARCH)
    val buttonFunction = buttonFunctionState.asStateFlow()

    val searchedDebtsState = MutableStateFlow<String?>(null)
    val searchedDebts = searchedDebtsState.asStateFlow()

    val searchedAdvancePaymentsState = MutableStateFlow<String?>(null)
    val searchedAdvancePayments = searchedAdvancePaymentsState.asStateFlow()

    /**
     * The linked map keeps items in first-selection order. Re-selecting a code replaces the item
     * but keeps its position.
     */
    val selectedPaymentsState = MutableStateFlow<Map<String, FenreTraAdvanceItemData>>(linkedMapOf())
    val selectedPayments = selectedPaymentsState.asStateFlow()

    private val paymentDetailsState = MutableStateFlow<String?>(null)
    val paymentDetails = paymentDetailsState.asStateFlow()

    private val navigateToPaymentDetailsChannel = ChannelFactory.create<Unit>()
    /**
     * receiveAsFlow hands each event to just one collector, once, so navigation is not repeated
     * after a resubscribe.
     */
    val navigateToPaymentDetails = navigateToPaymentDetailsChannel.receiveAsFlow()

    val navigateToPaymentWebViewChannel = ChannelFactory.create<Unit>()
    val navigateToPaymentWebView = navigateToPaymentWebViewChannel.receiveAsFlow()

    val checkPaymentStatusChannel = ChannelFactory.create<Unit>()
    val checkPaymentStatusEvent = checkPaymentStatusChannel.receiveAsFlow()

    val navigateToAdvancePaymentChannel = ChannelFactory.create<Unit>()
    val navigateToAdvancePayment = navigateToAdvancePaymentChannel.receiveAsFlow()

    /**
     * True only when both the payment type and the document number are non-blank.
     */
    val buttonEnabled = combine(fenreTraType, documentNumber) { type, number ->
        !type.isNullOrBlank() && !number.isNullOrBlank()
    }

    fun getAdvancePaymentDetails() {
        launchRequest({ advancePaymentDetails() }, ::onAdvancePaymentDetailsError)
    }

    fun selectAdvancePaymentItem(item: FenreTraAdvanceItemData) {
        // update may run this block again if another write races it, so these log lines can repeat
        // for one selection.
        selectedPaymentsState.update {
            val logger = Logger.tree
            logger.log("Updating advance payment item: $item")
            logger.log("Viewmodel Selected payments: ${it.values}")
            val map = it.toMutableMap()
            // All items without a code share one key, so selecting one replaces the previous one.
            map[item.code ?: ""] = item
            logger.log("Updated selected payments: ${map.values}")
            map
        }
    }

    fun getCustomsPaymentsByType() {
        launchRequest({ customsPaymentsByType() }, ::onCustomsPaymentsByTypeError)
    }

    fun searchPaymentDocument(fenreTraTypeName: String, documentNumber: String) {
        // The error handler gets the same type and document number as the request.
        launchRequest({ paymentRepository.searchPaymentDocument(fenreTraTypeName, documentNumber) }, { searchPaymentDocumentError(fenreTraTypeName, documentNumber) })
    }

    fun setDebtType(type: DebtType) = debtTypeState.update { type }

    fun setButtonFunction(function: ButtonFunction) = buttonFunctionState.update { function }
}
