package api;

import com.zensazo.smartcustoms.data.BaseResponseData;
import com.zensazo.smartcustoms.data.ExceptionData;
import com.zensazo.smartcustoms.data.TotalPricesData;
import com.zensazo.smartcustoms.data.declaration.AddDeclarationBodyData;
import com.zensazo.smartcustoms.data.declaration.CarrierCompanyData;
import com.zensazo.smartcustoms.data.declaration.CarrierOperationPermissionResponseData;
import com.zensazo.smartcustoms.data.declaration.DeclarationDetailsData;
import com.zensazo.smartcustoms.data.declaration.DeclarationFileData;
import com.zensazo.smartcustoms.data.declaration.DeclarationResponseData;
import com.zensazo.smartcustoms.data.declaration.GoodsGroupData;
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceBodyData;
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceData;
import com.zensazo.smartcustoms.data.declaration.IsValidTrackingBodyData;
import com.zensazo.smartcustoms.data.declaration.TrackingHistoryBodyData;
import com.zensazo.smartcustoms.data.declaration.TrackingHistoryResponseData;
import com.zensazo.smartcustoms.data.declaration.UpdateCarrierOperationPermissionBodyData;
import com.zensazo.smartcustoms.data.parcels.ParcelDetailsBodyData;
import com.zensazo.smartcustoms.data.parcels.ParcelDetailsData;
import com.zensazo.smartcustoms.data.parcels.ParcelsData;

import annotation.Body;
import annotation.GET;
import annotation.Multipart;
import annotation.POST;
import annotation.Part;
import annotation.Path;
import annotation.Query;

import ed.FormData;
import http.RequestBody;

import java.util.List;

import continuation.Continuation;
import response.ApiResponse;

/**
 * Mixes v1 and v2 routes. The version segment is part of each path, so moving a call to another
 * version changes its endpoint.
 */
public interface DeclarationApi {

    /**
     * Adding a declaration uses v2, while file upload and file calls use v1.
     */
    @POST("api/v2/ecommercedeclar/addDeclaration")
    Object addDeclaration(@Body AddDeclarationBodyData body, Continuation<? super ApiResponse<BaseResponseData<String, ExceptionData>>> continuation);

    /**
     * The declaration number and document type are RequestBody parts, not Strings, so the caller
     * builds their content.
     */
    @Multipart
    @POST("api/v1/ecommercedeclar/addFile")
    Object uploadFile(@Part("DeclarationNumber") RequestBody declarationNumber, @Part("DocType") RequestBody docType, @Part FormData file, Continuation<? super ApiResponse<BaseResponseData<String, ExceptionData>>> continuation);

    @GET("api/v1/ecommercedeclar/delete/{fileId}")
    Object deleteFile(@Path("fileId") String fileId, Continuation<? super ApiResponse<BaseResponseData<String, ExceptionData>>> continuation);

    @POST("api/v1/ecommercedeclar/deleteDeclaration/{declarationNo}")
    Object deleteDeclaration(@Path("declarationNo") String declarationNo, Continuation<? super ApiResponse<BaseResponseData<String, ExceptionData>>> continuation);

    @GET("api/v1/ecommercedeclar/file/{fileId}")
    Object getDeclarationFile(@Path("fileId") String fileId, Continuation<? super ApiResponse<BaseResponseData<String, ExceptionData>>> continuation);

    @GET("api/v1/ecommercedeclar/checkNewDeclar")
    Object checkNewDeclaration(Continuation<? super ApiResponse<BaseResponseData<String, ExceptionData>>> continuation);

    /**
     * Paging goes in the path and the date range in the query. Both dates are passed as plain
     * strings with no formatting here.
     */
    @GET("api/v1/ecommercedeclar/declarationsByDate/{offset}/{limit}")
    Object getDeclarationsByDate(@Path("offset") int offset, @Path("limit") int limit, @Query("dateFrom") String dateFrom, @Query("dateTo") String dateTo, Continuation<? super ApiResponse<BaseResponseData<DeclarationResponseData, ExceptionData>>> continuation);

    @GET("api/v1/ecommercedeclar/declarationInfo/{declarationNo}")
    Object getDeclarationDetails(@Path("declarationNo") String declarationNo, Continuation<? super ApiResponse<BaseResponseData<DeclarationDetailsData, ExceptionData>>> continuation);

    @GET("api/v1/ecommercedeclar/files/{declarationNumber}")
    Object getDeclarationFiles(@Path("declarationNumber") String declarationNumber, Continuation<? super ApiResponse<BaseResponseData<List<DeclarationFileData>, ExceptionData>>> continuation);

    @GET("api/v1/ecommercedeclar/parcels")
    Object getParcels(Continuation<? super ApiResponse<BaseResponseData<ParcelsData, ExceptionData>>> continuation);

    /**
     * The document number and nationality are sent as plain query strings.
     */
    @GET("api/v1/ecommercedeclar/totalPrices")
    Object getTotalPrices(@Query("docNo") String docNo, @Query("nationality") String nationality, Continuation<? super ApiResponse<BaseResponseData<TotalPricesData, ExceptionData>>> continuation);

    @POST("api/v1/ecommercedeclar/getgoodsinvoiceprice")
    Object getGoodsInvoicePrice(@Body GoodsInvoicePriceBodyData body, Continuation<? super ApiResponse<BaseResponseData<GoodsInvoicePriceData, ExceptionData>>> continuation);

    @POST("api/v1/ecommercedeclar/trackingHistory")
    Object getTrackingHistory(@Body TrackingHistoryBodyData body, Continuation<? super ApiResponse<BaseResponseData<List<TrackingHistoryResponseData>, ExceptionData>>> continuation);

    /**
     * The path's letter case differs from the other ecommercedeclar routes. Keep it exactly as
     * written, since it is part of the URL.
     */
    @POST("api/v2/ECommerceDeclar/parcels")
    Object getParcelDetails(@Body ParcelDetailsBodyData body, Continuation<? super ApiResponse<BaseResponseData<ParcelDetailsData, ExceptionData>>> continuation);

    /**
     * This dictionary lookup lives under api/v1/dictionaries, not under the declaration route.
     */
    @GET("api/v1/dictionaries/carrierCompanies")
    Object getCarrierCompanies(Continuation<? super ApiResponse<BaseResponseData<List<CarrierCompanyData>, ExceptionData>>> continuation);

    /**
     * parentGroup is sent as a query string without any checks here.
     */
    @GET("api/v1/dictionaries/sbGoodsGroups")
    Object getGoodsGroups(@Query("parentGroup") String parentGroup, Continuation<? super ApiResponse<BaseResponseData<List<GoodsGroupData>, ExceptionData>>> continuation);

    /**
     * The response data is typed as Object, so only the wrapper's own fields have a fixed shape.
     */
    @POST("api/v2/ecommercedeclar/isValidTracking")
    Object isValidTracking(@Body IsValidTrackingBodyData body, Continuation<? super ApiResponse<BaseResponseData<Object, ExceptionData>>> continuation);

    /**
     * This is the read side of updatePermission, with the declaration number in the path.
     */
    @GET("api/v2/ecommercedeclar/{declarationNo}/permission")
    Object getCarrierPermission(@Path("declarationNo") String declarationNo, Continuation<? super ApiResponse<BaseResponseData<CarrierOperationPermissionResponseData, ExceptionData>>> continuation);

    /**
     * This is the write side of getCarrierPermission; the whole request travels in the body.
     */
    @POST("api/v2/ecommercedeclar/permission")
    Object updatePermission(@Body UpdateCarrierOperationPermissionBodyData body, Continuation<? super ApiResponse<BaseResponseData<Object, ExceptionData>>> continuation);
}
