package splash

import com.zensazo.smartcustoms.ui.activities.splash.SplashActivity

/**
 * A splash-screen dialog's action: mode 0 (the language dialog closed) moves on, any other mode
 * (the OK button of the "service not available" notice) closes the splash screen.
 */
class SplashCallback(private val activity: SplashActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        if (mode == 0) activity.navigateNext() else activity.finish()
    }
}
