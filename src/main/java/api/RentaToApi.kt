/*
 * Smart-bot calls: asking a question, which returns a list of answers, and adding or looking up
 * goods on the same goods path, told apart by POST versus GET.
 */
package api

import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.smart_bot.AddNewGoodBodyData
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskRequestBody
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskResponseData
import com.zensazo.smartcustoms.data.smart_bot.RentaToGroupData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RentaToApi {
    @POST("api/v1/smart-bot/ask")
    suspend fun askRentaTo(@Body body: RentaToAskRequestBody?): Response<BaseResponseData<List<RentaToAskResponseData>, ExceptionData?>>

    @POST("api/v1/smart-bot/goods")
    suspend fun addGood(@Body body: AddNewGoodBodyData?): Response<BaseResponseData<Any?, ExceptionData?>>

    /**
     * Both filters are optional: a null id or name is left out of the query, so with both null a
     * bare GET is sent.
     */
    @GET("api/v1/smart-bot/goods")
    suspend fun getGoods(@Query("id") id: Int?, @Query("name") name: String?): Response<BaseResponseData<List<RentaToGroupData>, ExceptionData?>>
}
