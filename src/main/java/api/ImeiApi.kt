/*
 * Checks one IMEI with a GET, and a null imei leaves the query parameter out.
 */
package api

import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.imei.ImeiResponseData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ImeiApi {

    @GET("api/v1/imei/check")
    suspend fun checkImei(@Query("imei") imei: String?): Response<BaseResponseData<ImeiResponseData?, ExceptionData?>>
}
