package api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * News of the media portal. The answers are plain JSON (a page {"posts": [...]} or one post),
 * handed on as org.json objects.
 */
interface MediaApi {

    @GET("api/media/posts")
    suspend fun getMedia(@Query("lang") lang: String?, @Query("page") page: Int, @Query("size") size: Int): Response<ResponseBody>

    @GET("api/media/posts/{id}")
    suspend fun getPost(@Path("id") id: String?, @Query("lang") lang: String?): Response<ResponseBody>
}
