/*
 * Declares the personal account calls for Retrofit. Three answer with BaseResponseData around
 * ExceptionData errors, while the PDF export returns a raw ResponseBody that the caller must read
 * and close.
 */
package api

import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.electron_account.CyneRioCardItemWrapperData
import com.zensazo.smartcustoms.data.electron_account.CyneRioSheetSingleItemData
import com.zensazo.smartcustoms.data.electron_account.ElectronOperationType
import com.zensazo.smartcustoms.data.electron_account.PdfExportBodyData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The electronic personal account: balances per account type, operations, PDF export. */
interface PersonalAccountApi {

    /**
     * type is a plain Int and is always sent. Each of the five nullable filters is omitted when
     * null, so any mix of them can be sent.
     */
    @GET("api/v1/personal-account/info")
    suspend fun getAccountInfo(
        @Query("type") type: Int,
        @Query("currency") currency: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("gbNo") gbNo: String?,
        @Query("operationType") operationType: Int?
    ): Response<BaseResponseData<CyneRioCardItemWrapperData?, ExceptionData?>>

    /**
     * offset travels as a String, unlike the Int paging elsewhere, and no limit is sent. Null
     * values are left out of the query.
     */
    @GET("api/v1/personal-account/operations")
    suspend fun getOperations(
        @Query("startDate") startDate: String?,
        @Query("offset") offset: String?,
        @Query("endDate") endDate: String?
    ): Response<BaseResponseData<List<CyneRioSheetSingleItemData>, ExceptionData?>>

    /**
     * Takes no arguments and returns the whole list.
     */
    @GET("api/v1/personal-account/operation-types")
    suspend fun getOperationTypes(): Response<BaseResponseData<List<ElectronOperationType>, ExceptionData?>>

    /** The PDF itself, not wrapped. */
    @POST("api/v1/personal-account/export-pdf")
    suspend fun exportPdf(@Body body: PdfExportBodyData?): Response<ResponseBody>
}
