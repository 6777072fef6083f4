package app.dispatch2

import api.ApiServices

/** The dictionaries the view models load by type name (PhoneCodes, Countries, ...). */
class DictionaryRepository : MultiDispatcher(10) {
    suspend fun fetchDictionaryResult(types: List<*>) = safeApiCall {
        ApiServices.listServices.getDictionaries(types.map { it.toString() })
    }
}
