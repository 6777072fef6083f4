/*
 * Holds the three required string arguments of the OTP profile screen and rebuilds them from a
 * navigation Bundle. fromBundle reads each key in turn and throws IllegalArgumentException for the
 * first one that is missing or mapped to null. An instance returned from it therefore carries all
 * three values.
 */
package ui.otp

import androidx.navigation.NavArgs
import android.os.Bundle

data class OtpProfileFragmentArgs(
    val otpType: String,
    val guid: String,
    val verificationAddress: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpProfileFragmentArgs {
            // The class loader is set before any read so the Bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = OtpProfileFragmentArgs::class.java.classLoader
            val __otpType : String?
            if (bundle.containsKey("otpType")) {
                __otpType = bundle.getString("otpType")
                if (__otpType == null) {
                    throw IllegalArgumentException("Argument \"otpType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otpType\" is missing and does not have an android:defaultValue")
            }
            // guid and verificationAddress repeat the same absent-versus-null checks, and none of
            // the three has a default value.
            val __guid : String?
            if (bundle.containsKey("guid")) {
                __guid = bundle.getString("guid")
                if (__guid == null) {
                    throw IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guid\" is missing and does not have an android:defaultValue")
            }
            val __verificationAddress : String?
            if (bundle.containsKey("verificationAddress")) {
                __verificationAddress = bundle.getString("verificationAddress")
                if (__verificationAddress == null) {
                    throw IllegalArgumentException("Argument \"verificationAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verificationAddress\" is missing and does not have an android:defaultValue")
            }
            return OtpProfileFragmentArgs(__otpType, __guid, __verificationAddress)
        }
    }
}
