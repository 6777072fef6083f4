/*
 * Carries the duty list and declaration number passed to the payment screen. fromBundle builds it
 * from a navigation Bundle; the overrides compare, hash and print it. fromBundle checks that each
 * key is present, then rejects a null value, so every built instance holds both values.
 */
package app.ui.passengerpayment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zensazo.smartcustoms.data.passenger_declaration.DutyList
import java.util.Arrays

/**
 * Args
 *
 * Safe args bundle for declaration payment.
 */
class BribeNorPaymentFragmentArgs(
    val data : Array<DutyList>,
    val declarationNumber : String
) : NavArgs {

    /** Arrays are compared by reference. */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BribeNorPaymentFragmentArgs) {
            return false
        }
        if (data != other.data) {
            return false
        }
        if (declarationNumber != other.declarationNumber) {
            return false
        }
        return true
    }

    /**
     * Hashes the array by its contents. Since equals needs the very same array instance, equal
     * args always share a hash. With data empty (Arrays.hashCode gives 1) and declarationNumber
     * "A" (hash 65), the result is 1*31+65 = 96.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(data) * 31 + declarationNumber.hashCode()
    }

    override fun toString(): String {
        return "BribeNorPaymentFragmentArgs(data=" + Arrays.toString(data) +
                ", declarationNumber=" + declarationNumber + ")"
    }

    companion object {
        /** Bundle reader. */
        @JvmStatic
        fun fromBundle(bundle : Bundle) : BribeNorPaymentFragmentArgs {
            // The class loader is set before reading so that the DutyList parcelables inside the
            // array can be unmarshalled.
            bundle.classLoader = BribeNorPaymentFragmentArgs::class.java.classLoader
            if (! bundle.containsKey("data")) {
                throw  IllegalArgumentException("Required argument \"data\" is missing "
                        + "and does not have an android:defaultValue")
            }
            // The stored Parcelable array is copied into a typed array by casting each element, so
            // an element that is not a DutyList throws ClassCastException.
            val data: Array<DutyList>?
            data = bundle.getParcelableArray("data")?.let { parcelables ->
                Array(parcelables.size) { parcelables[it] as DutyList }
            }
            // Reached when the key exists but its value is null or not a Parcelable array, which
            // is kept apart from the missing-key error above.
            if (data == null) {
                throw  IllegalArgumentException("Argument \"data\" is marked as non-null "
                        + "but was passed a null value.")
            }
            if (! bundle.containsKey("declarationNumber")) {
                throw  IllegalArgumentException("Required argument \"declarationNumber\" is missing "
                        + "and does not have an android:defaultValue")
            }

            val declarationNumber : String? = bundle.getString("declarationNumber")

            if (declarationNumber == null) {
                throw  IllegalArgumentException("Argument \"declarationNumber\" is marked as non-null "
                        + "but was passed a null value.")
            }
            return BribeNorPaymentFragmentArgs(data, declarationNumber)
        }
    }
}
