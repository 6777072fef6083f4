package app.ui.splash

import android.view.View
import com.zensazo.smartcustoms.ui.activities.splash.SplashActivity

/** Runnable posted by the splash screen; [kind] selects the action. */
class SplashRunnable(@JvmField val activity: SplashActivity, @JvmField val kind: Int) :
  Runnable {
  /**
   * Kind 0 shows the progress bar unless the language dialog was already shown; any other kind
   * fetches login state.
   */
  override fun run() {
    when (kind) {
      0 -> {
        if (activity.didShowLanguageDialog) return
        activity.binding.progressBar.setVisibility(View.VISIBLE)
      }
      else -> activity.fetchLoginState()
    }
  }
}
