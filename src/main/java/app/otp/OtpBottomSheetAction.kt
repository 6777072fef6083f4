/*
 * Navigation action that opens the OTP bottom sheet from the application screen, carrying the
 * application body and a verification code. The navigation component reads actionId and arguments,
 * and equality and hashing use both carried values.
 */
package app.otp

import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ApplicationBodyData
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

class OtpBottomSheetAction(
    val applicationBodyData: ApplicationBodyData,
    val verificationCode: String
) : NavDirections {

    override val actionId: Int
        get() = R.id.actionApplicationFragmentToOtpBottomSheetDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // a parcel. A type implementing neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ApplicationBodyData::class.java)) {
                result.putParcelable("applicationBodyData", this.applicationBodyData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApplicationBodyData::class.java)) {
                result.putSerializable(
                    "applicationBodyData",
                    this.applicationBodyData as Serializable
                )
            } else
                throw UnsupportedOperationException(ApplicationBodyData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            // The receiving screen has to read the same keys, "applicationBodyData" and
            // "verificationCode".
            result.putString("verificationCode", this.verificationCode)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtpBottomSheetAction) return false
        if (applicationBodyData != other.applicationBodyData) return false
        if (verificationCode != other.verificationCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = applicationBodyData.hashCode()
        // Combines the two fields with the usual multiplier of 31, the same fields that equals
        // compares.
        result = 31 * result + verificationCode.hashCode()
        return result
    }

    /**
     * The label uses the navigation action's name rather than this class's name.
     */
    override fun toString() =
        "ActionApplicationFragmentToOtpBottomSheetDialogFragment(applicationBodyData=$applicationBodyData, verificationCode=$verificationCode)"
}
