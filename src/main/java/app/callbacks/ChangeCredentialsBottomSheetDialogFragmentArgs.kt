/*
 * Rebuilds the navigation arguments for a credential-change dialog from a Bundle, and requires a
 * non-null string under the key "credentialType".
 */
package app.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeCredentialsBottomSheetDialogFragmentArgs(
    val credentialType: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): app.callbacks.ChangeCredentialsBottomSheetDialogFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from the bundle.
            bundle.classLoader = app.callbacks.ChangeCredentialsBottomSheetDialogFragmentArgs::class.java.classLoader
            val credentialType: String?
            if (bundle.containsKey("credentialType")) {
                credentialType = bundle.getString("credentialType")
                if (credentialType == null) {
                    throw IllegalArgumentException("Argument \"credentialType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialType\" is missing and does not have an android:defaultValue")
            }

            return app.callbacks.ChangeCredentialsBottomSheetDialogFragmentArgs(credentialType)
        }
    }
}
