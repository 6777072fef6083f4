/*
 * Supplies the pieces for an activity-scoped view model lookup from the sheet's host activity:
 * action 0 gives the view model store, 1 the default creation extras, 2 the default factory, and
 * anything else the fragment itself.
 */
package app.services

import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_services.ServicesBottomSheetDialogFragment
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    val fragment: ServicesBottomSheetDialogFragment,
    val action: Int,
) : Lambda<Any>(0), () -> Any {
    override
    fun invoke(): Any {
        return when (action) {
            0 -> {
                this.fragment.requireActivity().viewModelStore
            }
            1 -> {
                this.fragment.requireActivity().defaultViewModelCreationExtras
            }
            2 -> {
                this.fragment.requireActivity().defaultViewModelProviderFactory
            }
            else -> {
                fragment
            }
        }
    }
}
