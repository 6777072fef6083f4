package app.ui.passengerpayment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Provider for store owners.
 *
 * Even indices yield the owner's view model store, all others its default creation extras.
 */
class ViewModelStoreLambda(ownerLazy : Lazy<*>, val i : Int) :
    Lambda<Any>(0), () -> Any {

    /**
     * The owner is stored untyped and cast on each call, and reading value forces the lazy owner.
     */
    val ownerLazy: Any = ownerLazy

    /**
     * container accessor.
     */
    override fun invoke(): Any {
        // Only the even values 0 through 18 select the store. Every other value, including larger
        // even ones, selects creation extras, falling back to CreationExtras.Empty when the owner
        // has no default factory.
        return when (i) {
            in listOf(0,2,4,6,8,10,12,14,16,18) -> ((ownerLazy as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            else                                ->(((ownerLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras?:CreationExtras.Empty
        }
    }
}
