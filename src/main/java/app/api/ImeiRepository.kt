package app.api

import api.ImeiApi
import api.ServiceProvider
import app.dispatch2.MultiDispatcher
import lifecycle.LazyFactory

class ImeiRepository : MultiDispatcher(10) {
    private val imeiServicesLazy = LazyFactory.create(ServiceProvider.ImeiService)

    private val imeiServices: ImeiApi get() = imeiServicesLazy.value

    /**
     * Not wrapped in try, so an exception from checkImei reaches the caller.
     */
    suspend fun getImeiInfo(
        imei: String?
    ) = imeiServices.checkImei(
        imei = imei
    ).toResponseResult()
}
