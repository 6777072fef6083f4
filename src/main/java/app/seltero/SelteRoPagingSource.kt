package app.seltero

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.passenger_declaration.SelteRoData
import com.zensazo.smartcustoms.data.passenger_declaration.SelteRoParentData
import network.ServerException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Pages of passenger declarations; keys are page numbers from 1. [request] fetches one page
 * (number, size); a failure goes to [onError] and ends the list with an error.
 */
private const val PAGE_SIZE = 20

class SelteRoPagingSource(
    private val request: suspend (Int, Int) -> Response<BaseResponseData<SelteRoParentData?, ExceptionData?>>,
    private val onError: ((Throwable) -> Unit)?
) : PagingSource<Int, SelteRoData>() {

    override fun getRefreshKey(state: PagingState<Int, SelteRoData>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it) }?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SelteRoData> = try {
        val page = params.key ?: 1
        // Pages are numbered, so every page has the same size whatever Paging asks for first.
        val response = request(page, PAGE_SIZE)
        if (!response.isSuccessful) throw ServerException(response.message(), false)
        val rows = response.body()?.data?.data.orEmpty()
        val total = response.body()?.data?.totalCount?.toIntOrNull() ?: 0
        LoadResult.Page(
            data = rows,
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (rows.isEmpty() || page * PAGE_SIZE >= total) null else page + 1
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError?.invoke(e)
        LoadResult.Error(e)
    }
}
