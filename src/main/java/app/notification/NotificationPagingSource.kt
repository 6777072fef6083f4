/*
 * Loads notifications of category "main" from NotificationApi for the Paging library, using an
 * offset key that steps by 50 to match pageSize. load turns each response into a page with
 * previous and next offsets and calls onEmpty when a page has no notifications. A 401 becomes an
 * exception carrying the server's error message, and a caught NoDataException becomes an empty
 * final page. Any other exception becomes LoadResult.Error. getRefreshKey rebuilds an offset from
 * the page nearest the anchor.
 */
package app.notification

import api.NotificationApi
import api.MoshiProvider
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.support.NoDataException
import com.squareup.moshi.Types
import timber.log.Timber
import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.declaration.DeclarationResponseData
import com.zensazo.smartcustoms.data.notification.NotificationData
import com.zensazo.smartcustoms.data.notification.NotificationResponseData
import java.lang.reflect.Type

class NotificationPagingSource(
    val notificationServices: NotificationApi,
    val onEmpty: () -> Any?
) : PagingSource<Int, NotificationData>() {

    val category: String = "main"
    val pageSize: String = "50"

    override fun getRefreshKey(state: PagingState<Int, NotificationData>): Int? {
        val valueOf: Int

        // With no anchor there is no refresh key, and load then treats the null key as offset 0.
        val anchor: Int = state.anchorPosition ?: return null

        val closestPageToPosition = state.closestPageToPosition(anchor)
        val s = closestPageToPosition?.prevKey

        if (s != null) {
            // The key comes from the closest page: its prevKey + 50, or else its nextKey - 50.
            valueOf = s + 50
        } else {
            if (closestPageToPosition != null) {
                val num = closestPageToPosition.nextKey
                if (num != null) {
                    // For the first page, prevKey is null and nextKey is 50, which gives 0. A page
                    // loaded at offset 100 has prevKey 50, which gives 100 in the branch above.
                    valueOf = num - 50
                } else {
                    return null
                }
            } else {
                return null
            }
        }
        return valueOf
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationData> {
        try {
            val page: Int = params.key ?: 0

            val emptyMap = emptyMap<String, String>()

            val response = notificationServices.getFilteredNotifications(this.category, page.toString(), this.pageSize, emptyMap)
            // On 401 the server's error message is read from the error body
            if (!response.isSuccessful && response.code() == 401) {
                val jsonString: String? = response.errorBody()?.string()
                val type: Type = Types.newParameterizedType(
                    BaseResponseData::class.java,
                    DeclarationResponseData::class.java,
                    ExceptionData::class.java
                )
                // Malformed error JSON makes fromJson throw, and the catch below returns that as
                // LoadResult.Error.
                val baseError = jsonString?.let { MoshiProvider.getMoshi().adapter<Any>(type).fromJson(it) } as BaseResponseData<*, *>?
                throw Exception((baseError?.exception as ExceptionData?)?.errorMessage)
            } else {
                // Every response other than a 401 failure lands here; when the body or its data is
                // null, the page is empty.
                val body: BaseResponseData<*, *>? = response.body()
                val response: NotificationResponseData? = body?.data as NotificationResponseData?
                val notifications: List<NotificationData> = response?.notify ?: emptyList()
                // An empty page calls onEmpty at any offset and returns a null next key, so no
                // further page is requested; otherwise 0 gives 50, 50 gives 100, and so on.
                val newKey = if (response?.notify.isNullOrEmpty()) {
                    onEmpty.invoke()
                    null
                } else {
                    page + 50
                }
                // The previous key is the page before, or null on the first page, so earlier pages can be prepended.
                return LoadResult.Page(notifications, if (page > 0) page - 50 else null, newKey)
            }
        } catch (e: Exception) {
            Timber.e(e)

            if (e is NoDataException) {
                // onEmpty runs here only for the first load, whose key is null or 0.
                if ((params.key ?: 0) == 0) {
                    onEmpty.invoke()
                }
                return LoadResult.Page(emptyList(), null, null)
            }

            return LoadResult.Error(e)
        }
    }
}
