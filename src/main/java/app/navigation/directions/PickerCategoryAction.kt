/*
 * Turns a picker request into navigation arguments: a Parcelable array of DictionaryData under
 * "dictionaryItems" and eight boolean flags under keys equal to their property names. Five flags
 * come from the constructor and three are fixed at false. Every picker action in this package
 * writes the same nine keys, so the receiving screen can read any flag whichever action sent it.
 * hashCode and toString are written out so that they include the fixed flags.
 */
package app.navigation.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import java.util.Arrays

data class PickerCategoryAction(
    val dictionaryItems: Array<DictionaryData>,
    val isPickingCategory: Boolean,
    val isPickingSubgroups: Boolean,
    val isPickingMainGroups: Boolean,
    val isPickingVehicleType: Boolean,
    val isPickingBelongingCountry: Boolean
) : NavDirections {
    /**
     * This is the only picker action that uses the picker_fragment2 action id; the other picker
     * actions share picker_fragment.
     */
    override val actionId: Int = R.id.action_global_picker_fragment2
    override val arguments: Bundle
        get() {
            // putParcelableArray needs DictionaryData to be Parcelable; a new Bundle is built on
            // each read.
            val result = Bundle()
            result.putParcelableArray("dictionaryItems", this.dictionaryItems)
            result.putBoolean("isPickingCategory", this.isPickingCategory)
            result.putBoolean("isPickingSubgroups", this.isPickingSubgroups)
            result.putBoolean("isPickingMainGroups", this.isPickingMainGroups)
            result.putBoolean("isPickingCitizenshipForEQueue", isPickingCitizenshipForEQueue)
            result.putBoolean("isPickingCrossingPointForEQueue", isPickingCrossingPointForEQueue)
            result.putBoolean("isPickingVehicleType", this.isPickingVehicleType)
            result.putBoolean("isPickingBelongingCountry", this.isPickingBelongingCountry)
            result.putBoolean("isPickingAutoCarMark", isPickingAutoCarMark)
            return result
        }

    /**
     * These getters always return false and are not constructor properties. The generated equals,
     * copy and component functions therefore ignore them, while the Bundle still carries them.
     */
    val isPickingCitizenshipForEQueue: Boolean get() = false
    val isPickingCrossingPointForEQueue: Boolean get() = false
    val isPickingAutoCarMark: Boolean get() = false

    // The fixed flags take part as well, so every picker action hashes the same way.
    override fun hashCode(): Int {
        // Arrays.hashCode hashes the elements rather than the array identity, and an empty array
        // gives 1. A Boolean hashes to 1231 when true and 1237 when false, so with
        // isPickingCategory false the next step gives 1*31+1237 = 1268.
        var result = Arrays.hashCode(this.dictionaryItems)
        result = result * 31 + this.isPickingCategory.hashCode()
        result = result * 31 + this.isPickingSubgroups.hashCode()
        result = result * 31 + this.isPickingMainGroups.hashCode()
        result = result * 31 + isPickingCitizenshipForEQueue.hashCode()
        result = result * 31 + isPickingCrossingPointForEQueue.hashCode()
        result = result * 31 + this.isPickingVehicleType.hashCode()
        result = result * 31 + this.isPickingBelongingCountry.hashCode()
        result = result * 31 + isPickingAutoCarMark.hashCode()
        return result
    }

    /**
     * Arrays.toString prints the elements; the array's own toString would show only its type and
     * identity hash.
     */
    override fun toString(): String =
        "ActionGlobalPickerFragment2(dictionaryItems=${Arrays.toString(this.dictionaryItems)}, " +
            "isPickingCategory=${this.isPickingCategory}, isPickingSubgroups=${this.isPickingSubgroups}, " +
            "isPickingMainGroups=${this.isPickingMainGroups}, " +
            "isPickingCitizenshipForEQueue=$isPickingCitizenshipForEQueue, " +
            "isPickingCrossingPointForEQueue=$isPickingCrossingPointForEQueue, " +
            "isPickingVehicleType=${this.isPickingVehicleType}, " +
            "isPickingBelongingCountry=${this.isPickingBelongingCountry}, " +
            "isPickingAutoCarMark=$isPickingAutoCarMark)"
}
