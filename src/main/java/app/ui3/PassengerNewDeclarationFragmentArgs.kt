/*
 * Holds three string navigation arguments and rebuilds them from a Bundle. fromBundle reads
 * declarationId, registerNo and uuid in that order. It throws IllegalArgumentException at the
 * first one that is absent or stored as null, so a returned instance always has all three values.
 */
package app.ui3

import android.os.Bundle
import androidx.navigation.NavArgs

data class PassengerNewDeclarationFragmentArgs(val declarationId: String, val registerNo: String, val uuid: String): NavArgs  {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PassengerNewDeclarationFragmentArgs {
            // The loader is set before any get call, so a bundle that is still parcelled unparcels
            // with this class's loader.
            bundle.classLoader = PassengerNewDeclarationFragmentArgs::class.java.classLoader
            val __declarationId : String?
            if (bundle.containsKey("declarationId")) {
                __declarationId = bundle.getString("declarationId")
                // containsKey is true even when the key maps to null. A null from getString here
                // therefore means an explicit null, which gets its own message apart from a
                // missing key.
                if (__declarationId == null) {
                    throw IllegalArgumentException("Argument \"declarationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"declarationId\" is missing and does not have an android:defaultValue")
            }
            val __registerNo : String?
            if (bundle.containsKey("registerNo")) {
                __registerNo = bundle.getString("registerNo")
                if (__registerNo == null) {
                    throw IllegalArgumentException("Argument \"registerNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerNo\" is missing and does not have an android:defaultValue")
            }
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle with declarationId "12", registerNo "R1" and no uuid key
            // passes the first two checks and then throws the missing-uuid error.
            return PassengerNewDeclarationFragmentArgs(__declarationId, __registerNo, __uuid)
        }
    }
}
