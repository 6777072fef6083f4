package api

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Legacy portal and media portal: HTTP basic authentication with the app's portal account.
 */
class BasicAuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", Credentials.basic(USER, PASSWORD))
                .build()
        )

    companion object {
        const val USER = "YOUR_PORTAL_USER"
        const val PASSWORD = "YOUR_PORTAL_PASSWORD"
    }
}
