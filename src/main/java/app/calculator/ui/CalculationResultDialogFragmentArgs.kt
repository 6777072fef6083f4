/*
 * Rebuilds the calculation result dialog's navigation arguments from a Bundle. It accepts only a
 * present, non-null "taxData" value and throws for any other case.
 */
package app.calculator.ui

import android.os.Bundle
import android.os.Parcelable
import com.zensazo.smartcustoms.data.AutoTaxData
import java.io.Serializable
import androidx.navigation.NavArgs as NavigationArgs

data class CalculationResultDialogFragmentArgs(
        val taxData: AutoTaxData
) : NavigationArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalculationResultDialogFragmentArgs {
            // The Bundle needs the app's class loader before reading, or the stored AutoTaxData
            // object cannot be rebuilt from its parcel or serialized form.
            bundle.classLoader = CalculationResultDialogFragmentArgs::class.java.classLoader
            val __taxData: AutoTaxData?
            if (bundle.containsKey("taxData")) {
                // Reading through bundle.get and a cast only works for Parcelable or Serializable
                // types, so any other AutoTaxData type fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AutoTaxData::class.java)
                        || Serializable::class.java.isAssignableFrom(AutoTaxData::class.java)) {
                    __taxData = bundle.get("taxData") as AutoTaxData?
                } else {
                    throw UnsupportedOperationException(AutoTaxData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null is rejected just like a missing key,
                // because the property is non-null.
                if (__taxData == null)
                    throw IllegalArgumentException(
                            "Argument \"taxData\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException(
                        "Required argument \"taxData\" is missing and does not have an android:defaultValue")
            }
            return CalculationResultDialogFragmentArgs(__taxData)
        }

    }


}
