/*
 * Reads the required "url" string from a navigation Bundle. fromBundle throws
 * IllegalArgumentException when the key is missing or its value is null, so a built
 * CalculationInput always holds a non-null url.
 */
package payment

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args of EQueuePaymentFragment: the bank page address of the booking to pay. */
data class CalculationInput(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalculationInput {
            bundle.classLoader = CalculationInput::class.java.classLoader
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            return CalculationInput(url)
        }
    }
}
