/*
 * Sets up process-wide services once, when the process starts and before any activity runs. It
 * hands a shared preferences store to PreferencesManager and plants a debug Timber tree. It starts
 * Intercom with in-app messages hidden. On API 23 only, it installs a Coil image loader that has
 * no disk cache. It then applies the saved night mode and sends crash screens to CrashActivity,
 * while keeping the crash library's other settings.
 */
package com.zensazo.smartcustoms

import android.app.Application
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.ui.activities.crash.CrashActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import cat.ereza.customactivityoncrash.CustomActivityOnCrash as CrashReporter
import cat.ereza.customactivityoncrash.config.CaocConfig as CrashConfig
import coil.Coil as ImageLoaderHolder
import coil.ImageLoader
import io.intercom.android.sdk.Intercom
import timber.log.Timber
import timber.log.Timber.DebugTree

class SmartCustomsApplication : Application() {


    companion object {
        /**
         * Passed as the mode of getSharedPreferences, where 0 equals Context.MODE_PRIVATE.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate() {
        super.onCreate()
        PreferencesManager.preferences =
            applicationContext.getSharedPreferences("mainSharedPreferences", DEFAULT_VALUE)
        Timber.plant(DebugTree())

        Intercom.initialize(
            this,
            "YOUR_INTERCOM_API_KEY",
            "YOUR_INTERCOM_APP_ID"
        )
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)

        // The default loader is replaced only on API 23. Every other version keeps Coil's default
        // loader, disk cache included.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            val imageLoader: ImageLoader = ImageLoader.Builder(applicationContext)
                .diskCache { null }
                .build()

            ImageLoaderHolder.setImageLoader(imageLoader)
        }
        // Any stored value other than the three known strings falls back to following the system,
        // the same as "auto".
        when (PreferenceUtils().nightMode) {
            "auto" -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )

            "light" -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )

            "night" -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )

            else -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
        }

        // Read the current config first so the new one starts from the library's existing values
        // instead of fresh defaults.
        val crashReporterConfig = CrashReporter.getConfig()

        // Copy the current settings, then point crashes at our own activity
        val config = CrashConfig()
        config.apply {
            backgroundMode = crashReporterConfig.backgroundMode

            isEnabled = crashReporterConfig.isEnabled

            isShowErrorDetails = crashReporterConfig.isShowErrorDetails

            isShowRestartButton = crashReporterConfig.isShowRestartButton

            isLogErrorOnRestart = crashReporterConfig.isLogErrorOnRestart

            isTrackActivities = crashReporterConfig.isTrackActivities

            minTimeBetweenCrashesMs = crashReporterConfig.minTimeBetweenCrashesMs

            errorDrawable = crashReporterConfig.errorDrawable

            errorActivityClass = CrashActivity::class.java

            // Overrides the value copied a few lines above, so the restart button is shown
            // whatever the previous setting was.
            isShowRestartButton = true
        }

        CrashReporter.setConfig(config)

    }

}
