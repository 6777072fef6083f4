/*
 * Retrofit builds these passenger declaration calls from their annotations. Calls on a saved
 * declaration put its uuid in the path, mostly paired with registerNo, and file calls pair the
 * uuid with a fileId. All calls except getReport answer with BaseResponseData around ExceptionData
 * errors. A non-2xx status does not throw: body() is then null and the server's text is in
 * errorBody().
 */
package api

import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.OtpBodyData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorDetailsData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorFileData
import com.zensazo.smartcustoms.data.passenger_declaration.CalculationResponseData
import com.zensazo.smartcustoms.data.passenger_declaration.NewDeclarationData
import com.zensazo.smartcustoms.data.passenger_declaration.PassengerCustomsOperationsData
import com.zensazo.smartcustoms.data.passenger_declaration.PassengerTrendingGoodsResponseData
import com.zensazo.smartcustoms.data.passenger_declaration.PersonBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.SelteRoParentData
import okhttp3.MultipartBody
import okhttp3.ResponseBody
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

/**
 * Retrofit service of the passenger declarations; every method is a suspend function.
 */
interface BribeNorApi {

    @GET("/api/v1/passenger-declaration/file-list/{uuid}/{registerNo}")
    suspend fun getFileList(@Path("uuid") uuid: String?, @Path("registerNo") registerNo: String?): Response<BaseResponseData<List<BribeNorFileData>, ExceptionData?>>

    /**
     * With no leading slash, Retrofit resolves this against the base URL's path, while paths
     * starting with "/" replace it. Check the base URL before changing either form.
     */
    @POST("api/v1/passenger-declaration/confirm-sms")
    suspend fun confirmSms(@Body otpBody: OtpBodyData?): Response<BaseResponseData<String?, ExceptionData?>>

    /**
     * The only call here that takes no arguments.
     */
    @GET("/api/v1/passenger-declaration/trend-goods")
    suspend fun getTrendingGoods(): Response<BaseResponseData<List<PassengerTrendingGoodsResponseData>, ExceptionData?>>

    /**
     * Returns one BribeNorFileData, the same type that getFileList gives for each item.
     */
    @GET("/api/v1/passenger-declaration/file/{uuid}/{fileId}")
    suspend fun getFile(@Path("uuid") uuid: String?, @Path("fileId") fileId: String?): Response<BaseResponseData<BribeNorFileData?, ExceptionData?>>

    @POST("/api/v1/passenger-declaration/upload-file/{uuid}/{registerNo}")
    @Multipart
    suspend fun uploadFile(
        @Path("uuid") uuid: String?,
        @Path("registerNo") registerNo: String?,
        @Part file: MultipartBody.Part?
    ): Response<BaseResponseData<Any?, ExceptionData?>>

    /**
     * Same path as getFile but with DELETE. The answer's data is typed Any?, so its shape is not
     * checked.
     */
    @DELETE("/api/v1/passenger-declaration/file/{uuid}/{fileId}")
    suspend fun deleteFile(@Path("uuid") uuid: String?, @Path("fileId") fileId: String?): Response<BaseResponseData<Any?, ExceptionData?>>

    /**
     * Query names are sent exactly as written, and their capitalisation differs between endpoints.
     * The int paging values are always sent.
     */
    @GET("/api/v1/passenger-declaration/unauthorized")
    suspend fun searchUnauthorized(
        @Query("PassportNo") passportNo: String?,
        @Query("BirthDate") birthDate: String?,
        @Query("PhoneNo") phoneNo: String?,
        @Query("PageNumber") pageNumber: Int,
        @Query("PageSize") pageSize: Int
    ): Response<BaseResponseData<SelteRoParentData?, ExceptionData?>>

    /**
     * Returns BribeNorData, the body type that createDeclaration, updateDeclaration and calculate
     * send, so a loaded copy fits those calls unchanged.
     */
    @GET("/api/v1/passenger-declaration/{uuid}/{registerNo}")
    suspend fun getDeclaration(@Path("uuid") uuid: String?, @Path("registerNo") registerNo: String?): Response<BaseResponseData<BribeNorData?, ExceptionData?>>

    /**
     * Each null argument drops its query parameter, and birthDate is sent exactly as the caller
     * formatted it.
     */
    @GET("/api/v1/passenger-declaration/passenger")
    suspend fun getPassenger(
        @Query("citizenship") citizenship: String?,
        @Query("passportNo") passportNo: String?,
        @Query("birthDate") birthDate: String?
    ): Response<BaseResponseData<PersonBodyData?, ExceptionData?>>

    @POST("/api/v1/passenger-declaration")
    suspend fun createDeclaration(@Body body: BribeNorData?): Response<BaseResponseData<NewDeclarationData?, ExceptionData?>>

    /**
     * A null id leaves the query parameter out.
     */
    @GET("/api/v1/dictionaries/auto")
    suspend fun getAutoDictionary(@Query("id") id: String?): Response<BaseResponseData<List<DictionaryData>, ExceptionData?>>

    /**
     * A PUT on the declaration's own path with the full BribeNorData body. It answers with the
     * same NewDeclarationData as createDeclaration.
     */
    @PUT("/api/v1/passenger-declaration/{uuid}/{registerNo}")
    suspend fun updateDeclaration(
        @Path("uuid") uuid: String?,
        @Path("registerNo") registerNo: String?,
        @Body body: BribeNorData?
    ): Response<BaseResponseData<NewDeclarationData?, ExceptionData?>>

    /**
     * Lists the customs operations recorded for one declaration.
     */
    @GET("/api/v1/passenger-declaration/operations/{uuid}/{registerNo}")
    suspend fun getOperations(@Path("uuid") uuid: String?, @Path("registerNo") registerNo: String?): Response<BaseResponseData<List<PassengerCustomsOperationsData>, ExceptionData?>>

    /**
     * Relative path, resolved like confirm-sms. Retrofit leaves out a query parameter whose value
     * is null, so either group filter can be skipped by passing null.
     */
    @GET("api/v1/dictionaries/pdGoodsGroups")
    suspend fun getGoodsGroups(@Query("parentGroup") parentgroup: String?, @Query("subGroup") key: String?): Response<BaseResponseData<List<DictionaryData>, ExceptionData?>>

    /**
     * getDeclaration, updateDeclaration and this call share one path, and only the HTTP method
     * tells them apart.
     */
    @DELETE("/api/v1/passenger-declaration/{uuid}/{registerNo}")
    suspend fun deleteDeclaration(@Path("uuid") uuid: String?, @Path("registerNo") registerNo: String?): Response<BaseResponseData<Any?, ExceptionData?>>

    /**
     * Uses the capitalised paging names of searchUnauthorized and returns the same
     * SelteRoParentData. A null StartDate or EndDate is left out of the query.
     */
    @GET("/api/v1/passenger-declaration")
    suspend fun getDeclarations(
        @Query("StartDate") formattedStartDate: String?,
        @Query("EndDate") formattedEndDate: String?,
        @Query("PageNumber") pageNumber: Int,
        @Query("PageSize") pageSize: Int
    ): Response<BaseResponseData<SelteRoParentData?, ExceptionData?>>

    /**
     * Relative path, resolved against the base URL's path.
     */
    @GET("api/v1/passenger-declaration/sms")
    suspend fun sendSms(@Query("docNo") docNo: String?, @Query("phoneNo") phoneNo: String?): Response<BaseResponseData<String?, ExceptionData?>>

    /**
     * Returns BribeNorDetailsData, a different type from getDeclaration's BribeNorData, on that
     * same path with a view segment added.
     */
    @GET("/api/v1/passenger-declaration/view/{uuid}/{registerNo}")
    suspend fun getDeclarationView(@Path("uuid") uuid: String?, @Path("registerNo") registerNo: String?): Response<BaseResponseData<BribeNorDetailsData?, ExceptionData?>>

    /**
     * Takes the same BribeNorData body as createDeclaration but answers with
     * CalculationResponseData.
     */
    @POST("/api/v1/passenger-declaration/calculate")
    suspend fun calculate(@Body body: BribeNorData?): Response<BaseResponseData<CalculationResponseData?, ExceptionData?>>

    /**
     * Returns the raw body without the BaseResponseData wrapper. The caller must read and close
     * the ResponseBody, or the connection is not released.
     */
    @GET("api/v1/passenger-declaration/report/{uuid}")
    suspend fun getReport(@Path("uuid") uuid: String?): Response<ResponseBody?>

}
