package base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's bottom sheet dialogs. */
abstract class BaseDialogFragment : BottomSheetDialogFragment()
