/*
 * Reads and changes the Gooen record through four Retrofit calls, each answered with
 * BaseResponseData around ExceptionData errors. The step-one post answers with GooenData, the type
 * getGooen reads, while addGooen and updateGooen answer with AddGooenData.
 */
package api

import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.gooen.AddGooenBodyData
import com.zensazo.smartcustoms.data.gooen.AddGooenData
import com.zensazo.smartcustoms.data.gooen.GooenData
import com.zensazo.smartcustoms.data.gooen.GooenStep1BodyData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GooenApi {

    /** The user's Gooen code and its status. */
    @GET("api/v1/gooen")
    suspend fun getGooen(): Response<BaseResponseData<GooenData?, ExceptionData?>>

    @POST("api/v1/gooen/step-one")
    suspend fun submitGooenStepOne(@Body body: GooenStep1BodyData?): Response<BaseResponseData<GooenData?, ExceptionData?>>

    @POST("api/v1/gooen")
    suspend fun addGooen(@Body body: AddGooenBodyData?): Response<BaseResponseData<AddGooenData?, ExceptionData?>>

    /**
     * A POST with no body: id fills the path, and status is a query parameter that is left out
     * when null.
     */
    @POST("api/v1/gooen/{id}/status")
    suspend fun updateGooen(@Path("id") id: String?, @Query("status") status: String?): Response<BaseResponseData<AddGooenData?, ExceptionData?>>
}
