package api;

import com.zensazo.smartcustoms.data.BaseResponseData;
import com.zensazo.smartcustoms.data.ExceptionData;
import com.zensazo.smartcustoms.data.appeal.AddAppealData;
import com.zensazo.smartcustoms.data.appeal.AnswerTypeData;
import com.zensazo.smartcustoms.data.appeal.AppealTypeData;
import com.zensazo.smartcustoms.data.appeal.GetAppealsBodyData;
import com.zensazo.smartcustoms.data.appeal.GetAppealsResponseData;
import com.zensazo.smartcustoms.data.dictionary.DictionaryData;

import annotation.Body;
import annotation.DELETE;
import annotation.GET;
import annotation.Multipart;
import annotation.POST;
import annotation.PUT;
import annotation.Part;
import annotation.Path;
import annotation.Query;

import ed.FormData;

import java.util.List;

import continuation.Continuation;
import response.ApiResponse;

public interface AppealApi {
    /**
     * createAppeal and updateAppeal send the same named parts, so keep the two lists in step. The
     * ids are boxed Long and may be null.
     */
    @POST("api/v1/appeal/")
    @Multipart
    Object createAppeal(@Part("TypeId") Long typeId, @Part("DestinationId") Long destinationId, @Part("Note") String note, @Part("Email") String email, @Part("PhoneNumber") String phoneNumber, @Part FormData deashboardData, @Part("FullName") String fullName, @Part("FirmName") String firmName, @Part("PositionName") String positionName, Continuation<? super ApiResponse<BaseResponseData<String, ExceptionData>>> continuation);

    @DELETE("api/v1/appeal/{id}")
    Object deleteAppeal(@Path("id") String id, Continuation<? super ApiResponse<BaseResponseData<Object, ExceptionData>>> continuation);

    @GET("api/v1/appeal/{id}")
    Object getAppeal(@Path("id") String id, Continuation<? super ApiResponse<BaseResponseData<AddAppealData, ExceptionData>>> continuation);

    /**
     * Paging goes in the path and filters go in the body. offset and limit are primitives, so they
     * are always sent.
     */
    @POST("api/v1/appeal/{offset}/{limit}")
    Object getAppeals(@Body GetAppealsBodyData body, @Path("offset") int offset, @Path("limit") int limit, Continuation<? super ApiResponse<BaseResponseData<GetAppealsResponseData, ExceptionData>>> continuation);

    @GET("api/v1/appeal/answer-types")
    Object getAnswerTypes(Continuation<? super ApiResponse<BaseResponseData<List<AnswerTypeData>, ExceptionData>>> continuation);

    @GET("api/v1/appeal/types")
    Object getAppealTypes(Continuation<? super ApiResponse<BaseResponseData<List<AppealTypeData>, ExceptionData>>> continuation);

    /**
     * The id is a primitive int, so it can never be left out.
     */
    @GET("api/v1/appeal/customs/")
    Object getCustomsDictionary(@Query("id") int id, Continuation<? super ApiResponse<BaseResponseData<List<DictionaryData>, ExceptionData>>> continuation);

    /**
     * Sends the same parts as createAppeal, plus the appeal id in the path.
     */
    @PUT("api/v1/appeal/{id}")
    @Multipart
    Object updateAppeal(@Path("id") String id, @Part("TypeId") Long typeId, @Part("DestinationId") Long destinationId, @Part("Note") String note, @Part("Email") String email, @Part("PhoneNumber") String phoneNumber, @Part FormData deashboardData, @Part("FullName") String fullName, @Part("FirmName") String firmName, @Part("PositionName") String positionName, Continuation<? super ApiResponse<BaseResponseData<String, ExceptionData>>> continuation);
}
