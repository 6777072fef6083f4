/*
 * Builds and hands out Retrofit service proxies for several back ends, each created lazily the
 * first time it is read. Most services share one cached Retrofit on the main base URL, whose
 * OkHttp client pins that host's certificates and adds AuthInterceptor and TokenAuthenticator. The
 * legacy and media services each get a fresh Retrofit over buildClient, and the Asan service gets
 * a client with timeouts only. Every base URL goes through baseUrl, so any system property
 * override must be in place before the first service is touched.
 */
package api

import app.misc.TokenAuthenticator
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import android.os.Build

import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

object ApiServices {

    /**
     * Base URL of a server: the system property "smartcustoms.<name>" when set (tests and the start
     * point the servers at the stand-in on loopback this way), else the server's own address.
     * Read when a client is built, so set it before the first call.
     */
    @JvmStatic
    fun baseUrl(name: String, default: String): String = System.getProperty("smartcustoms.$name") ?: default

    /**
     * Resolves the main server address under the property key "smartcustoms.main"; Retrofit
     * requires a base URL ending in "/", so an override needs one too.
     */
    @JvmStatic
    fun mainBaseUrl(): String = baseUrl("main", "https://business.portal.example:7542/")

    /**
     * Each accessor returns the matching lazy value, so its first call builds the service and, for
     * most of them, the shared main Retrofit as well.
     */
    @JvmStatic fun appealApi() = appealServices
    @JvmStatic fun faqApi() = faqServices
    @JvmStatic fun fenreTraApi() = fenreTraServices
    @JvmStatic fun cyneRioApi() = cyneRioServices
    @JvmStatic fun pageAccessApi() = pageAccessServices
    @JvmStatic fun imeiApi() = imeiServices
    @JvmStatic fun rentaToApi() = rentaToServices
    @JvmStatic fun feedbackApi() = feedbackServices

    /**
     * The by-lazy delegate runs create once, in Kotlin's default synchronized mode, and returns
     * the same proxy afterwards.
     */
    val appealServices: AppealApi by lazy { getClient().create(AppealApi::class.java) }

    val faqServices: FaqApi by lazy { getClient().create(FaqApi::class.java) }

    val fenreTraServices: PaymentApi by lazy { getClient().create(PaymentApi::class.java) }

    val cyneRioServices: PersonalAccountApi by lazy { getClient().create(PersonalAccountApi::class.java) }

    val pageAccessServices: AccessApi by lazy { getClient().create(AccessApi::class.java) }

    val imeiServices: ImeiApi by lazy { getClient().create(ImeiApi::class.java) }

    val rentaToServices: RentaToApi by lazy { getClient().create(RentaToApi::class.java) }

    val feedbackServices: FeedbackApi by lazy { getClient().create(FeedbackApi::class.java) }

    /**
     * Asan gets its own Retrofit with no pins, AuthInterceptor or authenticator.
     */
    val asanServices: AsanApi by lazy { getClientForAsan().create(AsanApi::class.java) }

    val loginServices: UserApi by lazy { getClient().create(UserApi::class.java) }

    val listServices: DictionaryApi by lazy { getClient().create(DictionaryApi::class.java) }

    val declarationsServices: DeclarationApi by lazy { getClient().create(DeclarationApi::class.java) }

    val selteRoServices: BribeNorApi by lazy { getClient().create(BribeNorApi::class.java) }

    /**
     * getClientForOldApis builds a new Retrofit on every call, so this service and
     * appealDgkServices each own a separate client.
     */
    val eQueueServices: EQueueApi by lazy { getClientForOldApis().create(EQueueApi::class.java) }

    val mediaServices: MediaApi by lazy { getClientForOldMediaApis().create(MediaApi::class.java) }

    val appealDgkServices: RegistrationApi by lazy { getClientForOldApis().create(RegistrationApi::class.java)}

    val calculatorServices: AutoTaxApi by lazy { getClient().create(AutoTaxApi::class.java)}

    val gooenServices: GooenApi by lazy { getClient().create(GooenApi::class.java) }

    val notificationServices: NotificationApi by lazy { getClient().create(NotificationApi::class.java) }

    /**
     * Cache for getClient; it stays null until the first service that needs it is created.
     */
    private var client: Retrofit? = null

    private fun getClientForOldMediaApis(): Retrofit = Retrofit.Builder().apply {
        addConverterFactory(MoshiConverterFactory.create(MoshiProvider.getMoshi()))
        // Retrofit consults converter factories in the order they are added, so Moshi is asked
        // before ResponseConverter.
        addConverterFactory(ResponseConverter())
        // false selects CertificatePinner.DEFAULT, so the media client pins nothing.
        client(buildClient(false))
        baseUrl(baseUrl("media", "https://portal.example/"))
    }.build()

    private fun getClientForOldApis(): Retrofit = Retrofit.Builder().apply {
        addConverterFactory(MoshiConverterFactory.create(MoshiProvider.getMoshi()))
        addConverterFactory(ResponseConverter())
        // true pins "*.portal.example"; the default host legacy.portal.example matches because the
        // wildcard covers exactly one label.
        client(buildClient(true))
        baseUrl(baseUrl("legacy", "https://legacy.portal.example/"))
    }.build()

    private fun getClientForAsan(): Retrofit = Retrofit.Builder().apply {
        addConverterFactory(MoshiConverterFactory.create(MoshiProvider.getMoshi()))
        addConverterFactory(ResponseConverter())
        client(OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
        }.build())
        baseUrl(baseUrl("asan", "https://apiasanlogin.my.gov.az/"))
    }.build()

    /**
     * Returns the cached Retrofit, building it on the first call; every later call gets the same
     * instance and OkHttp client.
     */
    private fun getClient(): Retrofit {
        if (client != null) return client!!
        client = Retrofit.Builder().apply {
            addConverterFactory(MoshiConverterFactory.create(MoshiProvider.getMoshi()))
            addConverterFactory(ResponseConverter())
            client(OkHttpClient.Builder().apply {
                connectTimeout(60, TimeUnit.SECONDS)
                readTimeout(60, TimeUnit.SECONDS)
                certificatePinner(CertificatePinner.Builder().apply {
                    // OkHttp accepts the connection when any one of these five pins matches a
                    // certificate in the chain, and only for a host equal to
                    // business.portal.example.
                    add("business.portal.example", "sha256/2n/d2i9G47+AYRq1VVltKJ3bqY0ERSN8BLSbjevfrno=")
                    add("business.portal.example", "sha256/ouoRnKjELoH6SrQEY4Tp1oCQog2lJ6bwjZ0TPtEmjYM=")
                    add("business.portal.example", "sha256/pA6EfSNH44UF8b6JWeVyMtOfbiH19AarVPKoUvmvGN0=")
                    add("business.portal.example", "sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=")
                    add("business.portal.example", "sha256/bjkJr5SJQRihI4T8tEL5PTnFaORO2QpQ60Pdx6sYclU=")
                }.build())
                // AuthInterceptor sees every request; OkHttp calls TokenAuthenticator when a
                // response comes back 401.
                interceptors().add(AuthInterceptor())
                authenticator(TokenAuthenticator())
            }.build())
            baseUrl(mainBaseUrl())
        }.build()
        return client!!
    }

    // Android 6.0 (API 23) devices get a client with its own trust manager and host name verifier,
    // both handing the checks to the platform's.
    fun buildClient(shouldPin: Boolean): OkHttpClient = (if (Build.VERSION.SDK_INT == 23) {
        // Only API 23 exactly takes this branch; 22 and 24 or later start from a plain builder.
        getUnsafeOkHttpClient()
    } else {
        OkHttpClient.Builder()
    }).apply {
        // Both branches then receive the same timeouts, pinner and interceptor, so changes here
        // reach every SDK level.
        connectTimeout(60, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        // With shouldPin false the default pinner holds no pins, so certificate checks are left to
        // the trust manager.
        certificatePinner(
            if (shouldPin)
                CertificatePinner.Builder().apply {
                    add("*.portal.example", "sha256/2n/d2i9G47+AYRq1VVltKJ3bqY0ERSN8BLSbjevfrno=")
                    add("*.portal.example", "sha256/ouoRnKjELoH6SrQEY4Tp1oCQog2lJ6bwjZ0TPtEmjYM=")
                    add("*.portal.example", "sha256/pA6EfSNH44UF8b6JWeVyMtOfbiH19AarVPKoUvmvGN0=")
                    add("*.portal.example", "sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=")
                    add("*.portal.example", "sha256/bjkJr5SJQRihI4T8tEL5PTnFaORO2QpQ60Pdx6sYclU=")
                }.build()
            else
                CertificatePinner.DEFAULT)
        // Clients from buildClient get BasicAuthInterceptor and never AuthInterceptor or
        // TokenAuthenticator.
        interceptors().add(BasicAuthInterceptor())
    }.build()

    /**
     * Any failure while creating the SSL context or configuring the builder is rethrown unchecked,
     * so buildClient throws on API 23.
     */
    fun getUnsafeOkHttpClient(): OkHttpClient.Builder = try {
        val trustAllCerts = arrayOf<TrustManager>(PlatformTrustManager())
        // The context must be initialised before socketFactory is read, or that read throws.
        val sslContext = SSLContext.getInstance("SSL").apply {
            init(null, trustAllCerts, SecureRandom())
        }
        OkHttpClient.Builder().apply {
            sslSocketFactory(
                sslContext.socketFactory,
                trustAllCerts[0] as X509TrustManager,
            )
            hostnameVerifier(PlatformHostnameVerifier())
        }
    } catch (e: Exception) {
        throw RuntimeException(e)
    }
}
