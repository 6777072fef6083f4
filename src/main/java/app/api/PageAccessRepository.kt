/*
 * Asks the access service whether pageId is accessible, reading ApiServices.pageAccessServices on
 * first use; any thrown exception reaches the caller.
 */
package app.api

import api.AccessApi
import api.ApiServices
import app.dispatch2.MultiDispatcher

class PageAccessRepository : MultiDispatcher(10) {
    private val pageAccessServicesLazy = lazy { ApiServices.pageAccessServices }

    private val pageAccessServices: AccessApi get() = pageAccessServicesLazy.value

    suspend fun getPageAccess(
        pageId: String?
    ) = pageAccessServices.hasAccessPage(pageId = pageId).toResponseResult()
}
