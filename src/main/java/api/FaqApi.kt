/*
 * Declares one Retrofit GET for FAQ questions. A null categoryId or app leaves that query
 * parameter out, and the list comes back as BaseResponseData's data.
 */
package api

import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.faq.FaqQuestion
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FaqApi {

    /** The questions of a category for an application ("smart"). */
    @GET("api/v1/faq")
    suspend fun getFaq(@Query("categoryId") categoryId: Int?, @Query("app") app: String?): Response<BaseResponseData<List<FaqQuestion>, ExceptionData?>>
}
