/*
 * Covers one GooenViewModel failure branch against StandInServer under Robolectric. The test logs
 * in, stores the tokens with the logged-in flag, fills only the name, surname and PIN, and sends
 * the request. The refusal must arrive as an error whose message names the missing serial number,
 * and no added-application data may appear.
 */
package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import app.api.SmartCustomsRepository
import app.network.ApiSuccess
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer
import start.awaitOnMain

/**
 * The tools' view-model branches their screen tests (com.zensazo.smartcustoms.ui.ToolsScreensTest)
 * do not reach: a Gooen application the stand-in refuses, as the screens never send one without the
 * document's serial number.
 */
@RunWith(RobolectricTestRunner::class)
class ToolsViewModelsTest {
    private val server = StandInServer.start().useAsAppServers()
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceUtils()

    @Before
    fun preferences() {
        PreferencesManager.preferences = app.getSharedPreferences("mainSharedPreferences", 0)
    }

    /**
     * Records every emitted value, nulls included, from the moment of the call, so it must be set
     * up before acting.
     */
    private fun <T> LiveData<T>.seen(): MutableList<T> = ArrayList<T>().also { list -> observeForever { list.add(it) } }

    private fun useTokens(tokens: LoginData) {
        preferences.token = tokens.token
        preferences.refreshToken = tokens.refreshToken
        // All three preference values are set together, matching a completed login.
        preferences.isLoggedIn = true
    }

    @Test
    fun aGooenApplicationWithoutADocumentNumberIsRefused() {
        useTokens((runBlocking { SmartCustomsRepository().foreignLogin(ForeignLoginBodyData("+994501234567", "Secret123!")) } as ApiSuccess<*>).data as LoginData)
        val viewModel = GooenViewModel(app)
        val errors = viewModel.error.seen()
        viewModel.body.name = "Rashad"
        viewModel.body.surname = "Aliyev"
        // No document serial number is set, which is the field the server requires.
        viewModel.body.pinOrDocumentNumber = "5ABC123"
        viewModel.performRequest()
        // Nulls in errors are skipped, and the first non-null pair carries the server's message as
        // its second part.
        awaitOnMain { errors.any { it != null } }
        assertEquals("serialNumber is required", errors.first { it != null }.second)
        assertNull(viewModel.addGooenData.value)
    }
}
