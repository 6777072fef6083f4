/*
 * Wraps the appeal endpoints of ApiServices.appealServices as suspend calls, and each call turns
 * the service reply into a result with toResponseResult. The service object is fetched on the
 * first request and reused after that. Every method except getAppealById turns a thrown exception
 * into a NetworkError holding its message, but it rethrows coroutine cancellation so the caller's
 * scope still stops.
 */
package app.api

import api.AppealApi
import api.NetworkError
import api.ApiServices
import app.dispatch2.MultiDispatcher
import com.zensazo.smartcustoms.data.appeal.GetAppealsBodyData
import okhttp3.MultipartBody
import kotlin.coroutines.cancellation.CancellationException

class AppealRepository : MultiDispatcher(10) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls read
     * ApiServices.appealServices only once.
     */
    private val appealServicesLazy = lazy { ApiServices.appealServices }

    private val appealServices: AppealApi get() = appealServicesLazy.value

    /**
     * Callers get either the converted reply or a NetworkError whose second argument is null, so
     * they must handle both shapes.
     */
    suspend fun deleteAppeal(appealId: String?) = try {
        appealServices.deleteAppeal(id = appealId).toResponseResult()
    } catch (e: CancellationException) {
        throw e
    } catch (e:Exception){
        NetworkError(e.message, null)
    }
    suspend fun getAppealTypes() = try {
        appealServices.getAnswerTypes().toResponseResult()
    } catch (e: CancellationException) {
        throw e
    } catch (e:Exception){
        NetworkError(e.message, null)
    }
    suspend fun getAppealDetails(appealId: String?) = try {
        appealServices.getAppeal(id = appealId).toResponseResult()
    } catch (e: CancellationException) {
        throw e
    } catch (e:Exception){
        NetworkError(e.message, null)
    }
    /**
     * This calls the service's getAppealTypes endpoint.
     */
    suspend fun getAppealList() = try {
        appealServices.getAppealTypes().toResponseResult()
    } catch (e: CancellationException) {
        throw e
    } catch (e:Exception){
        NetworkError(e.message, null)
    }

    suspend fun getAppeals(
        body: GetAppealsBodyData?,
        pageSize: Int
    ) = try {
        // Offset is fixed at 0, so only the first page is ever requested: a pageSize of 10 asks
        // for items 0 through 9.
        appealServices.getAppeals(
            body = body,
            offset = 0,
            limit = pageSize
        ).toResponseResult()
    } catch (e: CancellationException) {
        throw e
    } catch (e:Exception){
        NetworkError(e.message, null)
    }
    /**
     * There is no try here, so any exception, cancellation included, reaches the caller instead of
     * becoming a NetworkError.
     */
    suspend fun getAppealById(
        status_id: Int
    ) = appealServices.getCustomsDictionary(status_id).toResponseResult()



    suspend fun createAppeal(
        appealType: Long?,
        customsRegimeId: Long?,
        description: String?,
        email: String?,
        phone: String?,
        fileParts: MultipartBody.Part?,
        fullName: String?,
        companyName: String?,
        representation: String?
    ) = try {
        // Field mapping: customsRegimeId is sent as destinationId, description as note, fileParts
        // as deashboardData, companyName as firmName and representation as positionName.
        appealServices.createAppeal(
            typeId = appealType,
            destinationId = customsRegimeId,
            note = description,
            email = email,
            phoneNumber = phone,
            deashboardData = fileParts,
            fullName = fullName,
            firmName = companyName,
            positionName = representation
        ).toResponseResult()
    } catch (e: CancellationException) {
        throw e
    } catch (e:Exception){
        NetworkError(e.message, null)
    }

    suspend fun submitAppeal(
        appealId: String?,
        appealType: Long?,
        customsRegimeId: Long?,
        description: String?,
        email: String?,
        phone: String?,
        fileParts: MultipartBody.Part?,
        fullName: String?,
        companyName: String?,
        representation: String?
    ) = try {
        // This uses the same mapping as createAppeal but goes through updateAppeal, with appealId
        // sent as id.
        appealServices.updateAppeal(
            id = appealId,
            typeId = appealType,
            destinationId = customsRegimeId,
            note = description,
            email = email,
            phoneNumber = phone,
            deashboardData = fileParts,
            fullName = fullName,
            firmName = companyName,
            positionName = representation
        ).toResponseResult()
    } catch (e: CancellationException) {
        throw e
    } catch (e:Exception){
        NetworkError(e.message, null)
    }
}
