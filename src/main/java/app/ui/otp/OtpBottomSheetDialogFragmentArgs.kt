/*
 * Holds the arguments for the OTP bottom sheet, the application data and a verification code. It
 * rebuilds them from a Bundle with checks that throw on anything missing or null, and equality and
 * hash code cover both fields.
 */
package app.ui.otp

import android.os.Bundle
import android.os.Parcelable
import com.zensazo.smartcustoms.data.ApplicationBodyData
import java.io.Serializable
import androidx.navigation.NavArgs

class OtpBottomSheetDialogFragmentArgs(
    val applicationBodyData: ApplicationBodyData,
    val verificationCode: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpBottomSheetDialogFragmentArgs {
            // Sets this class's loader so the bundle can unmarshal ApplicationBodyData.
            bundle.setClassLoader(OtpBottomSheetDialogFragmentArgs::class.java.classLoader)
            // Checks run in this order: data key present, data type supported, data non-null, then
            // code key present and non-null; the first failure throws.
            if (bundle.containsKey("applicationBodyData")) {
                // Only a Parcelable or Serializable ApplicationBodyData can be read back;
                // otherwise UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(ApplicationBodyData::class.java) || Serializable::class.java.isAssignableFrom(
                        ApplicationBodyData::class.java
                    )) {
                    // Reads the value untyped and casts it, so a stored value of another type
                    // fails with ClassCastException.
                    val applicationBodyData: ApplicationBodyData? =
                        bundle.get("applicationBodyData") as ApplicationBodyData?
                    return if (applicationBodyData != null) {
                        if (bundle.containsKey("verificationCode")) {
                            // A verificationCode key that holds null is rejected like a missing
                            // key, but with a different message.
                            val verificationCode: String = bundle.getString("verificationCode")
                                ?: throw IllegalArgumentException("Argument \"verificationCode\" is marked as non-null but was passed a null value.")
                            OtpBottomSheetDialogFragmentArgs(
                                applicationBodyData,
                                verificationCode
                            )
                        } else {
                            throw IllegalArgumentException("Required argument \"verificationCode\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Argument \"applicationBodyData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ApplicationBodyData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applicationBodyData\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun toString(): String {
        return "OtpBottomSheetDialogFragmentArgs(applicationBodyData=$applicationBodyData, verificationCode=$verificationCode)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is OtpBottomSheetDialogFragmentArgs) {
            if (applicationBodyData != other.applicationBodyData) {
                false
            } else {
                verificationCode == other.verificationCode
            }
        } else false
    }

    override fun hashCode(): Int {
        // Multiplies the data hash by 31 and adds the code hash; for example, 3 and 4 give 97.
        return (applicationBodyData.hashCode() * 31) + verificationCode.hashCode()
    }
}
