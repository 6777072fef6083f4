/*
 * Drives the app from its launcher to a picture in one test. It follows at most one activity that
 * the first screen starts and, when the start.login property is set, one more through the login
 * form. Then it lays out and draws the last activity's window at a fixed 1080 by 1920. logIn works
 * only by clicking views by id and idling the main looper, so each step sees the previous one's
 * result.
 */
package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command of README.md: starts the server stand-in (stubs/server) and points the app at it,
 * starts the app under Robolectric (its host here) from its launcher activity, lets time pass (splash), saves a PNG of the screen reached to target/start.png and prints
 * the screen's visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun start() {
        stubs.server.StandInServer.start().useAsAppServers()
        startProviders()
        val app = RuntimeEnvironment.getApplication()
        println("[start] application ${app.javaClass.name} started")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val component = launch?.component
        // Without a launcher entry the test ends here and still passes, printing why.
        if (component == null) {
            println("[start] the manifest names no launcher activity yet: the start chain is not in the build")
            return
        }
        var activity: android.app.Activity =
            Robolectric.buildActivity(Class.forName(component.className) as Class<android.app.Activity>, launch).setup().get()
        // Advances the main looper's clock three seconds and runs what was posted until then, so
        // timed start steps such as a splash delay fire.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        // Only this one hop is followed; an activity that the next screen starts is not built.
        val next: Intent? = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        if (next?.component != null) {
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next)
                .setup().get()
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        }
        val login = System.getProperty("start.login")
        // The value is split at its first colon: "ann:pa:ss" gives user "ann" and password
        // "pa:ss". With no colon, both parts are the whole value.
        if (login != null) activity = logIn(activity, login.substringBefore(':'), login.substringAfter(':'))
        val root = activity.window.decorView
        // Exact specs give the window a size that does not depend on Robolectric's display and
        // that matches the bitmap below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start.png")
        // PNG ignores the quality argument. The target directory must already exist, or opening
        // the stream throws.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screen reached: ${activity.javaClass.name}, picture ${out.absolutePath}")
        texts(root).forEach { println("[start] text: $it") }
    }

    /** -Dstart.login=user:password: goes through onboarding and the foreign-login form as a user does, to the main screen. */
    private fun logIn(login: android.app.Activity, user: String, password: String): android.app.Activity {
        // Idles after each click so its result is shown before the next lookup; a missing view is
        // skipped, but the looper still idles.
        fun click(id: Int) = login.findViewById<View>(id)?.performClick().also { ShadowLooper.idleMainLooper() }
        // Taps through onboarding pages that share one button id until the foreign-login button
        // appears.
        while (login.findViewById<View>(R.id.foreign_login_button) == null && login.findViewById<View>(R.id.button) != null) click(R.id.button)
        // a notice the server sends (e.g. planned maintenance) is closed first
        (login as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<androidx.fragment.app.DialogFragment>()
            .forEach { it.view?.findViewById<View>(R.id.button)?.performClick() }
        ShadowLooper.idleMainLooper()
        click(R.id.more_options_button)
        click(R.id.foreign_login_button)
        login.findViewById<TextInputLayout>(R.id.username_layout).editText!!.setText(user)
        login.findViewById<TextInputLayout>(R.id.password_layout).editText!!.setText(password)
        click(R.id.login_button)
        // The login answer comes back asynchronously, so the main looper is idled every 20 ms for
        // up to ten seconds until an activity start is recorded.
        val end = System.currentTimeMillis() + 10_000
        while (org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // With no started activity the login screen itself is returned, so the picture shows it as
        // it stands.
        val next = org.robolectric.Shadows.shadowOf(login).nextStartedActivity ?: return login.also { println("[start] login refused") }
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
            .also { ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS) }
    }

    /**
     * Depth-first in child order: a view that is not VISIBLE hides its whole subtree, and blank
     * texts are dropped.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
