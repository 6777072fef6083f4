/*
 * Checks that SplashActivity, started with serviceName and type extras and no logged-in user,
 * waits before it moves on. It then starts LoginActivity carrying both extras unchanged and
 * finishes itself.
 */
package com.zensazo.smartcustoms.ui.activities.splash

import android.content.Intent
import com.zensazo.smartcustoms.ui.activities.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun loggedOutUserIsSentToLoginWithTheExtrasAfterTheDelay() {
        val intent = Intent().putExtra("serviceName", "gooen").putExtra("type", "declaration_tracking")
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // After one second of main-looper time nothing has been started yet. After a second more,
        // the LoginActivity intent is waiting, so the hand-off is delayed by more than one second
        // and at most two.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(shadowOf(activity).peekNextStartedActivity())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertEquals("gooen", next.getStringExtra("serviceName"))
        assertEquals("declaration_tracking", next.getStringExtra("type"))
        assertTrue(activity.isFinishing)
    }
}
