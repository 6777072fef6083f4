/*
 * Supplies the view model factory on demand. It resolves the lazy owner and returns that owner's
 * default factory when the owner offers one, otherwise the fragment's own default factory.
 */
package app.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zensazo.smartcustoms.ui.fragments.home.HomeFragment

// Supplies the owner's view model factory, or the fragment's default one
class HomeFragmentFactoryProvider(
    val fragment: HomeFragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
    val type: Int
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the owner on the first call and reuses it afterwards.
        val owner = viewModelLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
