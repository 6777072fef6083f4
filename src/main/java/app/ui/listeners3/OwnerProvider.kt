package app.ui.listeners3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reads one of the three view model sources from a lazily found owner (a back stack entry):
 * kinds 15 and 18 the store, 16 and 19 the creation extras, 17 and 20 the factory.
 */
class OwnerProvider(private val owner: Lazy<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val value = owner.value
        return when (kind % 3) {
            0 -> (value as ViewModelStoreOwner).viewModelStore
            1 -> (value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            else -> (value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }
    }
}
