package api;

import com.zensazo.smartcustoms.data.BaseResponseData;
import com.zensazo.smartcustoms.data.ExceptionData;
import com.zensazo.smartcustoms.data.smart_bot.AddNewGoodBodyData;
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskRequestBody;
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskResponseData;
import com.zensazo.smartcustoms.data.smart_bot.RentaToGroupData;

import annotation.Body;
import annotation.GET;
import annotation.POST;
import annotation.Query;

import java.util.List;

import continuation.Continuation;
import response.ApiResponse;

/**
 * Every method takes a Continuation and returns Object. The typed response is delivered through
 * the continuation.
 */
public interface RentaToApi {
    @POST("api/v1/smart-bot/ask")
    Object askRentaTo(@Body RentaToAskRequestBody body, Continuation<? super ApiResponse<BaseResponseData<List<RentaToAskResponseData>, ExceptionData>>> continuation);

    /**
     * The response data is typed as Object, so its shape is not checked here.
     */
    @POST("api/v1/smart-bot/goods")
    Object addGood(@Body AddNewGoodBodyData body, Continuation<? super ApiResponse<BaseResponseData<Object, ExceptionData>>> continuation);

    /**
     * Both filters are reference types and may be passed as null.
     */
    @GET("api/v1/smart-bot/goods")
    Object getGoods(@Query("id") Integer id, @Query("name") String name, Continuation<? super ApiResponse<BaseResponseData<List<RentaToGroupData>, ExceptionData>>> continuation);
}
