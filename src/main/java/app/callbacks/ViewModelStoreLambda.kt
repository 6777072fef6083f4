/*
 * Supplies, on demand, either the ViewModelStore or the default CreationExtras of a lazily
 * resolved owner, and the fixed kind value given at construction picks which one. Each invoke
 * reads ownerLazy.value, so the owner is first resolved on the first call and not when the lambda
 * is built. As a zero-argument Function0, an instance can be passed wherever a () -> Any supplier
 * is expected.
 */
package app.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Even kinds (and 28) yield the owner's ViewModelStore, odd kinds its default creation extras.
class ViewModelStoreLambda(
    val ownerLazy: Lazy<*>,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * The result depends only on kind, which is a val, so a given instance always takes the same
     * branch. The owner cast is unchecked, so a value that is null or not a ViewModelStoreOwner
     * throws before any result is produced, even in the extras branches.
     */
    override fun invoke(): Any = when (kind) {
        // Kind 0, like every other listed even kind, returns viewModelStore directly with no
        // fallback.
        0 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        // An owner without HasDefaultViewModelProviderFactory is not an error here. The safe cast
        // gives null, and CreationExtras.Empty is returned instead.
        1 -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        2 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        // Odd kinds share the extras path. For kind 3, an owner that implements both interfaces
        // returns its own extras; otherwise the result is Empty.
        3 -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        4 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        5 -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        6 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        7 -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        8 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        9 -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        10 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        11 -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        12 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        13 -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        14 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        15 -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        16 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        17 -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        18 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        19 -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        20 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        21 -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        22 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        23 -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        24 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        25 -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        26 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        27 -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        // 28 is the highest listed kind. Any other value, such as 30 or -1, falls to else and
        // returns creation extras, so an even value above 28 does not yield the store.
        28 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        else -> ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
