/*
 * Returns one of the activity's view model inputs by kind: 0 the default factory, 1 the store,
 * anything else the creation extras.
 */
package ui.login.helpers

import com.zensazo.smartcustoms.ui.activities.login.LoginActivity
import kotlin.jvm.internal.Lambda

class LoginViewModelSupplier(private val activity: LoginActivity, private val kind: Int) : Lambda<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
