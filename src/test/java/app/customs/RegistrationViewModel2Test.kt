package app.customs

import android.app.Application
import app.api.SmartCustomsRepository
import app.network.ApiSuccess
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.manager.PreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import start.awaitOnMain

/**
 * Foreign registration (form, code to the phone, names) and the forgotten password (code, new
 * password) through RegistrationViewModel2, as the register, OTP, step-2, forgot-password and
 * reset-password screens drive it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationViewModel2Test {
    private val server = StandInServer.start().useAsAppServers()
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun preferences() {
        PreferencesManager.preferences = app.getSharedPreferences("mainSharedPreferences", 0)
    }

    private fun canLogIn(phone: String, password: String) =
        runBlocking { SmartCustomsRepository().foreignLogin(ForeignLoginBodyData(phone, password)) } is ApiSuccess<*>

    /** Registers a new user with [phone] the way the three registration screens do. */
    private fun register(viewModel: RegistrationViewModel2, phone: String) {
        viewModel.checkDetailsBodyData.apply {
            citizenship = "643"
            passportNumber = "AB1234567"
            birthDate = "1990-03-05T00:00:00+0000"
            phoneNumber = phone
            password = "Abcdef12"
            confirmPassword = "Abcdef12"
        }
        viewModel.validateRegistrationForm()
        awaitOnMain { viewModel.checkDetailsData.value != null }

        viewModel.checkOtpCode(server.lastCode(phone)!!, "OTP_TYPE_REGISTRATION")
        awaitOnMain { viewModel.checkDetails2StepData.value != null }
        val guid = viewModel.checkDetails2StepData.value!!.confirmResponse!!.guid!!

        viewModel.register("Anna", "Berg", "anna@mail.example", viewModel.checkDetailsBodyData, guid)
        awaitOnMain { viewModel.registrationData.value != null }
    }

    @Test
    fun registeredUserLogsInWithThePasswordOfTheForm() {
        val phone = "+99450" + (1000000..9999999).random()
        register(RegistrationViewModel2(app), phone)
        assertTrue(canLogIn(phone, "Abcdef12"))
    }

    @Test
    fun mismatchedPasswordsStopTheFormBeforeAnyRequest() {
        val viewModel = RegistrationViewModel2(app)
        val errors = ArrayList<Pair<String, String>?>()
        viewModel.error.observeForever { errors.add(it) }
        viewModel.checkDetailsBodyData.apply {
            citizenship = "643"; passportNumber = "AB1234567"; birthDate = "1990-03-05T00:00:00+0000"
            phoneNumber = "+994509999999"; password = "Abcdef12"; confirmPassword = "Abcdef13"
        }
        viewModel.validateRegistrationForm()
        ShadowLooper.idleMainLooper()
        assertEquals("DIALOG_ERROR", errors.first()!!.first)
        assertNull(viewModel.checkDetailsData.value)
        assertNull(server.lastCode("+994509999999"))
    }

    @Test
    fun forgottenPasswordIsReplacedAfterTheCodeCheck() {
        val phone = "+99451" + (1000000..9999999).random()
        val viewModel = RegistrationViewModel2(app)
        register(viewModel, phone)

        viewModel.requestOtpForPassport(phone, "AB1234567")
        awaitOnMain { viewModel.otpForgotPasswordData.value != null }
        viewModel.checkOtpCode(server.lastCode(phone)!!, "FORGOT_PASSWORD")
        awaitOnMain { viewModel.checkOtpForgotPasswordData.value != null }
        viewModel.resetPassword("Newpass34")
        awaitOnMain { viewModel.resetPasswordData.value != null }

        assertTrue(canLogIn(phone, "Newpass34"))
    }
}
