/*
 * Loads the user's customs debts from PaymentApi page by page for the Paging library. Each page
 * index becomes an offset and a limit, and empty results end paging forward. Failed calls turn
 * into error results rather than thrown exceptions.
 */
package app.payment.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zensazo.smartcustoms.data.customs_payment.CustomsPaymentsResponseData
import api.PaymentApi

/**
 * Pages the user's customs debts, [pageSize] items per page. Page keys are page indexes.
 */
internal class CustomsDebtPagingSource(
    private val fenreTraServices: PaymentApi
) : PagingSource<Int, CustomsPaymentsResponseData.CustomsDebt>() {

    private val pageSize = 10

    override fun getRefreshKey(
        state: PagingState<Int, CustomsPaymentsResponseData.CustomsDebt>
    ): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own index from its neighbours' keys: a prevKey of 2 gives
            // 3, and if there is no prevKey, a nextKey of 4 also gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, CustomsPaymentsResponseData.CustomsDebt> {
        val pageIndex = params.key ?: 0
        return try {
            // Page 3 asks for offset 30, limit 10.
            val response = fenreTraServices.getPayments(
                offset = pageIndex * pageSize,
                limit = pageSize
            )

            // A 401 response is still read as a page
            if (response.isSuccessful || response.raw().code == 401) {
                // A missing body or data is treated as an empty page, which sets nextKey to null
                // and stops further loading.
                val data = response.body()?.data
                val debts = data?.debts ?: emptyList()
                return LoadResult.Page(
                    data = debts,
                    prevKey = if (pageIndex == 0) null else pageIndex - 1,
                    nextKey = if (data?.debts.isNullOrEmpty()) null else pageIndex + 1
                )
            } else {
                // Thrown only so the catch below wraps it as LoadResult.Error, just like network
                // failures.
                throw Exception("Error")
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
