/*
 * Holds the three string navigation arguments for MideVelFragment and rebuilds them from a Bundle.
 * fromBundle reads declarationId, registerNo and uuid in that order. A missing key, or a null
 * value, throws IllegalArgumentException naming the first argument that fails, so a built instance
 * always has three non-null strings. equals, hashCode and toString all use all three fields.
 */
package midevel

import android.os.Bundle
import androidx.navigation.NavArgs

class MideVelFragmentArgs(
    val declarationId: String,
    val registerNo: String,
    val uuid: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MideVelFragmentArgs {
            // Sets the class loader before any read, so that the bundle is unmarshalled with the
            // app's loader.
            bundle.classLoader = MideVelFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("declarationId")) {
                throw IllegalArgumentException("Required argument \"declarationId\" is missing and does not have an android:defaultValue")
            }
            // getString also returns null when the key holds a value that is not a String, so a
            // wrongly typed value reaches the same null error.
            val declarationId = bundle.getString("declarationId") ?: throw IllegalArgumentException("Argument \"declarationId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("registerNo")) {
                throw IllegalArgumentException("Required argument \"registerNo\" is missing and does not have an android:defaultValue")
            }
            val registerNo = bundle.getString("registerNo") ?: throw IllegalArgumentException("Argument \"registerNo\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("uuid")) {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            val uuid = bundle.getString("uuid") ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
            return MideVelFragmentArgs(declarationId, registerNo, uuid)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MideVelFragmentArgs) return false
        // The fields are compared one by one, and the first difference returns false.
        if (declarationId != other.declarationId) return false
        if (registerNo != other.registerNo) return false
        if (uuid != other.uuid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = declarationId.hashCode()
        result = 31 * result + registerNo.hashCode()
        // The fold is order-dependent: ((31 * declarationId hash + registerNo hash) * 31) + uuid
        // hash. Swapping registerNo and uuid usually changes the result.
        result = 31 * result + uuid.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints all three values as they are, with nothing masked.
        return "MideVelFragmentArgs(" +
                "declarationId=$declarationId, registerNo=$registerNo, uuid=$uuid)"
    }
}
