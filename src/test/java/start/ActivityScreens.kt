package start

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import app.api.SmartCustomsRepository
import app.network.ApiSuccess
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import api.MoshiProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.zensazo.smartcustoms.manager.PreferencesManager
import stubs.server.StandInServer

/** The views of MainActivity and its dialogs for the declaration screen tests: find, read, tap, type, wait. */
abstract class ActivityScreens {
    protected val server: StandInServer = StandInServer.start().useAsAppServers()
    protected lateinit var activity: MainActivity
    protected lateinit var nav: NavController

    /** MainActivity as the host starts it (providers, preferences), optionally logged in, opened at [graph] until [first] shows. */
    protected fun openMain(graph: Int, first: Int, login: Boolean = false) {
        startProviders()
        PreferencesManager.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("mainSharedPreferences", 0)
        if (login) logInForeignUser()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = MainActivity.navControllerOf(activity)
        nav.navigate(graph)
        waitFor { nav.currentDestination?.id == first }
    }

    /** What the stand-in server answers to the logged-in user's request of [path]. */
    protected fun serverGet(path: String, method: String = "GET"): String {
        val c = java.net.URL(server.url + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + PreferenceUtils().token)
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /** The stand-in's foreign user, logged in as the app stores a foreign login. */
    protected fun logInForeignUser() {
        val login = runBlocking { SmartCustomsRepository().foreignLogin(ForeignLoginBodyData("+994501234567", "Secret123!")) }
        val prefs = PreferenceUtils()
        prefs.token = ((login as ApiSuccess<*>).data as LoginData).token
        prefs.isLoggedIn = true
        prefs.isForeignAccount = true
        prefs.profileData = MoshiProvider.getMoshi().adapter(ProfileData::class.java).fromJson(
            """{"name":"John","surname":"Smith","fullName":"John Smith","citizenship":"840","citizenshipName":"United States","passportNumber":"P1234567","birthDate":"12.03.1985"}"""
        )
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets requests (IO), their results (main thread) and delayed tasks run until [check] holds. */
    protected fun waitFor(check: () -> Boolean) {
        val done = { try { check() } catch (e: NoSuchElementException) { false } }
        if (!idleUntil(10_000, { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }, done)) throw AssertionError("timed out on " + nav.currentDestination?.displayName + " (" +
            activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments + "), showing " +
            roots().flatMap(::views).filter { it is TextView && it.isShown }.map { (it as TextView).text }.filter { it.isNotBlank() })
    }

    protected fun roots() = shownRoots(activity)

    protected fun views(v: View) = allViews(v)

    /** A row's text, or a picker row's (the picker may put a flag before the name). */
    protected open fun matches(v: View, text: String) =
        v is TextView && v.isShown && v.text.toString().trim().let { it == text || it.endsWith(" $text") }

    protected fun textShown(text: String) = roots().flatMap(::views).any { matches(it, text) }

    protected fun clickText(text: String) {
        val view = roots().flatMap(::views).first { matches(it, text) }
        var target: View? = view
        while (target != null && !target.hasOnClickListeners() && target !is android.widget.CompoundButton) target = target.parent as? View
        (target ?: view).performClick()
        idle()
    }

    protected fun <T : View> view(id: Int): T = roots().firstNotNullOf { it.findViewById<T>(id)?.takeIf(View::isShown) }

    protected fun click(id: Int) { view<View>(id).performClick(); idle() }

    protected fun field(id: Int) = view<TextInputLayout>(id)

    protected fun type(id: Int, text: String) = field(id).editText!!.setText(text)
}
