/*
 * Runs LoginActivity under Robolectric against a StandInServer that serves the app's requests,
 * with the preference store set and providers started before each test. Each test first sets
 * PreferenceUtils flags, then launches the activity and reaches a screen through the
 * NavHostFragment's controller or through taps. It then waits with awaitOnMain until a started
 * activity or a changed preference shows the outcome. Success is judged by MainActivity being the
 * next started activity and by the stored login flags, VOEN and tokens.
 */
package com.zensazo.smartcustoms.ui.activities.login

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ui.common2.MaintenanceState
import app.voen.VoenDialogFragment
import az.gov.digital.asanlogin.button.AsanLogin
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.ui.dialogs.dialog_log_out.LogOutDialogFragment
import com.zensazo.smartcustoms.util.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import start.awaitOnMain

/** The signed-out screens in LoginActivity: onboarding, foreign and ASAN login with the VOEN choice, and the log-out dialog. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    /**
     * One server per test instance, because JUnit creates a new instance for each test. The tests
     * below read its asanLogin codes and its users map.
     */
    private val server = StandInServer.start().useAsAppServers()
    private val preferences = PreferenceUtils()

    @Before
    fun preferences() {
        // Sets the app's preference store before anything reads it; mode 0 is
        // Context.MODE_PRIVATE.
        PreferencesManager.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("mainSharedPreferences", 0)
        start.startProviders()
        // The stand-in server has a maintenance notice; the user has seen it, so no dialog covers the login screen.
        MaintenanceState.hasNotifiedUserAboutMaintenance = true
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the nav host and its first
     * fragment exist when this returns.
     */
    private fun launch(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * The login graph's controller. Tests read currentDestination from it and also navigate with
     * it directly to skip the taps that would lead to a screen.
     */
    private fun navController(activity: LoginActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_login) as NavHostFragment).navController


    @Test
    fun onboardingPagesEndOnTheLoginScreenAndAreSkippedNextTime() {
        preferences.skipOnBoarding = false
        val activity = launch()
        // With skipOnBoarding false the graph starts on onboarding.
        assertEquals(R.id.onboardingFragment, navController(activity).currentDestination?.id)
        // The next page waits beside the first, moved against the swipe by half its width.
        val pages = activity.findViewById<ViewPager2>(R.id.pager).getChildAt(0) as RecyclerView
        val next = pages.layoutManager!!.findViewByPosition(1)!!
        // Page 1 sits at offset 1, so the transformer moves it back by half its width (e.g. width
        // 1000 gives translationX -500) while leaving its alpha at 1.
        assertEquals(-next.width / 2f, next.translationX)
        assertEquals(1f, next.alpha)
        // Four taps on the same button go through the pages and finally leave onboarding. The
        // looper is idled after each tap so every page change settles before the next one.
        repeat(4) {
            activity.findViewById<View>(R.id.button).performClick()
            ShadowLooper.idleMainLooper()
        }
        assertEquals(R.id.loginFragment, navController(activity).currentDestination?.id)
        // Finishing onboarding stores the flag that the second launch relies on.
        assertTrue(preferences.skipOnBoarding)

        // A new activity in the same test reads that flag and opens straight on the login screen.
        val again = launch()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.loginFragment, navController(again).currentDestination?.id)
    }

    @Test
    fun foreignUserLogsInAndReachesTheMainScreen() {
        preferences.skipOnBoarding = true
        preferences.isLoggedIn = false
        val activity = launch()
        // Goes to the foreign login screen through the graph's action instead of a tap on the
        // login screen.
        navController(activity).navigate(R.id.action_loginFragment_to_loginForeignFragment)
        ShadowLooper.idleMainLooper()
        activity.findViewById<TextInputLayout>(R.id.username_layout).editText!!.setText("+994501234567")
        activity.findViewById<TextInputLayout>(R.id.password_layout).editText!!.setText("Secret123!")
        activity.findViewById<View>(R.id.login_button).performClick()

        // Login completes asynchronously against the server, so the test polls until an activity
        // start is queued. Peek leaves that start in place for the next line to take.
        awaitOnMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(preferences.isLoggedIn)
        assertTrue(preferences.isForeignAccount)
    }

    @Test
    fun foreignLoginWithoutAPasswordIsRefusedWithAWarning() {
        preferences.skipOnBoarding = true
        preferences.isLoggedIn = false
        val activity = launch()
        navController(activity).navigate(R.id.action_loginFragment_to_loginForeignFragment)
        ShadowLooper.idleMainLooper()
        activity.findViewById<TextInputLayout>(R.id.username_layout).editText!!.setText("+994501234567")
        activity.findViewById<View>(R.id.login_button).performClick()
        ShadowLooper.idleMainLooper()

        // A missing password is caught after a single idle: a warning dialog appears under this
        // tag, with the validation text in its DIALOG_MESSAGE argument.
        val warning = activity.supportFragmentManager.findFragmentByTag("CUSTOMIZABLE_DIALOG_TAG")!!
        assertEquals(activity.getString(R.string.validation_fill_descriptions), warning.requireArguments().getString("DIALOG_MESSAGE"))
        assertFalse(preferences.isLoggedIn)
    }

    @Test
    fun asanRedirectWithTwoCertificatesAsksForTheVoenAndLogsInForIt() {
        preferences.skipOnBoarding = true
        preferences.isLoggedIn = false
        // The ASAN Login page returns with the code and the state that the button sent.
        val sent = launch().findViewById<AsanLogin>(R.id.asan_login).y
        // server.asanLogin registers a login for that id and returns the code that the redirect
        // URI carries next to the state.
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("smartcustoms://asanlogin?code=" + server.asanLogin("5ABC123") + "&state=" + sent))
        // A second LoginActivity is started with the VIEW intent, as the redirect would arrive
        // from outside the app.
        val controller = Robolectric.buildActivity(LoginActivity::class.java, redirect).setup()
        awaitOnMain { voenChoices(controller.get()).isNotEmpty() }
        // Turned while the choice shows, the screen shows it once, with both certificates.
        controller.recreate()
        val activity = controller.get()
        awaitOnMain { voenChoices(activity).isNotEmpty() }
        ShadowLooper.idleMainLooper()
        val choice = voenChoices(activity).single()
        assertEquals(2, choice.binding!!.voenList.childCount)
        // Picking the first row logs in for that certificate's VOEN, which the last assertion
        // expects to be 1234567891.
        choice.binding!!.voenList.getChildAt(0).performClick()

        awaitOnMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("1234567891", preferences.selectedVoen)
    }

    /** A sign-in link that carries another state than the one sent is not taken. */
    @Test
    fun asanRedirectWithAnotherStateSignsNobodyIn() {
        preferences.skipOnBoarding = true
        preferences.isLoggedIn = false
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("smartcustoms://asanlogin?code=" + server.asanLogin("5ABC123") + "&state=other"))
        val activity = Robolectric.buildActivity(LoginActivity::class.java, redirect).setup().get()
        // A refused redirect gives nothing to wait for, so the test allows about a second (20 × 50
        // ms, idling the looper each time) before asserting that nothing happened.
        repeat(20) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        assertTrue(voenChoices(activity).isEmpty())
        assertFalse(preferences.isLoggedIn)
    }

    /**
     * The VOEN dialog is a child of the current screen, so the search goes from the nav host to
     * its primary navigation fragment and then to that fragment's child manager.
     */
    private fun voenChoices(activity: LoginActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_login) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<VoenDialogFragment>()

    @Test
    fun storedAsanTokensSignInAgainWhenTheLoginScreenOpens() {
        // A stored ASAN token, its access token and a certificate VOEN let the login screen sign
        // in on launch with no taps.
        val asan = server.asanLogin("5ABC123")
        preferences.skipOnBoarding = true
        preferences.isLoggedIn = false
        preferences.asanToken = asan
        preferences.accessToken = "asan-access-$asan"
        preferences.fastLoginCert = "1234567891"
        val activity = launch()

        awaitOnMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The server records the VOEN that the session was opened for under the "asan:" key of
        // that id.
        assertEquals("1234567891", server.users["asan:5ABC123"]!!.data["voen"])
        assertTrue(preferences.isLoggedIn)
    }

    @Test
    fun aRefusedStoredAsanTokenIsDropped() {
        preferences.skipOnBoarding = true
        preferences.isLoggedIn = false
        preferences.asanToken = "expired-asan-token"
        preferences.accessToken = "asan-access-expired"
        preferences.fastLoginCert = "1234567891"
        val activity = launch()

        // The three are cleared in this order off the main thread: the last one tells the step is done.
        awaitOnMain { preferences.fastLoginCert == "" }
        // Once cleared, both tokens read back as null, while fastLoginCert reads back as an empty
        // string.
        assertEquals(null, preferences.asanToken)
        assertEquals(null, preferences.accessToken)
        // After the refusal the user stays on the login screen.
        assertEquals(R.id.loginFragment, navController(activity).currentDestination?.id)
    }

    @Test
    fun logOutClearsTheSessionAndOpensLogin() {
        preferences.skipOnBoarding = true
        preferences.token = "some-token"
        preferences.isLoggedIn = true
        val activity = launch()
        // The dialog is hosted by LoginActivity here only so it can show. Its button must clear
        // the session and start LoginActivity again.
        val dialog = LogOutDialogFragment()
        dialog.show(activity.supportFragmentManager, "log_out")
        ShadowLooper.idleMainLooper()
        dialog.binding!!.logOutButton.performClick()

        // Checked right after the click with no idling, so the session must be cleared within the
        // click handler itself.
        assertFalse(preferences.isLoggedIn)
        assertEquals(null, preferences.token)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
