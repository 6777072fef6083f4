/*
 * Walks the foreign registration and password-reset flows of LoginActivity against a
 * StandInServer, which keeps users and the verification codes it issues. The helpers look up the
 * fragment on top of the nav host on every access, so field, type and click always act on the
 * screen shown at that moment. Each flow first makes a deliberate mistake and checks that a
 * warning appears and the server is unchanged. It then retries correctly and waits for the next
 * destination before touching that screen's views.
 */
package com.zensazo.smartcustoms.ui.activities.login

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MessageDialogFragment
import app.ui.common2.MaintenanceState
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.util.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit
import start.awaitOnMain

/** Foreign registration (form, code to the phone, names) and the forgotten password (code, new password) in LoginActivity. */
@RunWith(RobolectricTestRunner::class)
class RegistrationScreensTest {
    private val server = StandInServer.start().useAsAppServers()
    private lateinit var activity: LoginActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_login) as NavHostFragment
    private val nav get() = host.navController
    /**
     * The last child fragment is the topmost one. A bottom-sheet destination is added over the
     * screen it came from, so last() targets the sheet, not the screen beneath it.
     */
    private val screen: Fragment get() = host.childFragmentManager.fragments.last()

    @Before
    fun open() {
        PreferencesManager.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("mainSharedPreferences", 0)
        start.startProviders()
        MaintenanceState.hasNotifiedUserAboutMaintenance = true
        PreferenceUtils().skipOnBoarding = true
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /**
     * Runs main-looper tasks due within ms milliseconds of simulated time; the default of 0 runs
     * only the tasks already due.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)


    private fun field(id: Int) = screen.requireView().findViewById<TextInputLayout>(id)
    private fun type(id: Int, text: String) = field(id).editText!!.setText(text)
    /**
     * Every click idles the looper so its immediate effects (field errors, dialogs, navigation)
     * are visible to the next line.
     */
    private fun click(id: Int) { screen.requireView().findViewById<View>(id).performClick(); idle() }
    private fun shownDialog() = activity.supportFragmentManager.findFragmentByTag("CUSTOMIZABLE_DIALOG_TAG") as MessageDialogFragment?

    @Test
    fun newForeignUserRegistersWithTheCodeSentToThePhone() {
        // A random seven-digit tail gives a number that is very unlikely to be registered already.
        val phone = "+99450" + (1000000..9999999).random()
        nav.navigate(R.id.action_loginFragment_to_registerFirstNewFragment)
        idle(400) // the form fills itself and loads the countries
        // The citizenship field becomes clickable only once that loading is done.
        awaitOnMain { field(R.id.citizenship_layout).editText!!.hasOnClickListeners() }
        field(R.id.citizenship_layout).editText!!.performClick()
        idle()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The country list is measured and laid out by hand at 1080×1920 so the RecyclerView
        // creates its rows. Without this pass childCount is 0 and first {} throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map(list::getChildAt)
            .first { it.findViewById<TextView>(R.id.tvName).text.contains("Rus") }.performClick()
        idle(400)

        type(R.id.passport_layout, "AB1234567")
        type(R.id.phone_layout, phone)
        type(R.id.password_layout, "Abcdef12")
        type(R.id.confirm_password_layout, "Abcdef12")
        field(R.id.birth_date_layout).editText!!.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months are zero-based, so 2 is March and the birth date asserted at the
            // end is 1990-03-05.
            updateDate(1990, 2, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        click(R.id.next_button)
        // The form is sent asynchronously. The code screen's header must name the number that the
        // code went to.
        awaitOnMain { nav.currentDestination?.id == R.id.otpVerificationFragment }
        assertTrue(screen.requireView().findViewById<TextView>(R.id.header).text.contains(phone))

        // A mistake: confirming with no code asks for it and sends nothing.
        click(R.id.confirm_button)
        assertEquals(activity.getString(R.string.invalid_verification_code), field(R.id.code_layout).error)
        // lastCode returns the code the server issued for that phone, so the test types what the
        // user would receive.
        type(R.id.code_layout, server.lastCode(phone)!!)
        click(R.id.confirm_button)
        awaitOnMain { nav.currentDestination?.id == R.id.registerStep2Fragment }

        // A mistake: an e-mail address without a domain is refused with a warning.
        type(R.id.first_name_layout, "Anna")
        type(R.id.last_name_layout, "Berg")
        type(R.id.email_layout, "anna@")
        click(R.id.submit_button)
        assertEquals("DIALOG_WARNING", shownDialog()!!.requireArguments().getString("DIALOG_TYPE"))
        // No user exists under the phone yet, so the bad address stopped the request.
        assertNull(server.users[phone])
        type(R.id.email_layout, "anna.berg@mail.example")
        click(R.id.submit_button)
        awaitOnMain { server.users[phone] != null }
        assertEquals("Anna Berg", server.users[phone]!!.data["fullName"])
        // Only the first ten characters (yyyy-MM-dd) are compared, so any time part stored after
        // the date is ignored.
        assertEquals("1990-03-05", (server.users[phone]!!.data["birthDate"] as String).take(10))
    }

    @Test
    fun forgottenPasswordIsReplacedWithTheCodeSentByEmail() {
        val phone = "+99455" + (1000000..9999999).random()
        val email = "user${phone.takeLast(7)}@mail.example"
        // The user is put straight into the server's map so the reset has an account to find by
        // passport and e-mail.
        server.users[phone] = StandInServer.User(
            mutableMapOf("userId" to server.newId(), "phoneNumber" to phone, "password" to "Oldpass12", "passportNumber" to "C7654321", "email" to email)
        )
        nav.navigate(R.id.action_loginFragment_to_loginForeignFragment)
        // Navigating in two steps puts the forgot-password sheet over the foreign login screen, as
        // after a tap there.
        nav.navigate(R.id.action_loginForeignFragment_to_forgotPasswordBottomSheetDialogFragment)
        idle()

        // A mistake: a phone number with "+" is neither digits only nor an e-mail address.
        type(R.id.layout1, phone)
        type(R.id.layout, "C7654321")
        // No code exists for the phone, so no request was sent.
        click(R.id.button1)
        assertEquals("DIALOG_WARNING", shownDialog()!!.requireArguments().getString("DIALOG_TYPE"))
        assertNull(server.lastCode(phone))

        type(R.id.layout1, email)
        click(R.id.button1)
        awaitOnMain { nav.currentDestination?.id == R.id.otpVerificationFragment }
        // The code went to the e-mail address, so it is looked up under that key.
        type(R.id.code_layout, server.lastCode(email)!!)
        click(R.id.confirm_button)
        awaitOnMain { nav.currentDestination?.id == R.id.resetPasswordFragment }

        type(R.id.ed_l_email, "Newpass34")
        type(R.id.edtl_password, "Newpass34")
        click(R.id.btn_submit)
        // The reset ends on confirmPhoneFragment, and the server must hold the new password.
        awaitOnMain { nav.currentDestination?.id == R.id.confirmPhoneFragment }
        assertEquals("Newpass34", server.users[phone]!!.password)
    }
}
