package com.zensazo.smartcustoms.ui.fragments.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.navigation.NavController
import app.api.SmartCustomsRepository
import app.network.ApiSuccess
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * What the screen tests of the home area share: the stand-in server, a foreign login as the app stores
 * it, MainActivity with its graph, and finding, reading and tapping what the screens show.
 */
abstract class MainScreenDriver {
    val server: StandInServer = StandInServer.start().useAsAppServers()
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = PreferenceUtils()
    lateinit var activity: MainActivity
    lateinit var nav: NavController

    @Before
    fun startApp() {
        start.startProviders()
        PreferencesManager.preferences = app.getSharedPreferences("mainSharedPreferences", 0)
    }

    fun login(phone: String = "+994501234567", password: String = "Secret123!") {
        val tokens = (runBlocking { SmartCustomsRepository().foreignLogin(ForeignLoginBodyData(phone, password)) } as ApiSuccess<*>).data as LoginData
        prefs.token = tokens.token
        prefs.refreshToken = tokens.refreshToken
        prefs.isLoggedIn = true
        prefs.isForeignAccount = true
        prefs.profileData = (runBlocking { SmartCustomsRepository().getSession() } as ApiSuccess<*>).data as ProfileData
    }

    fun launch(destination: Int? = null) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = MainActivity.navControllerOf(activity)
        destination?.let { nav.navigate(it) }
        idle()
    }

    /** Runs what is due on the main thread and lets a frame pass (layout of lists). */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        start.layOut(activity)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets requests (IO) and their results (main thread) run until [done] holds. */
    fun waitFor(done: () -> Boolean) {
        val holds = start.idleUntil(10_000, ::idle, done)
        assertTrue("timed out at ${nav.currentDestination?.label ?: nav.currentDestination?.id}; shown: ${shownTexts()}", holds)
    }

    fun roots() = start.shownRoots(activity)

    fun views(v: View) = start.allViews(v)

    fun shownTexts() = roots().flatMap(::views).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString().trim() }

    fun textShown(text: String) = text in shownTexts()

    fun shownText(text: String): TextView = roots().flatMap(::views).first { it is TextView && it.isShown && it.text.toString().trim() == text } as TextView

    fun clickText(text: String) {
        var target: View? = shownText(text)
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        target!!.performClick()
        idle()
    }

    fun <T : View> view(id: Int): T = roots().firstNotNullOf { it.findViewById<T>(id)?.takeIf(View::isShown) }

    fun string(id: Int, vararg args: Any): String = activity.getString(id, *args)

    /** The activity started last (the queue of started ones is emptied). */
    fun startedIntent(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull()
}
