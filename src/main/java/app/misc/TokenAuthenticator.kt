package app.misc

import api.ApiServices
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.util.PreferenceUtils
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The OkHttp authenticator of the main API (MiscHelper's authenticator part): on a 401 it
 * refreshes the session token with the refresh token and resends the request with the new one.
 */
class TokenAuthenticator : Authenticator {

    companion object {
        @JvmStatic
        fun authenticateRequest(response: Response): Request? {
            val preferenceUtils = PreferenceUtils()
            ApiServices.listServices
            ApiServices.asanServices
            val userApi = ApiServices.loginServices
            val token = preferenceUtils.token
            val request = response.request
            // If the stored token no longer matches the one the request sent, another call has
            // already refreshed it. The request is resent with the stored token without refreshing
            // again. Because authenticate is synchronized, concurrent failures reach this check one
            // at a time.
            if (token != (request.headers["Authorization"]?.removePrefix("Bearer ") ?: "")) {
                return request.newBuilder().apply { header("Authorization", "Bearer ${preferenceUtils.token}") }.build()
            }

            val refreshCall = userApi.refreshToken(
                mapOf("refreshToken" to preferenceUtils.refreshToken.toString())
            ).execute()
            // A failed refresh returns null and leaves the stored tokens as they were.
            if (!refreshCall.isSuccessful) return null

            val loginData: LoginData? = refreshCall.body()?.data
            // A body without data returns null and leaves the stored tokens as they were.
            if (loginData == null) return null
            preferenceUtils.token = loginData?.token
            preferenceUtils.refreshToken = loginData?.refreshToken

            return request.newBuilder().apply { header("Authorization", "Bearer ${loginData?.token}") }.build()
        }
    }

    // Gives up after repeated attempts and when the token refresh call itself was answered with 401.
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // Counts the responses chained through priorResponse. Once more than two sit behind this
        // one, retrying stops.
        var depth = 0
        var cur: Response? = response
        while (cur?.priorResponse != null) {
            depth++
            cur = cur.priorResponse
        }
        if (depth > 2) return null
        val networkResponse = response.networkResponse
        val request = networkResponse?.request
        val url = if (networkResponse != null && request != null) request.url else null
        // A 401 from the refresh endpoint itself ends retrying, because refreshing again would hit
        // the same call.
        if (url.toString() == ApiServices.mainBaseUrl() + "api/v2/user/refresh" && response.code == 401) return null
        return authenticateRequest(response)
    }
}
