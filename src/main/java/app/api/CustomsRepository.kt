package app.api

import api.ApiServices
import api.BribeNorApi
import app.dispatch2.MultiDispatcher
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorData
import com.zensazo.smartcustoms.data.passenger_declaration.PersonBodyData
import okhttp3.MultipartBody

/**
 * Passenger (luggage) declarations over BribeNorApi; every call is wrapped in safeApiCall.
 */
class CustomsRepository : MultiDispatcher(10) {
    private val selteRoServices: BribeNorApi by lazy { ApiServices.selteRoServices }

    /** Looks the passenger up by citizenship, passport and birth date. */
    suspend fun createPerson(person: PersonBodyData) = safeApiCall {
        selteRoServices.getPassenger(person.citizenship, person.passportNo, person.birthDate)
    }

    /** The declaration as it was submitted (BribeNorData). */
    suspend fun requestDeclaration(uuid: String?, registerNo: String? = "") = safeApiCall {
        selteRoServices.getDeclaration(uuid, registerNo)
    }

    /** The customs operations of a declaration. */
    suspend fun fetchDeclaration(uuid: String, registerNo: String) = safeApiCall {
        selteRoServices.getOperations(uuid, registerNo)
    }

    suspend fun deleteDeclaration(uuid: String, registerNo: String) = safeApiCall {
        selteRoServices.deleteDeclaration(uuid, registerNo)
    }

    suspend fun submitDeclaration(uuid: String, registerNo: String) = safeApiCall {
        selteRoServices.getDeclaration(uuid, registerNo)
    }

    /** Goods groups of a parent group (empty: the main groups), filtered by the query. */
    suspend fun loadSubGroups(parentGroup: String, query: String?) = safeApiCall {
        selteRoServices.getGoodsGroups(parentGroup, query)
    }

    suspend fun loadTrendingGoods() = safeApiCall {
        selteRoServices.getTrendingGoods()
    }

    /** The declaration as the details screen shows it (BribeNorDetailsData). */
    suspend fun getDeclarationView(uuid: String, registerNo: String) = safeApiCall {
        selteRoServices.getDeclarationView(uuid, registerNo)
    }

    /** The vehicle dictionary: brands for a null id, else the models of that brand. */
    suspend fun loadAutoDictionary(id: String?) = safeApiCall {
        selteRoServices.getAutoDictionary(id)
    }

    suspend fun getFileList(uuid: String, registerNo: String) = safeApiCall {
        selteRoServices.getFileList(uuid, registerNo)
    }

    suspend fun uploadFile(uuid: String, registerNo: String, file: MultipartBody.Part) = safeApiCall {
        selteRoServices.uploadFile(uuid, registerNo, file)
    }

    suspend fun deleteFile(uuid: String, fileId: String?) = safeApiCall {
        selteRoServices.deleteFile(uuid, fileId)
    }

    suspend fun getFile(uuid: String, fileId: String) = safeApiCall {
        selteRoServices.getFile(uuid, fileId)
    }

    suspend fun createDeclaration(data: BribeNorData) = safeApiCall {
        selteRoServices.createDeclaration(data)
    }

    suspend fun updateDeclaration(uuid: String, registerNo: String, data: BribeNorData) = safeApiCall {
        selteRoServices.updateDeclaration(uuid, registerNo, data)
    }

    /** One page of the user's declarations between two dates (raw response, for paging). */
    suspend fun getDeclarations(startDate: String?, endDate: String?, page: Int, size: Int) =
        selteRoServices.getDeclarations(startDate, endDate, page, size)

    /** One page of the declarations found without login (raw response, for paging). */
    suspend fun searchUnauthorized(passportNo: String?, birthDate: String?, phoneNo: String?, page: Int, size: Int) =
        selteRoServices.searchUnauthorized(passportNo, birthDate, phoneNo, page, size)

    /** The declaration's PDF report (raw body). */
    suspend fun getReport(uuid: String) = safeApiCall {
        selteRoServices.getReport(uuid)
    }

    /** Duty calculation of the declaration as it stands. */
    suspend fun submitBribeNor(data: BribeNorData) = safeApiCall {
        selteRoServices.calculate(data)
    }

}
