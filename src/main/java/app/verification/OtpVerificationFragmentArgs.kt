/*
 * Builds the OTP screen's arguments from a Bundle, where verificationType is required and must be
 * non-null.
 */
package app.verification

import android.os.Bundle
import androidx.navigation.NavArgs

data class OtpVerificationFragmentArgs(
    val verificationType: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpVerificationFragmentArgs {
            // The bundle's class loader is set before the lookup. A missing key and a key mapped
            // to null both throw IllegalArgumentException, so any returned args hold a non-null
            // string.
            val __verificationType: String?
            if (bundle.also { it.classLoader = OtpVerificationFragmentArgs::class.java.classLoader }.containsKey("verificationType")
            ) {
                __verificationType = bundle.getString("verificationType")
                if (__verificationType == null) {
                    throw IllegalArgumentException(
                        "Argument \"verificationType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"verificationType\" is missing and does not have an android:defaultValue")
            }
            return OtpVerificationFragmentArgs(__verificationType)
        }
    }
}
