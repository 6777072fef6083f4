/*
 * Drives SecurityActivity under Robolectric by clicking its digit buttons, checking that the login
 * lock opens only for the stored PIN and that a new PIN is saved only after it is typed twice. The
 * open helper starts the activity with the SECURITY_TYPE extra and runs it through setup. Each
 * test then reads the activity's binding buttons, its pin value and isFinishing, along with
 * PreferenceUtils and AppFlags.
 */
package com.zensazo.smartcustoms.ui.activities.security

import android.content.Intent
import app.ui.common2.AppFlags
import com.zensazo.smartcustoms.util.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SecurityActivityTest {

    private fun open(type: String) = Robolectric.buildActivity(
        SecurityActivity::class.java, Intent().putExtra("SECURITY_TYPE", type)
    ).setup().get()

    @Test
    fun lockOpensOnlyWithTheStoredPin() {
        PreferenceUtils().pin = "1234"
        AppFlags.mustShowSecurityActivity = true
        // The stored PIN and the must-show flag are set before the activity starts, so the login
        // screen compares what is typed against 1234 and can clear the flag when it unlocks.
        val activity = open("SECURITY_LOGIN")
        listOf(activity.binding.button1, activity.binding.button2, activity.binding.button3, activity.binding.button5)
            .forEach { it.performClick() }
        // The entry 1235 differs from 1234 only in its last digit. After a second of main-looper
        // time the activity must still be open and its pin value empty, so a wrong entry is wiped
        // rather than kept.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(activity.isFinishing)
        assertEquals("", activity.pin.value)
        listOf(activity.binding.button1, activity.binding.button2, activity.binding.button3, activity.binding.button4)
            .forEach { it.performClick() }
        assertTrue(activity.isFinishing)
        assertFalse(AppFlags.mustShowSecurityActivity)
    }

    @Test
    fun newPinIsStoredOnlyWhenTypedTwiceTheSame() {
        val activity = open("SECURITY_NEW_PIN")
        repeat(4) { activity.binding.button7.performClick() }
        // The second of main-looper time separates the first round of four 7s from the confirming
        // round.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        repeat(4) { activity.binding.button7.performClick() }
        assertTrue(activity.isFinishing)
        val prefs = PreferenceUtils()
        assertEquals("7777", prefs.pin)
        assertTrue(prefs.isPinConfigured && prefs.isPinEnabled)
    }
}
