/*
 * Typed holder for the two string arguments, url and transactionNo, passed to the payment web view
 * screen. fromBundle rebuilds it from a navigation Bundle and rejects incomplete input, and
 * equality and hashing cover both fields.
 */
package app.payment

import android.os.Bundle
import androidx.navigation.NavArgs

class BribeNorPaymentWebViewFragmentArgs(
    val url: String,
    val transactionNo: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BribeNorPaymentWebViewFragmentArgs {
            // Sets the bundle's class loader before any lookup, then requires each key to be
            // present and non-null. A missing key and a key mapped to null both throw
            // IllegalArgumentException, each with its own message.
            val result =
                BribeNorPaymentWebViewFragmentArgs(
                    if (bundle.apply { classLoader = BribeNorPaymentWebViewFragmentArgs::class.java.classLoader }
                            .containsKey("url")
                    ) bundle.getString(
                        "url"
                    ) ?: throw IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value."
                    ) else throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue"),
                    if (bundle.containsKey("transactionNo")) {
                        // This is checked after url, so when both keys are absent the error names
                        // url.
                        bundle.getString("transactionNo")
                            ?: throw IllegalArgumentException("Argument \"transactionNo\" is marked as non-null but was passed a null value.")
                    } else {
                        throw IllegalArgumentException("Required argument \"transactionNo\" is missing and does not have an android:defaultValue")
                    }
                )
            return result
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BribeNorPaymentWebViewFragmentArgs) return false
        if (url != other.url) return false
        if (transactionNo != other.transactionNo) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines url, then transactionNo, with multiplier 31, matching the fields that equals
        // compares.
        var result = url.hashCode()
        result = 31 * result + transactionNo.hashCode()
        return result
    }

    override fun toString() =
        "BribeNorPaymentWebViewFragmentArgs(url=$url, transactionNo=$transactionNo)"
}
