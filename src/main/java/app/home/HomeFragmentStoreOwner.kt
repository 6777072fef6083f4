package app.home

import com.zensazo.smartcustoms.ui.fragments.home.HomeFragment

// Supplies the view model store, creation extras, factory or owner, selected by type
class HomeFragmentStoreOwner(val fragment: HomeFragment, val type: Int) : () -> Any {
    /**
     * Types 0 to 2 come from the hosting activity, so requireActivity() throws if the fragment is
     * detached; every other type returns the fragment itself.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment
            4 -> fragment
            5 -> fragment
            else -> fragment
        }
    }
}
