/*
 * Tests the push-token path through DelegatingHandler with StandInServer under Robolectric. The
 * success test logs in, marks the user logged in with an old push token, and passes a new token to
 * kind 19. It then waits for the callback and checks the token both in preferences and in the
 * server's user data. The failure test only counts one callback run for kind 20.
 */
package app.navigation.route

import app.adapter.DelegatingHandler
import app.api.SmartCustomsRepository
import app.customs.AuthViewModel
import app.network.ApiSuccess
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer
import start.awaitOnMain

/**
 * The new push token reaches the server through AuthViewModel's success listener
 * (DelegatingHandler kind 19 around TokenUpdateRequest); a failed token fetch (kind 20) only runs
 * the callback.
 */
@RunWith(RobolectricTestRunner::class)
class TokenUpdateRequestTest {
    private val server = StandInServer.start().useAsAppServers()


    @Test
    fun newTokenIsStoredAndSentThenCallbackRuns() {
        val app = RuntimeEnvironment.getApplication()
        // Bound before the login and before PreferenceUtils is used, so every write below lands in
        // one store.
        PreferencesManager.preferences = app.getSharedPreferences("mainSharedPreferences", 0)
        val login = runBlocking { SmartCustomsRepository().foreignLogin(ForeignLoginBodyData("+994501234567", "Secret123!")) }
        val prefs = PreferenceUtils()
        prefs.token = ((login as ApiSuccess<*>).data as LoginData).token
        prefs.isLoggedIn = true
        prefs.firebaseToken = "old-token"

        val viewModel = AuthViewModel(app)
        var called = 0
        DelegatingHandler(19, TokenUpdateRequest(prefs.firebaseToken, true, viewModel, "en", { called++ }))
            .onSuccess("new-token")
        // The update finishes asynchronously, and waiting on the counter keeps the two asserts
        // from racing the request.
        awaitOnMain { called == 1 }

        assertEquals("new-token", prefs.firebaseToken)
        assertEquals("new-token", server.users["+994501234567"]!!.data["firebaseToken"])
    }

    @Test
    fun failedFetchOnlyRunsTheCallback() {
        var called = 0
        DelegatingHandler(20, { called++ } as () -> Unit).onFailure(IllegalStateException("no token"))
        assertEquals(1, called)
    }
}
