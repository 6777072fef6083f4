/*
 * Rebuilds the bribe-nor parent fragment's four navigation arguments from a Bundle. fromBundle
 * checks id, registerNo, operationsStatusId and uuid in that order and throws
 * IllegalArgumentException naming the first argument that is absent or stored as null. The data
 * class is built only when all four are present as non-null strings.
 */
package app.passenger.declaration

import android.os.Bundle
import androidx.navigation.NavArgs

data class BribeNorParentFragmentArgs(
        val id: String,

        val registerNo: String,

        val operationsStatusId: String,

        val uuid : String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BribeNorParentFragmentArgs {
            // Sets the class loader before any read so the Bundle unparcels its contents with this
            // class's loader.
            bundle.classLoader = BribeNorParentFragmentArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                // For example, a bundle that maps id to null fails here even when the other three
                // keys hold values.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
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
            val __operationsStatusId : String?
            if (bundle.containsKey("operationsStatusId")) {
                __operationsStatusId = bundle.getString("operationsStatusId")
                if (__operationsStatusId == null) {
                    throw IllegalArgumentException("Argument \"operationsStatusId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operationsStatusId\" is missing and does not have an android:defaultValue")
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
            // Arguments are passed positionally in constructor order, so swapping any two of them
            // would silently mislabel values.
            return BribeNorParentFragmentArgs(__id, __registerNo, __operationsStatusId, __uuid)
        }
    }
}
