package api;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.zensazo.smartcustoms.data.BaseResponseData;
import com.zensazo.smartcustoms.data.ExceptionData;
import com.zensazo.smartcustoms.data.OtpBodyData;
import com.zensazo.smartcustoms.data.dictionary.DictionaryData;
import com.zensazo.smartcustoms.data.passenger_declaration.CalculationResponseData;
import com.zensazo.smartcustoms.data.passenger_declaration.NewDeclarationData;
import com.zensazo.smartcustoms.data.passenger_declaration.PassengerCustomsOperationsData;
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorData;
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorDetailsData;
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorFileData;
import com.zensazo.smartcustoms.data.passenger_declaration.SelteRoParentData;
import com.zensazo.smartcustoms.data.passenger_declaration.PassengerTrendingGoodsResponseData;
import com.zensazo.smartcustoms.data.passenger_declaration.PersonBodyData;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Retrofit service. Each method is a Kotlin suspend function seen from Java: the trailing
 * Continuation is the coroutine callback, and the Object returned is either the result or the
 * coroutine suspension marker.
 */
public interface BribeNorApi {

    @GET("/api/v1/passenger-declaration/file-list/{uuid}/{registerNo}")
    Object getFileList(
            @Path("uuid") String uuid,
            @Path("registerNo") String registerNo,
            Continuation<? super Response<BaseResponseData<List<BribeNorFileData>, ExceptionData>>> continuation
    );

    /**
     * With no leading slash, Retrofit resolves this against the base URL's path, while paths
     * starting with "/" replace it. Check the base URL before changing either form.
     */
    @POST("api/v1/passenger-declaration/confirm-sms")
    Object confirmSms(
            @Body OtpBodyData otpBody,
            Continuation<? super Response<BaseResponseData<String, ExceptionData>>> continuation
    );

    @GET("/api/v1/passenger-declaration/trend-goods")
    Object getTrendingGoods(Continuation<? super Response<BaseResponseData<List<PassengerTrendingGoodsResponseData>,
            ExceptionData>>> continuation
    );

    @GET("/api/v1/passenger-declaration/file/{uuid}/{fileId}")
    Object getFile(
            @Path("uuid") String uuid,
            @Path("fileId") String fileId,
            Continuation<? super Response<BaseResponseData<BribeNorFileData, ExceptionData>>> continuation
    );

    @POST("/api/v1/passenger-declaration/upload-file/{uuid}/{registerNo}")
    @Multipart
    Object uploadFile(
            @Path("uuid") String uuid,
            @Path("registerNo") String registerNo,
            @Part MultipartBody.Part file,
            Continuation<? super Response<BaseResponseData<Object, ExceptionData>>> cont
    );

    @DELETE("/api/v1/passenger-declaration/file/{uuid}/{fileId}")
    Object deleteFile(
            @Path("uuid") String uuid,
            @Path("fileId") String fileId,
            Continuation<? super Response<BaseResponseData<Object, ExceptionData>>> cont
    );

    /**
     * Query names are sent exactly as written, and their capitalisation differs between endpoints.
     * The int paging values are always sent.
     */
    @GET("/api/v1/passenger-declaration/unauthorized")
    Object searchUnauthorized(
            @Query("PassportNo") String passportNo,
            @Query("BirthDate") String birthDate,
            @Query("PhoneNo") String phoneNo,
            @Query("PageNumber") int pageNumber,
            @Query("PageSize") int pageSize,
            Continuation<? super Response<BaseResponseData<SelteRoParentData, ExceptionData>>> continuation
    );

    @GET("/api/v1/passenger-declaration/{uuid}/{registerNo}")
    Object getDeclaration(
            @Path("uuid") String uuid,
            @Path("registerNo") String registerNo,
            Continuation<? super Response<BaseResponseData<BribeNorData, ExceptionData>>> continuation
    );

    @GET("/api/v1/passenger-declaration/passenger")
    Object getPassenger(
            @Query("citizenship") String citizenship,
            @Query("passportNo") String passportNo,
            @Query("birthDate") String birthDate,
            Continuation<? super Response<BaseResponseData<PersonBodyData, ExceptionData>>> continuation
    );

    @POST("/api/v1/passenger-declaration")
    Object createDeclaration(
            @Body BribeNorData body,
            Continuation<? super Response<BaseResponseData<NewDeclarationData, ExceptionData>>> continuation
    );

    /**
     * A null id leaves the query parameter out.
     */
    @GET("/api/v1/dictionaries/auto")
    Object getAutoDictionary(
            @Query("id") String id,
            Continuation<? super Response<BaseResponseData<List<DictionaryData>, ExceptionData>>> continuation
    );

    @PUT("/api/v1/passenger-declaration/{uuid}/{registerNo}")
    Object updateDeclaration(
            @Path("uuid") String uuid,
            @Path("registerNo") String registerNo,
            @Body BribeNorData body,
            Continuation<? super Response<BaseResponseData<NewDeclarationData, ExceptionData>>> continuation
    );

    @GET("/api/v1/passenger-declaration/operations/{uuid}/{registerNo}")
    Object getOperations(
            @Path("uuid") String uuid,
            @Path("registerNo") String registerNo,
            Continuation<? super Response<BaseResponseData<List<PassengerCustomsOperationsData>, ExceptionData>>> continuation
    );

    /**
     * Relative path, resolved like confirm-sms. Retrofit leaves out a query parameter whose value
     * is null, so either group filter can be skipped by passing null.
     */
    @GET("api/v1/dictionaries/pdGoodsGroups")
    Object getGoodsGroups(
            @Query("parentGroup") String parentgroup,
            @Query("subGroup") String key,
            Continuation<? super Response<BaseResponseData<List<DictionaryData>, ExceptionData>>> continuation
    );

    @DELETE("/api/v1/passenger-declaration/{uuid}/{registerNo}")
    Object deleteDeclaration(
            @Path("uuid") String uuid,
            @Path("registerNo") String registerNo,
            Continuation<? super Response<BaseResponseData<Object, ExceptionData>>> continuation
    );

    @GET("/api/v1/passenger-declaration")
    Object getDeclarations(
            @Query("StartDate") String formattedStartDate,
            @Query("EndDate") String formattedEndDate,
            @Query("PageNumber") int pageNumber,
            @Query("PageSize") int pageSize,
            Continuation<? super Response<BaseResponseData<SelteRoParentData, ExceptionData>>> continuation
    );

    /**
     * Relative path, resolved against the base URL's path.
     */
    @GET("api/v1/passenger-declaration/sms")
    Object sendSms(
            @Query("docNo") String docNo,
            @Query("phoneNo") String phoneNo,
            Continuation<? super Response<BaseResponseData<String, ExceptionData>>> continuation
    );

    @GET("/api/v1/passenger-declaration/view/{uuid}/{registerNo}")
    Object getDeclarationView(
            @Path("uuid") String uuid,
            @Path("registerNo") String registerNo,
            Continuation<? super Response<BaseResponseData<BribeNorDetailsData, ExceptionData>>> continuation
    );

    @POST("/api/v1/passenger-declaration/calculate")
    Object calculate(
            @Body BribeNorData body,
            Continuation<? super Response<BaseResponseData<CalculationResponseData, ExceptionData>>> continuation
    );

    /**
     * Returns the raw body without the BaseResponseData wrapper. The caller must read and close
     * the ResponseBody, or the connection is not released.
     */
    @GET("api/v1/passenger-declaration/report/{uuid}")
    Object getReport(
            @Path("uuid") String uuid,
            Continuation<? super Response<ResponseBody>> continuation
    );

}
