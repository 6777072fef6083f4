/*
 * Turns a media answer's JSONObject into PostData with Gson and publishes it on ArticlesViewModel.
 * Case 0 handles a single post, and any other case handles the list under posts.
 */
package app.customs

import api.NetworkResult
import com.zensazo.smartcustoms.data.media.PostData
import com.google.gson.Gson
import org.json.JSONObject

class PostLoadLambda(
    private val caseIndex: Int,
    private val viewModel: ArticlesViewModel,
) {

    fun invoke(result: NetworkResult) {
        when (caseIndex) {
            0 -> {
                // The cast throws if the answer's data is not a JSONObject.
                val data = (result.data as JSONObject)
                viewModel.articleDetailsLive.value = Gson().run {
                    fromJson(
                        data.toString(),
                        PostData::class.java
                    )
                }
                // Reset right away so the details are delivered only once
                viewModel.articleDetailsLive.value = null

            }

            else -> {
                // getJSONArray throws when the posts key is missing. ArticleListType supplies the
                // list's generic type for Gson.
                val data = (result.data as JSONObject)
                val parser = Gson()
                viewModel.articlesLive.value = parser.fromJson(
                    data.getJSONArray("posts").toString(),
                    ArticleListType().type
                )
            }
        }
    }
}
