/*
 * Runs CrashActivity under Robolectric and checks its two buttons. The first must finish the
 * activity. The second must call System.exit with status 0, which the second test catches by
 * installing a temporary SecurityManager and then restoring the previous one.
 */
package com.zensazo.smartcustoms.ui.activities.crash

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class CrashActivityTest {

    @Test
    fun firstButtonClosesTheScreen() {
        val activity = Robolectric.buildActivity(CrashActivity::class.java).setup().get()
        activity.binding.firstButton.performClick()
        assertTrue(activity.isFinishing)
    }

    /** The second button ends the process with status 0 (trapped here so the test JVM lives on). */
    @Test
    fun secondButtonExitsTheProcessWithStatusZero() {
        val activity = Robolectric.buildActivity(CrashActivity::class.java).setup().get()
        val previous = System.getSecurityManager()
        var status: Int? = null
        // checkPermission is overridden with an empty body so that other checks, including
        // restoring the previous manager, pass. Only checkExit records the code and throws, which
        // stops the exit before the JVM halts.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission?) {}
            override fun checkExit(code: Int) {
                status = code
                throw SecurityException("exit $code")
            }
        })
        try {
            activity.binding.secondButton.performClick()
        } catch (expected: SecurityException) {
        } finally {
            // Restored in finally so the replacement manager never outlives this test, even when
            // the click throws something other than SecurityException.
            System.setSecurityManager(previous)
        }
        assertEquals(0, status)
    }
}
