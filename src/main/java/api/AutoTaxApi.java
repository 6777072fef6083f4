package api;

import com.zensazo.smartcustoms.data.AutoTaxBodyData;
import com.zensazo.smartcustoms.data.AutoTaxData;
import com.zensazo.smartcustoms.data.BaseResponseData;
import com.zensazo.smartcustoms.data.ExceptionData;

import annotation.Body;
import annotation.POST;

import continuation.Continuation;
import response.ApiResponse;

public interface AutoTaxApi {

    /**
     * Posts a calculation body although it sits under the dictionaries path. The result is wrapped
     * in BaseResponseData, like the other v1 calls.
     */
    @POST("api/v1/dictionaries/calAutoDuty")
    Object calculateAutoDuty(@Body AutoTaxBodyData body, Continuation<? super ApiResponse<BaseResponseData<AutoTaxData, ExceptionData>>> continuation);
}
