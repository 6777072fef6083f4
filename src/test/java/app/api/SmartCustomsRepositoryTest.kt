/*
 * Runs real SmartCustomsRepository calls against StandInServer under Robolectric. Shared
 * preferences are bound before each test, so the tokens stored by login() are the ones later
 * requests use. The tests cover three cases: a login followed by a profile fetch, a token refresh
 * after the sessions expire, and the failure once a used refresh token is sent again. A last test
 * checks that an error body maps to BadRequest with the server's code and message.
 */
package app.api

import api.BadRequest
import api.RetryHolder
import app.network.ApiSuccess
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/**
 * The app's own network layer (ApiServices' Retrofit services with their interceptors and token
 * authenticator, through SmartCustomsRepository) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SmartCustomsRepositoryTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server.
     */
    private val server = StandInServer.start().useAsAppServers()
    private val preferences = PreferenceUtils()

    @Before
    fun preferences() {
        // Bound before each test, so the token writes in login() and the repository's reads share
        // one store.
        PreferencesManager.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("mainSharedPreferences", 0)
    }

    /** Logs the known foreign user in and keeps the tokens as the app does (ApiResultHandler). */
    private fun login(): LoginData {
        val result = runBlocking { SmartCustomsRepository().foreignLogin(ForeignLoginBodyData("+994501234567", "Secret123!")) }
        val tokens = (result as ApiSuccess<*>).data as LoginData
        preferences.token = tokens.token
        preferences.refreshToken = tokens.refreshToken
        return tokens
    }

    @Test
    fun foreignLoginGetsTokenAndProfile() {
        assertTrue(login().token!!.isNotEmpty())
        val profile = runBlocking { SmartCustomsRepository().getSession() }
        assertEquals("John Smith", ((profile as ApiSuccess<*>).data as ProfileData).fullName)
    }

    @Test
    fun expiredSessionIsRefreshedOnce401ThenEndsWhenTheRefreshTokenIsRejected() {
        val first = login()
        // After expiry the stored access token is refused. The profile call still succeeding, with
        // both stored tokens changed, shows that a refresh happened.
        server.expireSessions()
        val profile = runBlocking { SmartCustomsRepository().getSession() }
        assertEquals("P1234567", ((profile as ApiSuccess<*>).data as ProfileData).passportNumber)
        assertNotEquals(first.token, preferences.token)
        assertNotEquals(first.refreshToken, preferences.refreshToken)

        server.expireSessions()
        preferences.refreshToken = first.refreshToken // already used up by the refresh above
        // With the refresh token rejected, getSession yields the shared RetryHolder instance
        // instead of a success.
        assertSame(RetryHolder.INSTANCE, runBlocking { SmartCustomsRepository().getSession() })
    }

    @Test
    fun errorBodyMapsToBadRequestWithTheServersMessage() {
        val result = runBlocking { SmartCustomsRepository().foreignLogin(ForeignLoginBodyData("+994501234567", "wrong")) }
        val error = result as BadRequest
        assertEquals("LOGIN_FAILED", error.exception?.code)
        assertEquals("Phone number or password is wrong", error.exception?.errorMessage)
    }
}
