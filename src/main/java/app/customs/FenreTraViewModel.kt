/*
 * Holds the state of the customs payment flow. Debts are paged from the repository, the search
 * form lives in StateFlows, and one-off navigation and result events go out through channels. Each
 * action hands launchRequest a repository call and a suspending handler for its result. The steps
 * run in order: a search fills searchedDebts or the advance items, searchDebts or
 * getAdvancePaymentDetails fills paymentDetails and asks for navigation, startPayment opens the
 * bank page, and getPaymentStatus reports the outcome.
 */
package app.customs

import app.api.FenreTraRepository
import com.zensazo.smartcustoms.data.customs_payment.customs_payment_recycler.FenreTraAdvanceData.FenreTraAdvanceItemData
import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.ui.common2.FenreTraType
import com.zensazo.smartcustoms.data.customs_payment.AdvancePaymentDetailsBodyData
import com.zensazo.smartcustoms.data.customs_payment.CheckPaymentStatusResponseData
import com.zensazo.smartcustoms.data.customs_payment.CustomsPaymentsResponseData
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsBodyData
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsResponseData
import com.zensazo.smartcustoms.data.customs_payment.StartAdvancePaymentBodyData
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentBodyData
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentResponseData
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import viewmodels.ButtonFunction
import viewmodels.DebtListType

/**
 * The customs payment screens: the user's debts, the search by payment type and
 * document number, the advance items, the payment details with the payer's card digits, and the
 * bank page's result. Shared by the screens of customs_payment_graph.
 */
class FenreTraViewModel(application: Application) : MainViewModel2(application) {

    /**
     * Public because PaymentCoroutine casts its receiver to this view model and calls startPayment
     * on it.
     */
    val paymentRepository = FenreTraRepository()

    /** The user's own debts, page by page. */
    val userDebts = paymentRepository.getUserCustomsPayments().cachedIn(viewModelScope)

    val selectedPaymentType = MutableStateFlow<FenreTraType?>(null)
    /**
     * Both names are read-only views of the same selection; screens write through
     * selectedPaymentType, which is public and mutable.
     */
    val fenreTraType get() = selectedPaymentType.asStateFlow()

    val documentNumberState = MutableStateFlow<String?>(null)
    val documentNumber = documentNumberState.asStateFlow()

    private val debtListTypeState = MutableStateFlow(DebtListType.UserDebt)
    val debtListType = debtListTypeState.asStateFlow()

    private val buttonFunctionState = MutableStateFlow(ButtonFunction.SEARCH)
    val buttonFunction = buttonFunctionState.asStateFlow()

    /** The debts found by the search, as (payment type name, document number) rows. */
    val searchedDebtsState = MutableStateFlow<CustomsPaymentsResponseData?>(null)
    /**
     * A null response or a null debts list gives an empty list, and a debt missing its type or
     * number shows "" in that slot.
     */
    val searchedDebts = searchedDebtsState.map { data ->
        data?.debts.orEmpty().map { debt -> Pair(debt.type ?: "", debt.no ?: "") }
    }

    val searchedAdvancePaymentsState = MutableStateFlow<CustomsPaymentsResponseData?>(null)
    val searchedAdvancePayments = searchedAdvancePaymentsState.asStateFlow()

    /**
     * Keyed by item code; the LinkedHashMap keeps items in the order they were first chosen, and
     * selectedGroups sends them in that order.
     */
    val mutableSelectedPayments = MutableStateFlow<Map<String, FenreTraAdvanceItemData>>(linkedMapOf())
    val selectedPaymentsState get() = mutableSelectedPayments
    val selectedPayments = mutableSelectedPayments.asStateFlow()

    val paymentDetailsState = MutableStateFlow<PaymentDetailsResponseData?>(null)
    val paymentDetails = paymentDetailsState.asStateFlow()

    /**
     * The buffered channels read through receiveAsFlow hand each event to one collector, once, and
     * hold events sent while no screen is collecting; a StateFlow would instead replay the last
     * value to every new collector.
     */
    val navigateToPaymentDetailsChannel = Channel<Pair<String, String>>(Channel.BUFFERED)
    val navigateToPaymentDetails = navigateToPaymentDetailsChannel.receiveAsFlow()

    val navigateToPaymentWebViewChannel = Channel<StartPaymentResponseData?>(Channel.BUFFERED)
    val navigateToPaymentWebView = navigateToPaymentWebViewChannel.receiveAsFlow()

    val checkPaymentStatusChannel = Channel<CheckPaymentStatusResponseData?>(Channel.BUFFERED)
    val checkPaymentStatusEvent = checkPaymentStatusChannel.receiveAsFlow()

    val navigateToAdvancePaymentChannel = Channel<Unit>(Channel.BUFFERED)
    val navigateToAdvancePayment = navigateToAdvancePaymentChannel.receiveAsFlow()

    /**
     * Conflated and preloaded with one Unit, so the first collector gets a refresh at once, and
     * several sends made before it is read collapse into one.
     */
    private val userDebtsRefreshChannel = Channel<Unit>(Channel.CONFLATED).apply { trySend(Unit) }
    val userDebtsRefresh = userDebtsRefreshChannel.receiveAsFlow()

    private val resetChannel = Channel<Unit>(Channel.BUFFERED)
    val resetEvent = resetChannel.receiveAsFlow()

    private val paymentCompletedChannel = Channel<Unit>(Channel.BUFFERED)
    val paymentCompleted = paymentCompletedChannel.receiveAsFlow()

    /**
     * True only when a type is chosen and the number is not blank; a chosen type with a number of
     * "  " still gives false.
     */
    val submitButtonEnabled = combine(selectedPaymentType, documentNumber) { type, number ->
        type != null && !number.isNullOrBlank()
    }

    val submitButtonTextRes = buttonFunction.map { it.buttonText }

    /** The form's button: searches the debts of the chosen type and number, or clears the search. */
    fun onSubmitClicked() {
        // In CLEAR mode the button does not search: it drops the number and the found debts and
        // emits resetEvent for its collectors.
        if (buttonFunction.value == ButtonFunction.CLEAR) {
            documentNumberState.update { null }
            searchedDebtsState.update { null }
            resetChannel.trySend(Unit)
            return
        }
        // Without a type, or with a number that is empty after trimming, the click does nothing; "
        // 123 " is sent as "123".
        val type = selectedPaymentType.value ?: return
        val number = documentNumber.value?.trim().orEmpty()
        if (number.isEmpty()) return
        launchRequest(
            { paymentRepository.checkPaymentDetails(PaymentDetailsBodyData(type.typeName, number)) },
            { result ->
                val data = result.data as? CustomsPaymentsResponseData
                // Ordinary types show their results in the debt list; ADVANCE stores its results
                // separately, clears any items chosen from an earlier search and opens the advance
                // screen.
                if (type != FenreTraType.ADVANCE) {
                    searchedDebtsState.update { data }
                    setDebtListType(DebtListType.SearchedDebt)
                    setButtonFunction(ButtonFunction.CLEAR)
                } else {
                    searchedAdvancePaymentsState.update { data }
                    mutableSelectedPayments.update { linkedMapOf() }
                    setButtonFunction(ButtonFunction.CLEAR)
                    navigateToAdvancePaymentChannel.send(Unit)
                }
            }
        )
    }

    /** Loads what is to be paid for one debt, then opens its payment details. */
    fun searchDebts(fenreTraTypeName: String, documentNumber: String) {
        launchRequest(
            { paymentRepository.submitPaymentDetails(PaymentDetailsBodyData(fenreTraTypeName, documentNumber)) },
            { result ->
                paymentDetailsState.update { result.data as? PaymentDetailsResponseData }
                // The details are stored before the navigation event is sent, so the next screen
                // finds paymentDetails already filled.
                navigateToPaymentDetailsChannel.send(Pair(fenreTraTypeName, documentNumber))
            }
        )
    }

    /** The chosen advance items, with their amounts, priced by the server; then their details. */
    fun getAdvancePaymentDetails() {
        // The taxpayer is resolved once, before the request, and the same value goes into the body
        // and into the navigation event.
        val voen = advanceVoen()
        launchRequest(
            {
                paymentRepository.submitAdvancePaymentDetails(
                    AdvancePaymentDetailsBodyData(selectedGroups(), FenreTraType.ADVANCE.typeName, voen)
                )
            },
            { result ->
                paymentDetailsState.update { result.data as? PaymentDetailsResponseData }
                navigateToPaymentDetailsChannel.send(Pair(FenreTraType.ADVANCE.typeName, voen))
            }
        )
    }

    /** Starts the bank payment of the details shown, with the first six digits of the card. */
    fun startPayment(paymentTypeName: String, cardDigits: String, documentNumber: String) {
        launchRequest(
            {
                // Advance payments are recognised by type name alone and send the selected items
                // again along with the card digits.
                if (paymentTypeName == FenreTraType.ADVANCE.typeName) {
                    paymentRepository.startAdvancePayment(
                        StartAdvancePaymentBodyData(paymentTypeName, cardDigits, documentNumber, selectedGroups())
                    )
                } else {
                    paymentRepository.startPayment(StartPaymentBodyData(paymentTypeName, cardDigits, documentNumber))
                }
            },
            { result -> navigateToPaymentWebViewChannel.send(result.data as? StartPaymentResponseData) }
        )
    }

    /** Asks the server how the bank payment ended; a paid one refreshes the user's debts. */
    fun getPaymentStatus(transactionNumber: String) {
        launchRequest(
            { paymentRepository.getPaymentDetails(transactionNumber) },
            { result ->
                val status = result.data as? CheckPaymentStatusResponseData
                // Only the exact status "paid" signals completion; the status event is sent in
                // every case, and it is null when the response data is not a
                // CheckPaymentStatusResponseData.
                if (status?.status == "paid") paymentCompletedChannel.send(Unit)
                checkPaymentStatusChannel.send(status)
            }
        )
    }

    fun addAdvancePaymentItem(item: FenreTraAdvanceItemData) {
        mutableSelectedPayments.update {
            Timber.d("Updating advance payment item: $item")
            // Each update builds a new map rather than changing the one the state holds. Re-adding
            // an item with the same code replaces the earlier entry in its original position, so a
            // changed amount overwrites it, and every item without a code shares the "" key.
            val map = LinkedHashMap(it)
            map[item.code ?: ""] = item
            Timber.d("Updated selected payments: ${map.values}")
            map
        }
    }

    /**
     * Another name for addAdvancePaymentItem, with the same replace-by-code behaviour.
     */
    fun selectAdvancePaymentItem(item: FenreTraAdvanceItemData) = addAdvancePaymentItem(item)

    fun setDebtListType(type: DebtListType) = debtListTypeState.update { type }

    fun setButtonFunction(function: ButtonFunction) = buttonFunctionState.update { function }

    /** The selected advance items as the server takes them; a missing amount counts as 0. */
    private fun selectedGroups() = selectedPayments.value.values.map {
        // An item with code "A1" and no amount is sent as ("A1", 0.0); a missing code is sent as
        // "".
        AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData(it.code ?: "", it.amount ?: 0.0)
    }

    /** Advance payments are made for a taxpayer: the searched one, else the user's own. */
    private fun advanceVoen(): String =
        searchedAdvancePayments.value?.companyInfo?.voen ?: documentNumber.value
            ?: PreferenceUtils().profileData?.voen.orEmpty()

}
