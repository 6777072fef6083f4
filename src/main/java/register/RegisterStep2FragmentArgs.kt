/*
 * Rebuilds the two required navigation arguments for the second registration step from a Bundle.
 * It checks that each key is present and holds a non-null value before building the args object,
 * and any failure throws instead of falling back to a default.
 */
package register

import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable

import com.zensazo.smartcustoms.data.CheckDetailsBodyData

import java.io.Serializable

data class RegisterStep2FragmentArgs(val checkDetailsBodyData:CheckDetailsBodyData, val guid:String):NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterStep2FragmentArgs {
            // The class loader is set on the bundle before lookup so that the parcelled data class
            // can be unmarshalled.
            if (!bundle.also { it.classLoader = RegisterStep2FragmentArgs::class.java.classLoader }.containsKey("checkDetailsBodyData")
            ) {
                throw IllegalArgumentException("Required argument \"checkDetailsBodyData\" is missing and does not have an android:defaultValue")
            }
            // This guards the untyped bundle read below, because the type must be Parcelable or
            // Serializable to have been stored.
            if (!Parcelable::class.java.isAssignableFrom(CheckDetailsBodyData::class.java) && !Serializable::class.java.isAssignableFrom(
                    CheckDetailsBodyData::class.java)
            ) {
                throw UnsupportedOperationException(CheckDetailsBodyData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null passes the earlier containsKey check, so null
            // is rejected separately here.
            val checkDetailsBodyData =
                bundle["checkDetailsBodyData"] as CheckDetailsBodyData?
                    ?: throw IllegalArgumentException("Argument \"checkDetailsBodyData\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("guid")) {
                throw IllegalArgumentException("Required argument \"guid\" is missing and does not have an android:defaultValue")
            }
            val guid = bundle.getString("guid")
                ?: throw IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.")
            return RegisterStep2FragmentArgs(checkDetailsBodyData, guid)
        }
    }
}
