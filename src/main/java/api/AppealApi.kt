/*
 * Retrofit declarations for appeals: create and update as multipart forms, fetch one or a page,
 * delete, and load the type, answer-type and customs lists. Every answer comes wrapped in
 * BaseResponseData with ExceptionData as its error type.
 */
package api

import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.appeal.AddAppealData
import com.zensazo.smartcustoms.data.appeal.AnswerTypeData
import com.zensazo.smartcustoms.data.appeal.AppealTypeData
import com.zensazo.smartcustoms.data.appeal.GetAppealsBodyData
import com.zensazo.smartcustoms.data.appeal.GetAppealsResponseData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AppealApi {
    /**
     * Each named part goes through the registered converter, and Retrofit drops a part whose value
     * is null, so unset fields are simply not sent. deashboardData has no part name, so as a
     * MultipartBody.Part it carries its own name and headers.
     */
    @POST("api/v1/appeal/")
    @Multipart
    suspend fun createAppeal(
        @Part("TypeId") typeId: Long?,
        @Part("DestinationId") destinationId: Long?,
        @Part("Note") note: String?,
        @Part("Email") email: String?,
        @Part("PhoneNumber") phoneNumber: String?,
        @Part deashboardData: MultipartBody.Part?,
        @Part("FullName") fullName: String?,
        @Part("FirmName") firmName: String?,
        @Part("PositionName") positionName: String?
    ): Response<BaseResponseData<String?, ExceptionData?>>

    @DELETE("api/v1/appeal/{id}")
    suspend fun deleteAppeal(@Path("id") id: String?): Response<BaseResponseData<Any?, ExceptionData?>>

    @GET("api/v1/appeal/{id}")
    suspend fun getAppeal(@Path("id") id: String?): Response<BaseResponseData<AddAppealData?, ExceptionData?>>

    /**
     * The filter goes in the JSON body while offset and limit are path segments; for example,
     * offset 20 and limit 10 request api/v1/appeal/20/10.
     */
    @POST("api/v1/appeal/{offset}/{limit}")
    suspend fun getAppeals(
        @Body body: GetAppealsBodyData?,
        @Path("offset") offset: Int,
        @Path("limit") limit: Int
    ): Response<BaseResponseData<GetAppealsResponseData?, ExceptionData?>>

    @GET("api/v1/appeal/answer-types")
    suspend fun getAnswerTypes(): Response<BaseResponseData<List<AnswerTypeData>, ExceptionData?>>

    @GET("api/v1/appeal/types")
    suspend fun getAppealTypes(): Response<BaseResponseData<List<AppealTypeData>, ExceptionData?>>

    @GET("api/v1/appeal/customs/")
    suspend fun getCustomsDictionary(@Query("id") id: Int): Response<BaseResponseData<List<DictionaryData>, ExceptionData?>>

    /**
     * Uses the same part names and the same dropping of null parts as createAppeal, but is sent
     * with PUT to the appeal's own path.
     */
    @PUT("api/v1/appeal/{id}")
    @Multipart
    suspend fun updateAppeal(
        @Path("id") id: String?,
        @Part("TypeId") typeId: Long?,
        @Part("DestinationId") destinationId: Long?,
        @Part("Note") note: String?,
        @Part("Email") email: String?,
        @Part("PhoneNumber") phoneNumber: String?,
        @Part deashboardData: MultipartBody.Part?,
        @Part("FullName") fullName: String?,
        @Part("FirmName") firmName: String?,
        @Part("PositionName") positionName: String?
    ): Response<BaseResponseData<String?, ExceptionData?>>
}
