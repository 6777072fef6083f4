package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import app.api.SmartCustomsRepository
import app.network.ApiSuccess
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.electron_account.CyneRioCardItemWrapperData
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer

/**
 * The tools area's view models (IMEI check, duty calculator, Gooen code, electronic personal
 * account) against the stand-in server, as their screens drive them.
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

    /** Runs the main looper until [done] holds (requests run on IO, results land on main). */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    private fun <T> LiveData<T>.seen(): MutableList<T> = ArrayList<T>().also { list -> observeForever { list.add(it) } }

    private fun useTokens(tokens: LoginData) {
        preferences.token = tokens.token
        preferences.refreshToken = tokens.refreshToken
        preferences.isLoggedIn = true
    }

    @Test
    fun aRegisteredImeiIsReportedAsRegistered() {
        val viewModel = ImeiViewModel(app)
        val answers = viewModel.imeiResponse.seen()
        viewModel.checkImei("490154203237518")
        await { answers.lastOrNull() != null }
        assertEquals("The device is registered", answers.last()!!.message)
    }

    @Test
    fun anImeiFailingTheCheckDigitIsRefused() {
        val viewModel = ImeiViewModel(app)
        val errors = viewModel.error.seen()
        viewModel.checkImei("490154203237519")
        await { errors.any { it != null } }
        assertEquals("IMEI is not valid", errors.first { it != null }.second)
        assertNull(viewModel.imeiResponse.value)
    }

    @Test
    fun theCalculatorSendsTheFormAndPublishesTheDuties() {
        val viewModel = TaxViewModel(app)
        val results = viewModel.taxes.seen()
        viewModel.body.apply {
            engine = 1800
            price = 20000.0
            issueDate = "2020-01-01"
            commerceType = CommerceType.NON_FREE.type
        }
        viewModel.calculate()
        await { results.any { it != null } }
        val taxes = results.first { it != null }!!
        assertNotNull(taxes.usdCourse)
        assertNotNull(taxes.autoDuty?.total?.value)
    }

    @Test
    fun aGooenApplicationTakesThePersonFromStepOneAndGetsACode() {
        useTokens((runBlocking { SmartCustomsRepository().foreignLogin(ForeignLoginBodyData("+994501234567", "Secret123!")) } as ApiSuccess<*>).data as LoginData)
        val viewModel = GooenViewModel(app)
        val steps = viewModel.navigateToStep2.seen()
        viewModel.body.countryId = "031-AZE"
        viewModel.body.pinOrDocumentNumber = "5ABC123"
        viewModel.body.birthDate = "1985-04-12"
        viewModel.launch({ viewModel.submitStep1() }, { viewModel.onStep1Result(it) })
        await { steps.contains(true) }
        assertEquals("Rashad", viewModel.body.name)

        // Step 2: the document details the person lacks are typed in.
        viewModel.body.serialNumber = "AA1234567"
        viewModel.body.issueAuthority = "ASAN 1"
        viewModel.performRequest()
        await { viewModel.addGooenData.value != null }
        val code = viewModel.addGooenData.value!!.gooen
        assertTrue(code!!.startsWith("GN"))
        // The stand-in stored it: the status check now finds the same code.
        val again = GooenViewModel(app)
        again.getGooen()
        await { again.gooenData.value != null }
        assertEquals(code, again.gooenData.value!!.gooen)
    }

    @Test
    fun aGooenApplicationWithoutADocumentNumberIsRefused() {
        useTokens((runBlocking { SmartCustomsRepository().foreignLogin(ForeignLoginBodyData("+994501234567", "Secret123!")) } as ApiSuccess<*>).data as LoginData)
        val viewModel = GooenViewModel(app)
        val errors = viewModel.error.seen()
        viewModel.body.name = "Rashad"
        viewModel.body.surname = "Aliyev"
        viewModel.body.pinOrDocumentNumber = "5ABC123"
        viewModel.performRequest()
        await { errors.any { it != null } }
        assertEquals("serialNumber is required", errors.first { it != null }.second)
        assertNull(viewModel.addGooenData.value)
    }

    @Test
    fun thePersonalAccountShowsTheCardsOfTheCompanysAccounts() {
        val asan = server.asanLogin("5ABC123")
        useTokens((runBlocking { SmartCustomsRepository().authenticate(asan, "asan-access-$asan", "1234567891") } as ApiSuccess<*>).data as LoginData)
        val viewModel = CyneRioViewModel(app)
        val shown = viewModel.showData.seen()
        await { shown.contains(true) }
        val cards = viewModel.cyneRioData.value!!.filterIsInstance<CyneRioCardItemWrapperData>()
        assertEquals(listOf("Advance payments", "Deposits"), cards.map { it.title })
        // The default range is the last month; the cards count the operations in it.
        assertTrue(cards.all { (it.count ?: 0) == (it.data?.size ?: 0) })
    }
}
