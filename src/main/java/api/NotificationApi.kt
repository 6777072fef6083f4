package api

import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.notification.NotificationData
import com.zensazo.smartcustoms.data.notification.NotificationResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {

    /** One page of the user's notifications of a category ("main"); the body holds filters. */
    @POST("api/v1/notification/{category}")
    suspend fun getFilteredNotifications(
        @Path("category") category: String?,
        @Query("offset") offset: String?,
        @Query("limit") limit: String?,
        @Body filters: Map<String, String>
    ): Response<BaseResponseData<NotificationResponseData?, ExceptionData?>>

    /** Unread notifications. */
    @GET("api/v1/notification/count")
    suspend fun getNotificationCount(): Response<BaseResponseData<Int?, ExceptionData?>>

    @POST("api/v1/notification/read")
    suspend fun markNotificationsRead(): Response<BaseResponseData<Any?, ExceptionData?>>

    /** Without login: the notifications of a taxpayer id (TIN) or a registration number. */
    @GET("api/v1/notification/unregistered")
    suspend fun getNotifications(@Query("tin") tin: String?, @Query("regNumber") regNumber: String?): Response<BaseResponseData<List<NotificationData>, ExceptionData?>>
}
