/*
 * Reads a details screen's two string arguments back out of a navigation Bundle and rejects the
 * Bundle unless both are present and non-null.
 */
package app.payment2

import android.os.Bundle
import androidx.navigation.NavArgs

data class FenreTraDetailsFragmentArgs(
  val declarationNumber: String,
  val paymentTypeName: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FenreTraDetailsFragmentArgs {
      // The class loader is set before any read so the Bundle unparcels with this class's loader.
      bundle.setClassLoader(FenreTraDetailsFragmentArgs::class.java.classLoader)
      // declarationNumber is checked first, so a Bundle lacking both keys reports only that one.
      val __declarationNumber : String?
      if (bundle.containsKey("declarationNumber")) {
        __declarationNumber = bundle.getString("declarationNumber")
        // A key stored with a null value counts as present but still fails, with a message
        // distinct from the missing-key case.
        if (__declarationNumber == null) {
          throw IllegalArgumentException("Argument \"declarationNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"declarationNumber\" is missing and does not have an android:defaultValue")
      }
      val __paymentTypeName : String?
      if (bundle.containsKey("paymentTypeName")) {
        __paymentTypeName = bundle.getString("paymentTypeName")
        if (__paymentTypeName == null) {
          throw IllegalArgumentException("Argument \"paymentTypeName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentTypeName\" is missing and does not have an android:defaultValue")
      }
      return FenreTraDetailsFragmentArgs(__declarationNumber, __paymentTypeName)
    }
  }
}
