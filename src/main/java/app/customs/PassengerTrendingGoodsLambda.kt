/*
 * Runs one trending-goods request for BribeNorViewModel by picking an ApiRequest from results by
 * label. It passes that request to executeRequest with a TrendingGoodsResponseLambda that carries
 * resultList, next and the chosen index.
 */
package app.customs

import api.ApiRequest
import com.zensazo.smartcustoms.data.passenger_declaration.PassengerTrendingGoodsResponseData
import kotlinx.coroutines.CoroutineScope

class PassengerTrendingGoodsLambda(
    val viewModel: BribeNorViewModel,
    val results: List<*>,
    val resultList: kotlin.jvm.internal.C_2,
    val next: PassengerTrendingGoodsResponseData,
    val label: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variants 0 and 1 use their own request slot; every other variant uses slot 2
        val index = when (label) {
            0, 1 -> label
            else -> 2
        }
        // An index past the end of results yields a null request.
        val request = results.getOrNull(index) as ApiRequest?
        executeRequest(viewModel, request, TrendingGoodsResponseLambda(resultList, next, null, index))
    }
}
