/*
 * Builds picker navigation arguments in which isPickingVehicleType is the only constructor flag.
 * The other seven flags always read false. The DictionaryData array and all eight flags are stored
 * under keys equal to their property names, the same nine keys that every picker action here
 * writes. The action id is picker_fragment, and hashCode and toString are written by hand so that
 * the fixed flags appear in them.
 */
package app.navigation.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import java.util.Arrays

data class PickerVehicleTypeAction(val dictionaryItems: Array<DictionaryData>, val isPickingVehicleType : Boolean) :
    NavDirections {
    override val actionId: Int = R.id.action_global_picker_fragment
    /**
     * Each read builds a fresh Bundle, so its contents always match the current properties.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelableArray("dictionaryItems", this.dictionaryItems)
            result.putBoolean("isPickingCategory", isPickingCategory)
            result.putBoolean("isPickingSubgroups", isPickingSubgroups)
            result.putBoolean("isPickingMainGroups", isPickingMainGroups)
            result.putBoolean("isPickingCitizenshipForEQueue", isPickingCitizenshipForEQueue)
            result.putBoolean("isPickingCrossingPointForEQueue", isPickingCrossingPointForEQueue)
            result.putBoolean("isPickingVehicleType", this.isPickingVehicleType)
            result.putBoolean("isPickingBelongingCountry", isPickingBelongingCountry)
            result.putBoolean("isPickingAutoCarMark", isPickingAutoCarMark)
            return result
        }

    /**
     * These getters always return false. Because they are not constructor properties, equals, copy
     * and the component functions ignore them, but the Bundle and the hash use them.
     */
    val isPickingCategory: Boolean get() = false
    val isPickingSubgroups: Boolean get() = false
    val isPickingMainGroups: Boolean get() = false
    val isPickingCitizenshipForEQueue: Boolean get() = false
    val isPickingCrossingPointForEQueue: Boolean get() = false
    val isPickingBelongingCountry: Boolean get() = false
    val isPickingAutoCarMark: Boolean get() = false

    // The fixed flags take part as well, so every picker action hashes the same way.
    override fun hashCode(): Int {
        // The array contents seed the hash; an empty array gives 1. The five fixed false flags
        // before isPickingVehicleType each multiply by 31 and add 1237, the hash of false, so the
        // first of them gives 1*31+1237 = 1268.
        var result = Arrays.hashCode(this.dictionaryItems)
        result = result * 31 + isPickingCategory.hashCode()
        result = result * 31 + isPickingSubgroups.hashCode()
        result = result * 31 + isPickingMainGroups.hashCode()
        result = result * 31 + isPickingCitizenshipForEQueue.hashCode()
        result = result * 31 + isPickingCrossingPointForEQueue.hashCode()
        // Only this step depends on the instance beyond the array contents: it adds 1231 when the
        // flag is true and 1237 when it is false.
        result = result * 31 + this.isPickingVehicleType.hashCode()
        result = result * 31 + isPickingBelongingCountry.hashCode()
        result = result * 31 + isPickingAutoCarMark.hashCode()
        return result
    }

    /**
     * Arrays.toString prints the DictionaryData elements themselves.
     */
    override fun toString(): String =
        "ActionGlobalPickerFragment(dictionaryItems=${Arrays.toString(this.dictionaryItems)}, " +
            "isPickingCategory=$isPickingCategory, isPickingSubgroups=$isPickingSubgroups, " +
            "isPickingMainGroups=$isPickingMainGroups, " +
            "isPickingCitizenshipForEQueue=$isPickingCitizenshipForEQueue, " +
            "isPickingCrossingPointForEQueue=$isPickingCrossingPointForEQueue, " +
            "isPickingVehicleType=${this.isPickingVehicleType}, isPickingBelongingCountry=$isPickingBelongingCountry, " +
            "isPickingAutoCarMark=$isPickingAutoCarMark)"
}
