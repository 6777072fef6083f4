/*
 * Fetches FAQ entries through the lazily resolved FAQ service and wraps the response in
 * toResponseResult.
 */
package app.api

import api.FaqApi
import api.ApiServices
import app.dispatch2.MultiDispatcher

class FaqRepository : MultiDispatcher(10) {

    private val faqServices: FaqApi by lazy {
        ApiServices.faqServices
    }

    suspend fun fetchFaq(faqCategoryId: Int?) = toResponseResult(
        faqServices.getFaq(faqCategoryId, "smart")
    )
}
