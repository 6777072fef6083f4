/*
 * Checks under Robolectric that RegistrationViewModel2 rejects a form whose two passwords differ.
 * An error reaches the error LiveData, no check-details data appears, and StandInServer records no
 * code for the phone.
 */
package app.customs

import android.app.Application
import com.zensazo.smartcustoms.manager.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer

/**
 * The foreign registration form's rule in RegistrationViewModel2: mismatched passwords stop it before any
 * request (the registration and the forgotten password themselves: RegistrationScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationViewModel2Test {
    private val server = StandInServer.start().useAsAppServers()
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun preferences() {
        PreferencesManager.preferences = app.getSharedPreferences("mainSharedPreferences", 0)
    }

    @Test
    fun mismatchedPasswordsStopTheFormBeforeAnyRequest() {
        val viewModel = RegistrationViewModel2(app)
        val errors = ArrayList<Pair<String, String>?>()
        // Every emitted value, null included, is kept, so first() is the very first emission.
        viewModel.error.observeForever { errors.add(it) }
        viewModel.checkDetailsBodyData.apply {
            citizenship = "643"; passportNumber = "AB1234567"; birthDate = "1990-03-05T00:00:00+0000"
            // The passwords differ only in their last character, the one rule this test aims at.
            phoneNumber = "+994509999999"; password = "Abcdef12"; confirmPassword = "Abcdef13"
        }
        viewModel.validateRegistrationForm()
        // Drains posted LiveData updates so that errors holds the emission before the asserts run.
        ShadowLooper.idleMainLooper()
        assertEquals("DIALOG_ERROR", errors.first()!!.first)
        assertNull(viewModel.checkDetailsData.value)
        // No code recorded for this phone shows the request never reached the server.
        assertNull(server.lastCode("+994509999999"))
    }
}
