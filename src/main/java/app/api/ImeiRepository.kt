/*
 * Exposes one suspend IMEI check and reads ApiServices.imeiServices on first use; exceptions are
 * not caught and reach the caller.
 */
package app.api

import api.ImeiApi
import api.ApiServices
import app.dispatch2.MultiDispatcher

class ImeiRepository : MultiDispatcher(10) {
    private val imeiServicesLazy = lazy { ApiServices.imeiServices }

    private val imeiServices: ImeiApi get() = imeiServicesLazy.value

    suspend fun getImeiInfo(
        imei: String?
    ) = imeiServices.checkImei(
        imei = imei
    ).toResponseResult()
}
