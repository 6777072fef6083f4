package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.api.SmartCustomsRepository
import app.network.ApiSuccess
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * MainActivity as a logged-in user has it, for screen tests against the stand-in server: the session
 * (the stand-in's foreign user, or an ASAN login of a seed person for a company's tax number) and the
 * profile the app keeps after login; then the views shown in the activity and its dialogs.
 */
class Screens(asanPin: String? = null, voen: String? = null) {
    val server: StandInServer = StandInServer.start().useAsAppServers()
    val activity: MainActivity
    val nav: NavController

    init {
        // A spinner selects as on a device (Robolectric's own shadow reports position -1 as an item).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val app = RuntimeEnvironment.getApplication()
        startProviders()
        PreferencesManager.preferences = app.getSharedPreferences("mainSharedPreferences", 0)
        val repository = SmartCustomsRepository()
        val login = runBlocking {
            if (asanPin == null) repository.foreignLogin(ForeignLoginBodyData("+994501234567", "Secret123!"))
            else server.asanLogin(asanPin).let { repository.authenticate(it, "asan-access-$it", voen.orEmpty()) }
        }
        val prefs = PreferenceUtils()
        val tokens = (login as ApiSuccess<*>).data as LoginData
        prefs.token = tokens.token
        prefs.refreshToken = tokens.refreshToken
        prefs.isLoggedIn = true
        prefs.profileData = (runBlocking { repository.getSession() } as ApiSuccess<*>).data as ProfileData
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = MainActivity.navControllerOf(activity)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets requests (IO) and their results (main thread) run until [done] holds. */
    fun waitFor(done: () -> Boolean) {
        val holds = idleUntil(20_000, ::idle) { runCatching(done).getOrDefault(false) }
        assertTrue("timed out at ${nav.currentDestination?.displayName}, showing ${texts()}", holds)
    }

    private fun roots() = shownRoots(activity)

    fun texts(): List<String> = roots().flatMap(::allViews).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    fun textShown(text: String) = text in texts()

    fun clickText(text: String) {
        val view = roots().flatMap(::allViews).first { it is TextView && it.isShown && it.text.toString() == text }
        var target: View? = view
        // A check box toggles itself; other texts pass the tap to the nearest clickable parent.
        if (view !is android.widget.CompoundButton) while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        (target ?: view).performClick()
        idle()
    }

    fun <T : View> view(id: Int): T = roots().firstNotNullOf { it.findViewById<T>(id)?.takeIf(View::isShown) }

    fun type(layoutId: Int, text: String) {
        view<TextInputLayout>(layoutId).editText!!.setText(text)
        idle()
    }

    /** The fragment now shown by the navigation host. */
    fun current(): Fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /** Hands a picker's choice back to the current screen, as the picker does on a tap. */
    fun pick(key: String, value: Any) {
        nav.currentBackStackEntry!!.savedStateHandle[key] = value
        idle()
    }
}

/**
 * Idles the main thread ([idle]) and checks [done] after each idle (so a screen that a pending transaction is
 * about to replace doesn't count) until it holds or [millis] pass; its last answer.
 */
fun idleUntil(millis: Long, idle: () -> Unit, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (true) {
        idle()
        val holds = done()
        if (holds || System.currentTimeMillis() >= end) return holds
        Thread.sleep(20)
    }
}

/** Runs the main looper until [done] holds (requests run on IO, results land on main); fails after 10 s. */
fun awaitOnMain(done: () -> Boolean) = assertTrue("timed out", idleUntil(10_000, { shadowOf(Looper.getMainLooper()).idle() }, done))

/** The windows shown: the activity's and those of its dialogs (in nested fragments too). */
fun shownRoots(activity: androidx.fragment.app.FragmentActivity): List<View> {
    fun dialogs(fm: FragmentManager): List<View> = fm.fragments.filter { it.isAdded }.flatMap { f ->
        listOfNotNull((f as? DialogFragment)?.dialog?.window?.decorView) + dialogs(f.childFragmentManager)
    }
    return listOf(activity.window.decorView) + dialogs(activity.supportFragmentManager)
}

/** A view and everything under it. */
fun allViews(v: View): List<View> =
    if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else listOf(v)

/** A frame's layout pass on each window shown that asks for one (lists and calendars bind their rows in it). */
fun layOut(activity: androidx.fragment.app.FragmentActivity) = shownRoots(activity).filter { it.isLayoutRequested && it.width > 0 }.forEach {
    it.measure(View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(it.height, View.MeasureSpec.EXACTLY))
    it.layout(it.left, it.top, it.right, it.bottom)
}

/** The toolbar filter's date range picker: two days tapped in its calendar (UTC days, as the picker counts them), then confirmed. */
fun pickRange(activity: androidx.fragment.app.FragmentActivity, waitFor: (() -> Boolean) -> Unit, first: java.time.LocalDate, last: java.time.LocalDate) {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
    fun shown(id: Int) = shownRoots(activity).firstNotNullOf { it.findViewById<View>(id)?.takeIf(View::isShown) }
    shown(com.zensazo.smartcustoms.R.id.image_button_filter).performClick()
    idle()
    for (ms in listOf(first, last).map { it.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli() }) {
        fun cell() = shownRoots(activity).flatMap(::allViews).filterIsInstance<android.widget.GridView>()
            .firstNotNullOfOrNull { g -> (0 until g.count).firstOrNull { g.adapter.getItem(it) == ms }?.let { g to it } }
        waitFor { layOut(activity); cell() != null }
        val (grid, at) = cell()!!
        grid.performItemClick(grid.getChildAt(at - grid.firstVisiblePosition), at, grid.adapter.getItemId(at))
        idle()
    }
    shown(com.google.android.material.R.id.confirm_button).performClick()
    idle()
}
