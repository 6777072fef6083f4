/*
 * Retrofit declarations for e-commerce declarations: creating and deleting them, their attached
 * files, paged listing by date, details, parcels, prices, tracking and carrier permissions, plus
 * two dictionaries. The paths mix api/v1 and api/v2 prefixes, so each method's path must be kept
 * exactly as written. Every answer is wrapped in BaseResponseData with ExceptionData as its error
 * type.
 */
package api

import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.TotalPricesData
import com.zensazo.smartcustoms.data.declaration.AddDeclarationBodyData
import com.zensazo.smartcustoms.data.declaration.CarrierCompanyData
import com.zensazo.smartcustoms.data.declaration.CarrierOperationPermissionResponseData
import com.zensazo.smartcustoms.data.declaration.DeclarationDetailsData
import com.zensazo.smartcustoms.data.declaration.DeclarationFileData
import com.zensazo.smartcustoms.data.declaration.DeclarationResponseData
import com.zensazo.smartcustoms.data.declaration.GoodsGroupData
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceBodyData
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceData
import com.zensazo.smartcustoms.data.declaration.IsValidTrackingBodyData
import com.zensazo.smartcustoms.data.declaration.TrackingHistoryBodyData
import com.zensazo.smartcustoms.data.declaration.TrackingHistoryResponseData
import com.zensazo.smartcustoms.data.declaration.UpdateCarrierOperationPermissionBodyData
import com.zensazo.smartcustoms.data.parcels.ParcelDetailsBodyData
import com.zensazo.smartcustoms.data.parcels.ParcelDetailsData
import com.zensazo.smartcustoms.data.parcels.ParcelsData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface DeclarationApi {

    @POST("api/v2/ecommercedeclar/addDeclaration")
    suspend fun addDeclaration(@Body body: AddDeclarationBodyData?): Response<BaseResponseData<String?, ExceptionData?>>

    /**
     * Both text fields are RequestBody, so the caller sets their media type. A null part is
     * dropped, and the file part carries its own name and file name.
     */
    @Multipart
    @POST("api/v1/ecommercedeclar/addFile")
    suspend fun uploadFile(
        @Part("DeclarationNumber") declarationNumber: RequestBody?,
        @Part("DocType") docType: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Response<BaseResponseData<String?, ExceptionData?>>

    /**
     * This is a GET request, not DELETE, and it takes the same fileId as getDeclarationFile.
     */
    @GET("api/v1/ecommercedeclar/delete/{fileId}")
    suspend fun deleteFile(@Path("fileId") fileId: String?): Response<BaseResponseData<String?, ExceptionData?>>

    @POST("api/v1/ecommercedeclar/deleteDeclaration/{declarationNo}")
    suspend fun deleteDeclaration(@Path("declarationNo") declarationNo: String?): Response<BaseResponseData<String?, ExceptionData?>>

    @GET("api/v1/ecommercedeclar/file/{fileId}")
    suspend fun getDeclarationFile(@Path("fileId") fileId: String?): Response<BaseResponseData<String?, ExceptionData?>>

    @GET("api/v1/ecommercedeclar/checkNewDeclar")
    suspend fun checkNewDeclaration(): Response<BaseResponseData<String?, ExceptionData?>>

    /**
     * offset and limit are path segments while the dates are query parameters, and a null date is
     * left out of the query. For example, offset 0, limit 20 and only dateFrom give a path ending
     * in declarationsByDate/0/20 with just dateFrom in the query.
     */
    @GET("api/v1/ecommercedeclar/declarationsByDate/{offset}/{limit}")
    suspend fun getDeclarationsByDate(
        @Path("offset") offset: Int,
        @Path("limit") limit: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?
    ): Response<BaseResponseData<DeclarationResponseData?, ExceptionData?>>

    @GET("api/v1/ecommercedeclar/declarationInfo/{declarationNo}")
    suspend fun getDeclarationDetails(@Path("declarationNo") declarationNo: String?): Response<BaseResponseData<DeclarationDetailsData?, ExceptionData?>>

    @GET("api/v1/ecommercedeclar/files/{declarationNumber}")
    suspend fun getDeclarationFiles(@Path("declarationNumber") declarationNumber: String?): Response<BaseResponseData<List<DeclarationFileData>, ExceptionData?>>

    @GET("api/v1/ecommercedeclar/parcels")
    suspend fun getParcels(): Response<BaseResponseData<ParcelsData?, ExceptionData?>>

    /**
     * A null docNo or nationality is omitted from the query rather than sent empty.
     */
    @GET("api/v1/ecommercedeclar/totalPrices")
    suspend fun getTotalPrices(@Query("docNo") docNo: String?, @Query("nationality") nationality: String?): Response<BaseResponseData<TotalPricesData?, ExceptionData?>>

    @POST("api/v1/ecommercedeclar/getgoodsinvoiceprice")
    suspend fun getGoodsInvoicePrice(@Body body: GoodsInvoicePriceBodyData?): Response<BaseResponseData<GoodsInvoicePriceData?, ExceptionData?>>

    /**
     * Like getGoodsInvoicePrice, the lookup values travel in a JSON body rather than in the path
     * or the query.
     */
    @POST("api/v1/ecommercedeclar/trackingHistory")
    suspend fun getTrackingHistory(@Body body: TrackingHistoryBodyData?): Response<BaseResponseData<List<TrackingHistoryResponseData>, ExceptionData?>>

    /**
     * The path segment is spelled ECommerceDeclar here, unlike the other paths, and it has to stay
     * exactly as written.
     */
    @POST("api/v2/ECommerceDeclar/parcels")
    suspend fun getParcelDetails(@Body body: ParcelDetailsBodyData?): Response<BaseResponseData<ParcelDetailsData?, ExceptionData?>>

    @GET("api/v1/dictionaries/carrierCompanies")
    suspend fun getCarrierCompanies(): Response<BaseResponseData<List<CarrierCompanyData>, ExceptionData?>>

    /**
     * A null parentGroup leaves the parameter out of the query.
     */
    @GET("api/v1/dictionaries/sbGoodsGroups")
    suspend fun getGoodsGroups(@Query("parentGroup") parentGroup: String?): Response<BaseResponseData<List<GoodsGroupData>, ExceptionData?>>

    /**
     * The data part is typed Any?, so no payload shape is fixed here.
     */
    @POST("api/v2/ecommercedeclar/isValidTracking")
    suspend fun isValidTracking(@Body body: IsValidTrackingBodyData?): Response<BaseResponseData<Any?, ExceptionData?>>

    /**
     * Reads a declaration's carrier permission. updatePermission writes it back with a body
     * instead of a path value.
     */
    @GET("api/v2/ecommercedeclar/{declarationNo}/permission")
    suspend fun getCarrierPermission(@Path("declarationNo") declarationNo: String?): Response<BaseResponseData<CarrierOperationPermissionResponseData?, ExceptionData?>>

    @POST("api/v2/ecommercedeclar/permission")
    suspend fun updatePermission(@Body body: UpdateCarrierOperationPermissionBodyData?): Response<BaseResponseData<Any?, ExceptionData?>>
}
