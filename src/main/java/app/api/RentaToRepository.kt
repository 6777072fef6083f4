/*
 * Asks about goods, adds goods, lists goods and sends feedback, and wraps each response in
 * toResponseResult inherited from MultiDispatcher. Two services are resolved lazily from
 * ApiServices. The RentaTo service serves the goods calls, and the feedback service serves only
 * sendFeedback, so it is never resolved unless feedback is sent.
 */
package app.api

import api.FeedbackApi
import api.ApiServices
import api.RentaToApi
import app.dispatch2.MultiDispatcher
import com.zensazo.smartcustoms.data.smart_bot.AddNewGoodBodyData
import com.zensazo.smartcustoms.data.smart_bot.FeedbackBodyData
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskGoodData
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskRequestBody

class RentaToRepository : MultiDispatcher(10) {
    private val rentaToServices: RentaToApi by lazy {
        ApiServices.rentaToServices
    }

    private val feedbackServices: FeedbackApi by lazy {
        ApiServices.feedbackServices
    }

    /**
     * The arguments go by position into RentaToAskRequestBody, so the goods list lands in its
     * third field.
     */
    suspend fun sendGoods(
        description: String,
        query: String,
        language: List<RentaToAskGoodData>
    ) = toResponseResult(
        rentaToServices.askRentaTo(
            RentaToAskRequestBody(
                description,
                query,
                language
            )
        )
    )

    /**
     * A null categoryId or categoryType is passed through unchanged.
     */
    suspend fun fetchGoods(
        categoryId: Int?,
        categoryType: String?
    ) = toResponseResult(
        rentaToServices.getGoods(categoryId, categoryType)
    )

    suspend fun sendFeedback(
        body: FeedbackBodyData
    ) = toResponseResult(
        feedbackServices.sendFeedback(body)
    )

    /**
     * A null body is forwarded to addGood as is.
     */
    suspend fun addNewGood(
        body: AddNewGoodBodyData?
    ) = toResponseResult(
        rentaToServices.addGood(body)
    )
}
