package servicesheet

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Safe Args arguments of the services sheet. ViewHolderSelection 1 opens a service on tap; any other
 * value shows the favourites check list. The key keeps its capital V.
 */
data class ServicesBottomSheetDialogFragmentArgs(val viewHolderSelection: Int = 1) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putInt("ViewHolderSelection", viewHolderSelection) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServicesBottomSheetDialogFragmentArgs {
            bundle.classLoader = ServicesBottomSheetDialogFragmentArgs::class.java.classLoader
            return ServicesBottomSheetDialogFragmentArgs(
                if (bundle.containsKey("ViewHolderSelection")) bundle.getInt("ViewHolderSelection") else 1
            )
        }
    }
}
