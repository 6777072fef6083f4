package app.ui.splash

import com.zensazo.smartcustoms.ui.activities.splash.SplashActivity
import kotlin.jvm.internal.Lambda

/** Supplies the activity's view model factory, store or creation extras, chosen by [kind]. */
class ViewModelProviderLambda(@JvmField val activity: SplashActivity, @JvmField val kind: Int) :
  Lambda<Any?>(0), Function0<Any?> {
  /**
   * Properties are read on every call rather than captured when the lambda is created.
   */
  override fun invoke(): Any? {
    when (kind) {
      0 -> return activity.defaultViewModelProviderFactory
      1 -> return activity.viewModelStore
      else -> return activity.defaultViewModelCreationExtras
    }
  }
}
