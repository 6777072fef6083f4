/*
 * Drives MainActivity through MainScreenDriver, whose login, launch, idle, waitFor, prefs, server,
 * nav and activity this class uses. The tests check the behaviour around the screens rather than
 * the screens themselves. Each test sets preferences or server state first, then launches or
 * rebuilds the activity. It then asserts on the next started intent, the current destination or
 * the toolbar views. The session tests expire the server's sessions and trigger a request through
 * the change-password sheet, whose outcome shows whether the token was renewed or the session
 * ended.
 */
package com.zensazo.smartcustoms.ui.activities.main

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import app.api.SmartCustomsRepository
import app.dialog.MessageDialogFragment
import app.network.ApiSuccess
import app.ui.common2.AppFlags
import app.ui.common2.MaintenanceState
import app.util.AppUtils
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.asan.LoginBodyData
import com.zensazo.smartcustoms.data.asan.UserLoginData
import com.zensazo.smartcustoms.ui.activities.login.LoginActivity
import com.zensazo.smartcustoms.ui.activities.security.SecurityActivity
import com.zensazo.smartcustoms.ui.fragments.home.MainScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/** The main shell around the screens: app lock, session refresh and expiry, push and shortcut extras, the info menu. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest : MainScreenDriver() {

    @Before
    fun noticeSeen() {
        MaintenanceState.hasNotifiedUserAboutMaintenance = true // no maintenance notice over the screens
    }

    /**
     * Builds the activity with the given intent so its extras are read at creation, and points the
     * inherited nav at the new activity's controller.
     */
    private fun open(intent: Intent) {
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        nav = MainActivity.navControllerOf(activity)
        idle()
    }

    /** A user of its own (these tests change its password). */
    private fun newUser(): String {
        // A random seven-digit tail gives a phone number that is very unlikely to be in the users
        // map yet.
        val phone = "+99470" + (1000000..9999999).random()
        server.users[phone] = StandInServer.User(mutableMapOf("userId" to server.newId(), "phoneNumber" to phone, "password" to "Oldpass12", "passportNumber" to "C1111111", "status" to "active"))
        login(phone, "Oldpass12")
        return phone
    }

    private fun changePassword(to: String) {
        nav.navigate(R.id.changePasswordBottomSheetDialogFragment)
        idle()
        // The sheet is the top child of the main nav host; its fields are looked up inside its
        // view.
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last() as DialogFragment
        fun type(id: Int, text: String) = sheet.requireView().findViewById<TextInputLayout>(id).editText!!.setText(text)
        type(R.id.current_password_layout, "Oldpass12")
        type(R.id.new_password_layout, to)
        type(R.id.repeat_password_layout, to)
        // The click only sends the request; callers wait for its effect on the server or for a
        // dialog.
        sheet.requireView().findViewById<View>(R.id.submit_button).performClick()
    }

    private fun shownDialog() = activity.supportFragmentManager.findFragmentByTag("CUSTOMIZABLE_DIALOG_TAG") as MessageDialogFragment?

    @Test
    fun appLocksWithThePinAfterMoreThanAMinuteAway() {
        login()
        prefs.pin = "1234"
        prefs.isPinConfigured = true
        prefs.isPinEnabled = true
        // A configured and enabled PIN together with this flag makes a cold start open
        // SecurityActivity.
        AppFlags.mustShowSecurityActivity = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(SecurityActivity::class.java.name, startedIntent()!!.component!!.className) // a cold start locks

        controller.pause()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the pause time is stored
        controller.resume()
        // Coming back within a minute starts nothing.
        assertNull(startedIntent())

        controller.pause()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // appPausedMillis is a millisecond count stored as a string. Moving it back by 61 000
        // makes the absence 61 s, just over one minute.
        prefs.appPausedMillis = (prefs.appPausedMillis!!.toLong() - 61_000).toString() // 61 s away
        controller.resume()
        val lock = startedIntent()!!
        assertEquals(SecurityActivity::class.java.name, lock.component!!.className)
        assertEquals("SECURITY_LOGIN", lock.getStringExtra("SECURITY_TYPE"))
    }

    @Test
    fun anExpiredSessionIsRenewedWithTheRefreshToken() {
        val phone = newUser()
        val token = prefs.token
        launch()
        // After this, requests with the current token fail, so the password change only lands if
        // the app first renews the session.
        server.expireSessions()
        changePassword("Newpass34")
        waitFor { server.users[phone]!!.password == "Newpass34" }
        // A different access token shows that the refresh token was used.
        assertNotEquals(token, prefs.token)
    }

    @Test
    fun aRejectedRefreshTokenEndsTheSessionWithADialogThatOpensLogin() {
        newUser()
        launch()
        // The refresh token first, so that no request of the home screen still in flight renews the session.
        prefs.refreshToken = "rt-unknown"
        server.expireSessions()
        changePassword("Newpass34")
        // With the refresh refused, the session-expired message appears. Waiting for isShowing
        // ensures the dialog's views exist before they are read.
        waitFor { shownDialog()?.dialog?.isShowing == true }
        val dialog = shownDialog()!!.dialog!!
        assertEquals(string(R.string.session_expired), dialog.findViewById<android.widget.TextView>(R.id.message).text.toString())
        dialog.findViewById<View>(R.id.primary_button).performClick()
        // The dialog's primary button logs out and starts LoginActivity.
        assertFalse(prefs.isLoggedIn)
        assertNull(prefs.token)
        assertEquals(LoginActivity::class.java.name, startedIntent()!!.component!!.className)
    }

    @Test
    fun shortcutAndPushExtrasOpenTheirService() {
        login()
        // A serviceName extra puts the matching nav graph on the back stack. getBackStackEntry
        // throws when it is absent, so the call alone is the assertion.
        open(Intent(app, MainActivity::class.java).putExtra("serviceName", "gooen"))
        nav.getBackStackEntry(R.id.gooen_nav_graph)

        // The type and declarationNumber extras open declaration tracking and pass the number on
        // as the graph's argument.
        open(Intent(app, MainActivity::class.java).putExtra("type", "declaration_tracking").putExtra("declarationNumber", "D-20240001"))
        val declarations = nav.getBackStackEntry(R.id.declaration_nav_graph)
        assertEquals("D-20240001", declarations.arguments!!.getString("declarationNumberToBeChecked"))
    }

    @Test
    fun bellOpensNotificationsOrLoginAndAvatarOpensProfile() {
        login()
        launch()
        // Logged in, the bell opens the messages screen. The second half shows that a guest is
        // sent to login instead.
        activity.binding.imageButton5.performClick()
        waitFor { nav.currentDestination?.id == R.id.msg_fragment }
        activity.binding.avatar.performClick()
        idle()
        assertEquals(R.id.profileFragment, nav.currentDestination!!.id)

        prefs.isLoggedIn = false
        prefs.skipOnBoarding = true
        launch()
        activity.binding.imageButton5.performClick()
        idle()
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
    }

    @Test
    fun theCertificateIconSwitchesToAnotherCertificateOfTheAsanUser() {
        val asan = server.asanLogin("5ABC123")
        val repository = SmartCustomsRepository()
        // The repository calls get tokens and the certificate list from the server. The prefs
        // below are then set as a completed ASAN sign-in would leave them.
        val answer = runBlocking { repository.asanLogin(LoginBodyData("client", asan, "authorization_code", "smartcustoms://asanlogin")) } as ApiSuccess<*>
        val tokens = (runBlocking { repository.authenticate(asan, "asan-access-$asan", "1234567891") } as ApiSuccess<*>).data as LoginData
        prefs.token = tokens.token
        prefs.refreshToken = tokens.refreshToken
        prefs.isLoggedIn = true
        prefs.isForeignAccount = false
        prefs.asanToken = asan
        prefs.accessToken = "asan-access-$asan"
        prefs.selectedVoen = "1234567891"
        prefs.availableCerts = (answer.data as UserLoginData).certificate!!.certificates
        launch(R.id.moreFragment)
        // The toolbar shows the selected VOEN with its role from availableCerts.
        assertEquals("1234567891 - Director", activity.binding.text1.text.toString())

        activity.binding.imageButton1.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L) // the personal certificate
        // Choosing the personal certificate signs in again. selectedVoen becomes empty, a new
        // token is stored and the server session no longer has a VOEN.
        waitFor { prefs.selectedVoen == "" }
        assertNotEquals(tokens.token, prefs.token)
        assertNull(server.users["asan:5ABC123"]!!.data["voen"])
    }

    /** The toolbar and the bottom bar per screen (NavigationListener), logged in and as a guest. */
    @Test
    fun toolbarAndBottomBarFollowTheScreen() {
        login()
        launch()
        val bar = activity.binding
        assertTrue(bar.bottomNavigation.isShown)
        assertTrue(bar.avatar.isShown)
        assertEquals(string(R.string.public_page_sub_text), bar.toolbar.subtitle.toString())

        prefs.showEQueueAgreementDialog = false // agreed before
        // Selecting the queue tab leads to eQueueFragment, where the shell hides the bottom bar
        // and avatar, shows the info button and clears the subtitle.
        bar.bottomNavigation.selectedItemId = R.id.Queues_Graph
        waitFor { nav.currentDestination?.id == R.id.eQueueFragment }
        assertFalse(bar.bottomNavigation.isShown)
        assertFalse(bar.avatar.isShown)
        assertTrue(bar.imageButton4.isShown) // the info button
        assertNull(bar.toolbar.subtitle)

        nav.popBackStack()
        waitFor { nav.currentDestination?.id == R.id.main_fragment }
        // Back on the home screen, the title greets the profile name as AppUtils.capitalizeAz
        // formats it.
        assertEquals(string(R.string.welcome_cabinet, AppUtils.capitalizeAz(prefs.profileData?.name.toString())), bar.toolbar.title.toString())

        nav.navigate(R.id.appeal_graph)
        waitFor { nav.currentDestination?.id == R.id.appealParentFragment }
        assertTrue(bar.imageButtonFilter.isShown)
        assertFalse(bar.imageButton4.isShown)

        // A guest launch changes the subtitle and hides the avatar.
        prefs.isLoggedIn = false
        launch()
        assertEquals(string(R.string.gsc_text), activity.binding.toolbar.subtitle.toString())
        assertFalse(activity.binding.avatar.isShown)
        assertTrue(activity.binding.imageButton5.isShown) // the bell, which leads a guest to login
    }

    @Test
    fun infoMenuItemOpensItsPage() {
        launch()
        // clickMenuItem dispatches the options item as if it were chosen from the toolbar menu;
        // this test never logs in.
        shadowOf(activity).clickMenuItem(R.id.main_bar)
        idle()
        assertEquals(R.id.serviceInfoFragment, nav.currentDestination!!.id)
        assertEquals(string(R.string.general_about), view<android.widget.TextView>(R.id.tw_title).text.toString())
    }
}
