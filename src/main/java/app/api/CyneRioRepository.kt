package app.api

import api.PersonalAccountApi
import api.ApiServices
import app.dispatch2.MultiDispatcher
import com.zensazo.smartcustoms.data.electron_account.PdfExportBodyData

/**
 * The service is created lazily on the first request.
 */
class CyneRioRepository : MultiDispatcher(10) {
    private val cyneRioServices: PersonalAccountApi by lazy {
        ApiServices.cyneRioServices
    }

    suspend fun exportPdf(exportData: PdfExportBodyData?) = toResponseResult(
        cyneRioServices.exportPdf(exportData)
    )

    /**
     * Arguments are passed in the order startDate, offset, endDate, which is not the date-pair
     * order.
     */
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
     * Every nullable argument is forwarded as is, null included.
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
}
