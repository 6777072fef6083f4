package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import base.BaseFragment

/**
 * Drops a result key from the current back stack entry's saved state when the fragment's view is
 * destroyed, so a result read through getSavedStateValue is delivered to one view only.
 */
class SavedStateObserver(private val fragment: BaseFragment, private val key: String) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            runCatching {
                NavControllers.navController(fragment).currentBackStackEntry?.savedStateHandle?.remove<Any>(key)
            }
        }
    }
}
