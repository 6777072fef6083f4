/*
 * Loads declarations from DeclarationApi page by page for Paging, keyed by item offset and
 * filtered by the given search text and status. A successful or 401 response is read as a page.
 * Any other error response is parsed from its JSON error body and thrown as ServerException. Every
 * failure except cancellation is reported through onError and returned as LoadResult.Error.
 * onLoaded runs after each page that loads.
 */
package app.adapter

import network.ServerException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.declaration.DeclarationData
import com.zensazo.smartcustoms.data.declaration.DeclarationResponseData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import api.DeclarationApi
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * Both the page size sent to the server and the step between keys.
 */
private const val PAGE_ITEM = 50

class DeclarationPagingSource(
    private val declarationsServices: DeclarationApi,
    private val searchText: String,
    private val statusFilter: String,
    private val onLoaded: () -> Any?,
    private val onError: (Any?) -> Any?
) : PagingSource<Int, DeclarationData>() {

    /**
     * prevKey is always null here, so the anchor page's own offset comes from nextKey minus 50. A
     * page whose nextKey is 150 refreshes from 100. A last page has no nextKey, so the refresh
     * starts again from the beginning.
     */
    override fun getRefreshKey(state: PagingState<Int, DeclarationData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(PAGE_ITEM) ?: anchorPage?.nextKey?.minus(PAGE_ITEM)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DeclarationData> {
        return try {
            // The first load has no key and starts at offset 0. params.loadSize is not used, so
            // every request asks for 50 items.
            val position = params.key ?: 0
            val response = declarationsServices.getDeclarationsByDate(
                position,
                PAGE_ITEM,
                searchText,
                statusFilter
            )
            // With Retrofit, body() is null for a 401, so that case becomes an empty final page
            // rather than an error.
            val baseResponse = if (response.isSuccessful || response.raw().code == 401) {
                response.body()
            } else {
                // A missing error body makes Gson return null, and the exception is then thrown
                // with a null message.
                val errorBody = response.errorBody()?.string()
                val gson = Gson()
                val exceptionBody = gson.fromJson<BaseResponseData<DeclarationResponseData, ExceptionData>>(
                    errorBody,
                    TypeToken.getParameterized(
                        BaseResponseData::class.java,
                        DeclarationResponseData::class.java,
                        ExceptionData::class.java
                    ).type
                )
                throw ServerException(exceptionBody?.exception?.errorMessage, false)
            }
            val declarationResponseData = baseResponse?.data
            onLoaded.invoke()
            LoadResult.Page(
                data = declarationResponseData?.declarations ?: emptyList(),
                prevKey = null,
                nextKey = if ((declarationResponseData?.declarations?.isNotEmpty()) == true) position + PAGE_ITEM
                else null
            )
        } catch (e: CancellationException) {
            // Rethrown so the coroutine's cancellation still propagates.
            throw e
        } catch (e: Exception) {
            // Every failure other than cancellation, including parse errors, goes to onError and
            // to Paging as an error result.
            onError.invoke(e)
            Timber.e(e)
            LoadResult.Error(e)
        }
    }
}
