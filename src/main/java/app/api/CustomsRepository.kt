package app.api

import api.ApiServices
import api.BribeNorApi
import app.dispatch2.MultiDispatcher
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorData
import com.zensazo.smartcustoms.data.passenger_declaration.PersonBodyData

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

    /** Duty calculation of the declaration as it stands. */
    suspend fun submitBribeNor(data: BribeNorData) = safeApiCall {
        selteRoServices.calculate(data)
    }

}
