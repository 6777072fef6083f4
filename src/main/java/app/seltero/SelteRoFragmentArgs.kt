/*
 * Rebuilds the SelteRo screen's arguments from a Bundle. isLoggedIn must be present, or fromBundle
 * throws. Each of the three strings defaults to empty when its key is absent. A key that is
 * present but holds null makes fromBundle throw. SelteRoDataCollector reads these values to choose
 * between the paged list and the passenger search.
 */
package app.seltero

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelteRoFragmentArgs(
  val isLoggedIn: Boolean,
  val passportNo: String,
  val birthDate: String,
  val phoneNo: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelteRoFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = SelteRoFragmentArgs::class.java.classLoader
      val isLoggedIn: Boolean
      // Only isLoggedIn has no default, so a bundle without it never yields an args object.
      if (bundle.containsKey("isLoggedIn")) {
        isLoggedIn = bundle.getBoolean("isLoggedIn")
      } else {
        throw IllegalArgumentException("Required argument \"isLoggedIn\" is missing and does not have an android:defaultValue")
      }

      val passportNo: String
      if (bundle.containsKey("passportNo")) {
        // A key holding null is rejected here rather than being turned into an empty string.
        passportNo = bundle.getString("passportNo")
          ?: throw IllegalArgumentException("Argument \"passportNo\" is marked as non-null but was passed a null value.")
      } else {
        passportNo = ""
      }
      val birthDate: String
      if (bundle.containsKey("birthDate")) {
        birthDate = bundle.getString("birthDate")
          ?: throw IllegalArgumentException("Argument \"birthDate\" is marked as non-null but was passed a null value.")
      } else {
        birthDate = ""
      }
      val phoneNo: String
      if (bundle.containsKey("phoneNo")) {
        phoneNo = bundle.getString("phoneNo")
          ?: throw IllegalArgumentException("Argument \"phoneNo\" is marked as non-null but was passed a null value.")
      } else {
        phoneNo = ""
      }
      return SelteRoFragmentArgs(isLoggedIn, passportNo, birthDate, phoneNo)
    }
  }
}
