package api

import com.zensazo.smartcustoms.util.PreferenceUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Main API: every request carries the session token (when there is one) and the app language.
 * A request that already names an Authorization keeps it.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val preferences = PreferenceUtils()
        val request = chain.request()
        val builder = request.newBuilder().header("Accept-Language", preferences.language)
        val token = preferences.token
        if (request.header("Authorization") == null && !token.isNullOrEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        return chain.proceed(builder.build())
    }
}
