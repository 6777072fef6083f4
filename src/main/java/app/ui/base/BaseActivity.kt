/*
 * Sets up every screen that extends it: when the configuration carries no locale it applies the
 * language stored in preferences, and on creation it sets night mode and window animations. It
 * also offers a message dialog that drops repeats and a single loading dialog driven by a
 * two-valued state. onPause and onResume work as a pair: onPause stores the pause time in
 * preferences, and onResume reads it to send a logged-in user with a PIN to the security screen
 * after more than a minute away.
 */
package app.ui.base

import timber.log.Timber
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.dialog.MessageDialogFragment
import app.ui.common2.AppFlags
import app.ui.common2.ChangePasswordEvent
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.gooen_code.GooenCodeActivity
import com.zensazo.smartcustoms.ui.activities.security.SecurityActivity
import com.zensazo.smartcustoms.ui.activities.splash.SplashActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import java.util.Locale
import ui.dialog.TimeoutDialogFragment

abstract class BaseActivity : AppCompatActivity() {

    /**
     * The last pair passed to showCustomDialog, kept for about one second so an identical request
     * in that window is dropped.
     */
    var dialogData: Pair<String?, String?>? = null
    /**
     * One instance, reused for every LOADING/NOT_LOADING switch; it is set to null in onDestroy,
     * which turns later switches into no-ops.
     */
    var loadingDialog: TimeoutDialogFragment? = TimeoutDialogFragment()
    var customDialog: MessageDialogFragment = MessageDialogFragment()
    /**
     * Records the last state applied by setLoadingState, so a call that repeats it does nothing.
     */
    @set:JvmName("assignLoadingState")
    var loadingState: ChangePasswordEvent = ChangePasswordEvent.NOT_LOADING


    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // An empty Configuration has no locale, so the override below always applies the stored
        // language here.
        applyOverrideConfiguration(Configuration())
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // True when the configuration lists no locale, checked through the locale list from API 24
        // (N) and the single locale field before it.
        val isRTL = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            overrideConfiguration.locales.isEmpty
        } else {
            overrideConfiguration.locale == null
        }

        if (isRTL) {
            // The stored language code becomes both the configuration locale and the JVM default,
            // so resources and Locale-based formatting match.
            val languageStr = PreferenceUtils().language
            val locale = Locale(languageStr)
            overrideConfiguration.setLocale(locale)
            Locale.setDefault(locale)
        }

        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "light" and "night" force a mode; any other stored value follows the system.
        // setDefaultNightMode applies to the whole process, not only this activity.
        when(PreferenceUtils().nightMode){
            "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            "night" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        window.setWindowAnimations(R.style.WindowAnimationStyle)


    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    /**
     * Display customisable error, info, warning message dialog fragment
     * @param dialogData modelData for passing data about dialog
     * @param primaryButtonText for setting text of button
     * @param onPrimaryClick for setting click listener of button
     * @param secondaryButtonText for setting text of secondary button
     * @param onSecondaryClick for setting click listener of secondary button
     * */
    fun showCustomDialog(
            dialogData: Pair<String?, String?>,
            primaryButtonText: String = getString(R.string.action_ok),
            onPrimaryClick: (() -> Unit)? = null,
            secondaryButtonText: String? = null,
            onSecondaryClick: (() -> Unit)? = null,
            isCancellable: Boolean = true,
            dismissOnClick: Boolean = true,
            customTitle: String? = null
    ) {
        // Pair compares by content. For example, ("ERROR", "No network") sent twice 300 ms apart
        // shows once, while a different message shows at once.
        if (dialogData == this.dialogData) return
        this.dialogData = dialogData
        val handler = Handler(mainLooper)
        // Each call posts its own reset after 1000 ms, so the same message can be shown again
        // after that.
        handler.postDelayed({ this.dialogData = null }, 1000)
        // Each call builds a new fragment. customDialog always refers to the one shown last.
        customDialog = MessageDialogFragment()
        val arguments = Bundle().apply {
            putString("DIALOG_TYPE", dialogData.first)
            putString("DIALOG_MESSAGE", dialogData.second)
            putString("DIALOG_PRIMARY_BUTTON_TEXT", primaryButtonText)
            putString("DIALOG_SECONDARY_BUTTON_TEXT", secondaryButtonText)
            putBoolean("DIALOG_IS_CANCELLABLE", isCancellable)
            putBoolean("DIALOG_DISMISS_ON_CLICK", dismissOnClick)
            putString("DIALOG_CUSTOM_TITLE", customTitle)
        }

        // The callbacks are set on the instance directly, since lambdas are not written into the
        // Bundle.
        customDialog.onPrimaryClick = onPrimaryClick
        customDialog.onSecondaryClick = onSecondaryClick

        customDialog.arguments = arguments
        customDialog.show(supportFragmentManager, "CUSTOMIZABLE_DIALOG_TAG")
    }

    /**
     * [showCustomDialog] under the name most screens call it by; [title] is the custom title.
     */
    fun showDialog(
            dialogData: Pair<String?, String?>,
            primaryButtonText: String = getString(R.string.action_ok),
            onPrimaryClick: (() -> Unit)? = null,
            secondaryButtonText: String? = null,
            onSecondaryClick: (() -> Unit)? = null,
            title: String? = null
    ) = showCustomDialog(dialogData, primaryButtonText, onPrimaryClick, secondaryButtonText, onSecondaryClick,
            customTitle = title)

    /**
     * Display loading dialog
     * @param loadingState is used for managing different fragment dialogs
     * */
    fun setLoadingState(loadingState: ChangePasswordEvent) {
        try {
            // Only a change of state acts. A second LOADING while loading neither re-shows nor
            // re-dismisses.
            if (loadingState != this.loadingState) {

                when (loadingState) {
                    ChangePasswordEvent.LOADING -> loadingDialog?.let {
                        if (!it.isVisible) {
                            it.show(supportFragmentManager, "LOADING_TAG")
                        }
                    }

                    // A dialog shown but not yet drawn (no window token before its first frame) is not
                    // "visible" yet; it is dismissed as well, or a reset in that frame would leave it up.
                    ChangePasswordEvent.NOT_LOADING -> loadingDialog?.let {
                        if (it.isAdded) {
                            it.dismiss()
                        }
                    }
                }
                this.loadingState = loadingState
                // Commits the show or dismiss now, so the isVisible and isAdded checks in the next
                // call see its result.
                supportFragmentManager.executePendingTransactions()
            }
        } catch (e: Exception) {
            // If show or dismiss throws, the assignment to loadingState above is skipped, so the
            // same request is tried again on the next call.
            Timber.d(e)
        }
    }

    /** The loading state of a view model (its uiState) shown as the loading dialog. */
    fun handleState(state: ChangePasswordEvent?) {
        // A null state leaves the dialog and loadingState as they are.
        state?.let { setLoadingState(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, the ?.let blocks skip the dialog, but loadingState still changes.
        loadingDialog = null
    }

    override fun onPause() {
        super.onPause()

        val handler = Handler(mainLooper)
        // The time is written 200 ms later as a string of epoch milliseconds. The splash screen
        // never writes it.
        handler.postDelayed({
            if (this !is SplashActivity)
                PreferenceUtils().appPausedMillis = System.currentTimeMillis().toString()
        }, 200)

    }

    override fun onResume() {
        super.onResume()

        val isLoggedIn = PreferenceUtils().isLoggedIn

        // Both the stored login and the AppFlags flag must hold. The security screen, the splash
        // screen and GooenCodeActivity are excluded, so they never redirect.
        if (isLoggedIn && AppFlags.mustShowSecurityActivity) {
            if (this !is SecurityActivity
                && this !is SplashActivity
                && this !is GooenCodeActivity
            ) {

                val preferenceUtils = PreferenceUtils()
                val appPausedMillis = preferenceUtils.appPausedMillis

                val intent = Intent(this, SecurityActivity::class.java)
                if (preferenceUtils.isPinConfigured && preferenceUtils.isPinEnabled) {
                    intent.putExtra("SECURITY_TYPE", "SECURITY_LOGIN")
                    // For example, paused at 1,000,000 ms and resumed at 1,070,000 ms gives 70,000
                    // > 60,000, so the security screen starts. With no stored time, the gap is
                    // measured from 0 and always exceeds a minute.
                    if (System.currentTimeMillis() - (appPausedMillis?.toLong() ?: 0L) > 60 * 1000L) {
                        AppFlags.updateAppPausedMillis = false
                        startActivity(intent)
                    }
                }
            }
        }
    }

}
