/*
 * Wraps one of the ApiServices endpoint objects, chosen once by the constructor's type code, and
 * exposes each remote call as a suspend function. Every method casts the held service to the API
 * interface it needs, awaits the Retrofit Response and turns it into a result through
 * toResponseResult, or through toJsonResponse or toNewsResult, which build on it. A caller must
 * therefore build the gateway with the type whose service implements the APIs it will call. Only
 * calculateAutoTax, confirmApplicationOtp and submitApplication turn thrown exceptions into a
 * NetworkError; the other methods let them propagate.
 */
package app.api

import api.ApiServices
import api.AutoTaxApi
import api.DeclarationApi
import api.EQueueApi
import api.GooenApi
import api.MediaApi
import api.NetworkError
import api.NotificationApi
import api.RegistrationApi
import app.model.ListRequest
import app.dispatch2.MultiDispatcher
import app.network.ApiResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException
import com.zensazo.smartcustoms.data.ApplicationBodyData
import com.zensazo.smartcustoms.data.ApplicationOtpBodyData
import com.zensazo.smartcustoms.data.AutoTaxBodyData
import com.zensazo.smartcustoms.data.declaration.AddDeclarationBodyData
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceBodyData
import com.zensazo.smartcustoms.data.declaration.IsValidTrackingBodyData
import com.zensazo.smartcustoms.data.declaration.TrackingHistoryBodyData
import com.zensazo.smartcustoms.data.declaration.UpdateCarrierOperationPermissionBodyData
import com.zensazo.smartcustoms.data.e_queue.AddEQueueData
import com.zensazo.smartcustoms.data.e_queue.TimeIntervalsBodyData
import com.zensazo.smartcustoms.data.gooen.AddGooenBodyData
import com.zensazo.smartcustoms.data.gooen.GooenStep1BodyData
import com.zensazo.smartcustoms.data.parcels.ParcelDetailsBodyData

/**
 * The type code is used only to pick the service below and is not kept as a field, so the choice
 * cannot change after construction.
 */
class CustomsServiceGateway(type: Int) : MultiDispatcher(10) {
    // Service picked by type; each call casts it to the API it belongs to.
    val service: Any = when (type) {
        // Codes 1 to 6 each map to one service; any other value, such as 0, -1 or 7, falls to the
        // else branch and selects calculatorServices.
        1 -> ApiServices.appealDgkServices
        2 -> ApiServices.declarationsServices
        3 -> ApiServices.eQueueServices
        4 -> ApiServices.gooenServices
        5 -> ApiServices.mediaServices
        6 -> ApiServices.notificationServices
        else -> ApiServices.calculatorServices
    }

    // Failures are returned as an error result instead of being thrown.
    suspend fun calculateAutoTax(data: AutoTaxBodyData) = try {
        (service as AutoTaxApi).calculateAutoDuty(data).toResponseResult()
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working: if the general branch below caught it,
        // a cancelled call would look like a network error and the coroutine would carry on.
        throw e
    } catch (e: Exception) {
        // CancellationException is rethrown above, so only other failures return this error
        // result; the message can be null.
        NetworkError(e.message, null)
    }


    /**
     * In this and every other unguarded method, casting to an API the held service does not
     * implement throws ClassCastException to the caller rather than returning an error result.
     */
    suspend fun getGooen() =
        (service as GooenApi).getGooen().toResponseResult()

    suspend fun addGooen(data: AddGooenBodyData) =
        (service as GooenApi).addGooen(data).toResponseResult()

    suspend fun updateGooen(id: String, status: String) =
        (service as GooenApi).updateGooen(id, status).toResponseResult()

    /**
     * Casts to DeclarationApi, so it needs the type 2 service.
     */
    suspend fun getCarrierPermission(id: String) =
        (service as DeclarationApi).getCarrierPermission(id).toResponseResult()


    suspend fun getDeclarationFiles(userprefs: String) =
        (service as DeclarationApi).getDeclarationFiles(userprefs).toResponseResult()


    suspend fun addDeclaration(data: AddDeclarationBodyData) =
        (service as DeclarationApi).addDeclaration(data).toResponseResult()


    suspend fun checkNewDeclaration() =
        (service as DeclarationApi).checkNewDeclaration().toResponseResult()


    suspend fun getCarrierCompanies() =
        (service as DeclarationApi).getCarrierCompanies().toResponseResult()

    suspend fun getNotificationCount() =
        (service as NotificationApi).getNotificationCount().toResponseResult()


    suspend fun getNotifications(data1: String, data2: String) =
        (service as NotificationApi).getNotifications(data1, data2).toResponseResult()


    /**
     * EQueueApi answers go through toJsonResponse, which hands them straight to toResponseResult
     * but types the result as ApiResult<*>.
     */
    suspend fun getPersonInfoByPassport(data1: String, data2: String) =
        (service as EQueueApi).getPersonInfoByPassport(data1, data2).toJsonResponse()


    suspend fun getQueueList(data: String) =
        (service as EQueueApi).getQueueList(data).toJsonResponse()


    suspend fun getParcels() =
        (service as DeclarationApi).getParcels().toResponseResult()


    suspend fun getGoodsGroups(user: String) =
        (service as DeclarationApi).getGoodsGroups(user).toResponseResult()


    suspend fun deleteDeclaration(user: String) =
        (service as DeclarationApi).deleteDeclaration(user).toResponseResult()


    suspend fun getDeclarationDetails(user: String) =
        (service as DeclarationApi).getDeclarationDetails(user).toResponseResult()


    suspend fun getTotalPrices(data1: String, data2: String) =
        (service as DeclarationApi).getTotalPrices(data1, data2).toResponseResult()


    suspend fun getParcelDetails(data: ParcelDetailsBodyData) =
        (service as DeclarationApi).getParcelDetails(data).toResponseResult()


    suspend fun getGoodsInvoicePrice(data: GoodsInvoicePriceBodyData) =
        (service as DeclarationApi).getGoodsInvoicePrice(data).toResponseResult()


    suspend fun getTrackingHistory(data: TrackingHistoryBodyData) =
        (service as DeclarationApi).getTrackingHistory(data).toResponseResult()


    /**
     * The two arguments are packed into an IsValidTrackingBodyData here, so callers never build
     * that body themselves.
     */
    suspend fun isValidTracking(refcode: String, id: Int) =
        (service as DeclarationApi).isValidTracking(IsValidTrackingBodyData(refcode, id)).toResponseResult()


    suspend fun getDeclarationFile(userId: String) =
        (service as DeclarationApi).getDeclarationFile(userId).toResponseResult()


    suspend fun deleteFile(userId: String) =
        (service as DeclarationApi).deleteFile(userId).toResponseResult()


    suspend fun updateCarrierPermission(data: UpdateCarrierOperationPermissionBodyData) =
        (service as DeclarationApi).updatePermission(data).toResponseResult()


    suspend fun uploadFile(file1: RequestBody, file2: RequestBody, data: MultipartBody.Part) =
        (service as DeclarationApi).uploadFile(file1, file2, data).toResponseResult()


    /**
     * Media answers use toNewsResult, so on success the caller receives an ApiSuccess holding a
     * JSONObject rather than the raw body.
     */
    suspend fun getMedia(data1: String, data2: Int, data3: Int) =
        (service as MediaApi).getMedia(data1, data2, data3).toNewsResult()


    suspend fun getPost(data1: String, data2: String) =
        (service as MediaApi).getPost(data1, data2).toNewsResult()


    suspend fun markNotificationsRead() =
        (service as NotificationApi).markNotificationsRead().toResponseResult()


    suspend fun getAutoDetailsByPlate(data1: String, data2: String) =
        (service as EQueueApi).getAutoDetailsByPlate(data1, data2).toJsonResponse()


    suspend fun getQueueDetails(data1: String, data2: String) =
        (service as EQueueApi).getQueueDetails(data1, data2).toJsonResponse()


    suspend fun getTimeIntervals(data: TimeIntervalsBodyData) =
        (service as EQueueApi).generateTimeIntervals(data).toJsonResponse()



    suspend fun completePayment(data1: String, data2: String) =
        (service as EQueueApi).completePayment(data1, data2).toJsonResponse()

    /**
     * addEQueue and submitEQueue take the same AddEQueueData but call different endpoints,
     * createQueue and saveQueue.
     */
    suspend fun addEQueue(data: AddEQueueData) =
        (service as EQueueApi).createQueue(data).toJsonResponse()


    suspend fun submitEQueue(data: AddEQueueData) =
        (service as EQueueApi).saveQueue(data).toJsonResponse()


    /**
     * Only listName is read from the request.
     */
    suspend fun fetchListByName(name: ListRequest) =
        (service as EQueueApi).getDataList(name.listName).toJsonResponse()



    /**
     * A ClassCastException from the cast is an Exception too, so a mismatched service comes back
     * here as a NetworkError instead of being thrown.
     */
    suspend fun confirmApplicationOtp(data: ApplicationOtpBodyData) = try {
        (service as RegistrationApi).sendVerificationCode(data).toJsonResponse()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        NetworkError(e.message, null)
    }


    suspend fun submitGooenStep1(data: GooenStep1BodyData) =
        (service as GooenApi).submitGooenStepOne(data).toResponseResult()


    /**
     * Same guard as confirmApplicationOtp: failures of the call or of the cast become a
     * NetworkError with a null second argument.
     */
    suspend fun submitApplication(data: ApplicationBodyData) = try {
        (service as RegistrationApi).submitAppeal(data).toJsonResponse()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        NetworkError(e.message, null)
    }

    // Answers of the legacy portal and the media portal are not wrapped in BaseResponseData: the
    // body itself is the data (the media pages as an org.json object).
    private fun <T> Response<T>.toJsonResponse(): ApiResult<*> = toResponseResult()

    private fun Response<okhttp3.ResponseBody>.toNewsResult(): ApiResult<*> {
        val result = toResponseResult()
        // If the result's data is not a ResponseBody, including when it is null, the result is
        // returned as it is.
        val body = result.data as? okhttp3.ResponseBody ?: return result
        // string() reads the whole body into memory and consumes it, so it can be read only once;
        // text that is not a JSON object makes the JSONObject constructor throw JSONException,
        // which getMedia and getPost do not catch.
        return app.network.ApiSuccess(org.json.JSONObject(body.string()))
    }
}
