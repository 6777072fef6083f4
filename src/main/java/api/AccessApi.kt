package api

import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AccessApi {

    /** Whether the signed-in user may open a page (PageAccess url); data is true or false. */
    @GET("api/v1/access/hasAccessPage")
    suspend fun hasAccessPage(@Query("pageId") pageId: String?): Response<BaseResponseData<Boolean?, ExceptionData?>>
}
