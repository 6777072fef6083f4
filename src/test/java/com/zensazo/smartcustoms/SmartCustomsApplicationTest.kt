/*
 * Checks what the application's start leaves in place under Robolectric: the preferences, at least
 * one Timber tree, the crash screen with its restart button, the night mode, and the file the
 * preferences read from.
 */
package com.zensazo.smartcustoms

import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.RuntimeEnvironment
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.ui.activities.crash.CrashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class SmartCustomsApplicationTest {

    @Test
    fun processStartSetsUpPreferencesLoggingCrashScreenAndNightMode() {
        // The cast fails unless Robolectric created SmartCustomsApplication as the application.
        val app = RuntimeEnvironment.getApplication() as SmartCustomsApplication
        assertNotNull(PreferencesManager.preferences)
        assertTrue(Timber.treeCount >= 1)
        val crashConfig = CustomActivityOnCrash.getConfig()
        assertEquals(CrashActivity::class.java, crashConfig.errorActivityClass)
        assertTrue(crashConfig.isShowRestartButton)
        // no night mode stored: follow the system
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        // the preferences are the private file "mainSharedPreferences"
        app.getSharedPreferences("mainSharedPreferences", 0).edit().putString("probe", "1").commit()
        // commit() writes at once. A value written through the file can only be read back through
        // PreferencesManager if both refer to the same file.
        assertEquals("1", PreferencesManager.preferences!!.getString("probe", null))
    }
}
