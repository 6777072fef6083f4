package app.api

import api.AccessApi
import api.ServiceProvider
import app.dispatch2.MultiDispatcher
import lifecycle.LazyFactory

class PageAccessRepository : MultiDispatcher(10) {
    private val pageAccessServicesLazy = LazyFactory.create(ServiceProvider.PageAccessService)

    private val pageAccessServices: AccessApi get() = pageAccessServicesLazy.value

    /**
     * Not wrapped in try, so exceptions from hasAccessPage reach the caller instead of becoming a
     * NetworkError.
     */
    suspend fun getPageAccess(
        pageId: String?
    ) = pageAccessServices.hasAccessPage(pageId = pageId).toResponseResult()
}
