/*
 * Posts AutoTaxBodyData as the JSON body to the calAutoDuty endpoint and gets AutoTaxData back
 * inside BaseResponseData.
 */
package api

import com.zensazo.smartcustoms.data.AutoTaxBodyData
import com.zensazo.smartcustoms.data.AutoTaxData
import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AutoTaxApi {

    @POST("api/v1/dictionaries/calAutoDuty")
    suspend fun calculateAutoDuty(@Body body: AutoTaxBodyData?): Response<BaseResponseData<AutoTaxData?, ExceptionData?>>
}
