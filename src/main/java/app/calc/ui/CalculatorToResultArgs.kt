/*
 * Holds the navigation directions from the calculator screen to the result dialog, carrying one
 * AutoTaxData under the "taxData" key. A new bundle is built on each read of arguments. Equality
 * and hash depend only on taxData, so two directions with equal data compare equal.
 */
package app.calc.ui

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.AutoTaxData
import java.io.Serializable

class CalculatorToResultArgs(
    val taxData: AutoTaxData
) : NavDirections {
    override val actionId: Int = R.id.action_calculatorFragment_to_calculationResultDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first and wins over Serializable. If AutoTaxData implements
            // neither, reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(AutoTaxData::class.java)) {
                result.putParcelable("taxData", this.taxData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AutoTaxData::class.java)) {
                result.putSerializable("taxData", this.taxData as Serializable)
            } else {
                throw java.lang.UnsupportedOperationException(AutoTaxData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares the exact runtime class, so a subclass instance never equals this one.
        if (other?.javaClass != javaClass) return false

        other as CalculatorToResultArgs

        if (taxData != other.taxData) return false

        return true
    }

    override fun hashCode(): Int {
        return taxData.hashCode()
    }

    override fun toString(): String {
        return "ActionCalculatorFragmentToCalculationResultDialogFragment(taxData=$taxData)"
    }
}
