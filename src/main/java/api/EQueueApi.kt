package api

import com.zensazo.smartcustoms.data.e_queue.AddEQueueData
import com.zensazo.smartcustoms.data.e_queue.AddEQueueResponseData
import com.zensazo.smartcustoms.data.e_queue.CompletePaymentData
import com.zensazo.smartcustoms.data.e_queue.DictionaryResponseData
import com.zensazo.smartcustoms.data.e_queue.EQueueDetailsResponseData
import com.zensazo.smartcustoms.data.e_queue.EQueueListResponseData
import com.zensazo.smartcustoms.data.e_queue.GetAutoDetailsByPlateData
import com.zensazo.smartcustoms.data.e_queue.GetPersonInfoByPassportData
import com.zensazo.smartcustoms.data.e_queue.TimeIntervalsBodyData
import com.zensazo.smartcustoms.data.e_queue.TimeIntervalsData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The electronic queue of the legacy portal. Like RegistrationApi, these paths have no api/v1
 * prefix and the answers are not wrapped in BaseResponseData.
 */
interface EQueueApi {

    /** The user's bookings; userId is the AES-encrypted user id. */
    @GET("Services/EQueue/GetQueueList")
    suspend fun getQueueList(@Query("userId") userId: String?): Response<EQueueListResponseData>

    @GET("Services/EQueue/GetQueueDetails")
    suspend fun getQueueDetails(@Query("id") id: String?, @Query("lang") lang: String?): Response<EQueueDetailsResponseData>

    @GET("Services/EQueue/GetPersonInfoByPassport")
    suspend fun getPersonInfoByPassport(@Query("documentNumber") documentNumber: String?, @Query("lang") lang: String?): Response<GetPersonInfoByPassportData>

    @GET("Services/EQueue/GetAutoDetailsByPlate")
    suspend fun getAutoDetailsByPlate(@Query("plate") plate: String?, @Query("lang") lang: String?): Response<GetAutoDetailsByPlateData>

    @POST("Services/EQueue/GenerateTimeIntervals")
    suspend fun generateTimeIntervals(@Body body: TimeIntervalsBodyData?): Response<TimeIntervalsData>

    @POST("Services/EQueue/CreateQueue")
    suspend fun createQueue(@Body body: AddEQueueData?): Response<AddEQueueResponseData>

    @POST("Services/EQueue/SaveQueue")
    suspend fun saveQueue(@Body body: AddEQueueData?): Response<AddEQueueResponseData>

    /** The bank page address ("Url") for paying a booking. */
    @GET("Services/EQueue/CompletePayment")
    suspend fun completePayment(@Query("id") id: String?, @Query("lang") lang: String?): Response<CompletePaymentData>

    /** One list (COUNTRY, E_QUEUE, FAST_TRACK_CUSTOMS_IN/OUT, AUTO_TYPE, DOC_TYPE, ...). */
    @GET("Services/EQueue/GetDataList")
    suspend fun getDataList(@Query("listName") listName: String?): Response<DictionaryResponseData>
}
