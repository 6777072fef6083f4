/*
 * Holds the two navigation arguments of the declaration files screen and rebuilds them from a
 * Bundle, throwing IllegalArgumentException when either key is absent.
 */
package app.declaration.files

import androidx.navigation.NavArgs
import android.os.Bundle

data class DeclarationFilesFragmentArgs(
  val declarationNumber: String,
  val isNavigatedFromDeclarationSteps: Boolean
) : NavArgs {
  companion  object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeclarationFilesFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels its contents
      // with this class's loader.
      bundle.setClassLoader(DeclarationFilesFragmentArgs::class.java.classLoader)
      val declarationNumber: String
      if (bundle.containsKey("declarationNumber")) {
        // A key that is present but holds null is rejected, just like a missing key.
        declarationNumber = bundle.getString("declarationNumber")
          ?: throw IllegalArgumentException("Argument \"declarationNumber\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"declarationNumber\" is missing and does not have an android:defaultValue")
      }
      // Only the key's presence is checked; getBoolean returns false if the stored value is not a
      // boolean.
      if (!bundle.containsKey("isNavigatedFromDeclarationSteps")) {
        throw IllegalArgumentException("Required argument \"isNavigatedFromDeclarationSteps\" is missing and does not have an android:defaultValue")
      }
     return DeclarationFilesFragmentArgs(declarationNumber, bundle.getBoolean("isNavigatedFromDeclarationSteps"))
    }
  }
}
