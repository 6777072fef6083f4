/*
 * Exposes the personal-account API as suspend functions, and wraps each service response in
 * toResponseResult inherited from MultiDispatcher. The service comes lazily from ApiServices, so
 * building the repository does not touch it. The payment-card and balance-card methods send no
 * request of their own. Both delegate to fetchAccountInfo, and the balance one passes null for
 * every optional filter.
 */
package app.api

import api.PersonalAccountApi
import api.ApiServices
import app.dispatch2.MultiDispatcher
import com.zensazo.smartcustoms.data.electron_account.PdfExportBodyData

class CyneRioRepository : MultiDispatcher(10) {
    private val cyneRioServices: PersonalAccountApi by lazy {
        ApiServices.cyneRioServices
    }

    suspend fun exportPdf(exportData: PdfExportBodyData?) = toResponseResult(
        cyneRioServices.exportPdf(exportData)
    )

    suspend fun fetchOperations(
        startDate: String,
        offset: String,
        endDate: String
    ) = toResponseResult(
        cyneRioServices.getOperations(startDate, offset, endDate)
    )

    suspend fun fetchOperationTypes() = toResponseResult(
        cyneRioServices.getOperationTypes()
    )

    /**
     * Every argument goes in the same order to getAccountInfo, and nullable ones stay null.
     */
    suspend fun fetchAccountInfo(
        type: Int,
        currency: String?,
        startDate: String?,
        endDate: String?,
        page: String?,
        pageSize: Int?
    ) = toResponseResult(
        cyneRioServices.getAccountInfo(type, currency, startDate, endDate, page, pageSize)
    )

    /** One payment account's card: its operations from [startDate] to [endDate], by GB number and operation type. */
    suspend fun getPayments(
        type: Int,
        startDate: String,
        endDate: String,
        custCode: String?,
        gbNo: String?,
        operationType: Int?
    ) = fetchAccountInfo(type, custCode, startDate, endDate, gbNo, operationType)

    /** One balance account's card: its operations from [startDate] to [endDate]. */
    suspend fun getAccountOperations(type: Int, startDate: String, endDate: String) =
        fetchAccountInfo(type, null, startDate, endDate, null, null)
}
