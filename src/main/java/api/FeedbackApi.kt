/*
 * Posts one feedback body. The answer's data is typed Any?, so only the BaseResponseData wrapper
 * has a fixed shape.
 */
package api

import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.smart_bot.FeedbackBodyData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {

    @POST("api/v1/feedback")
    suspend fun sendFeedback(@Body body: FeedbackBodyData?): Response<BaseResponseData<Any?, ExceptionData?>>
}
