/*
 * Holds the picker screen's arguments: the dictionary entries to show and eight flags saying what
 * is being picked. fromBundle reads each key from a Bundle, requires the entries array, and
 * defaults every absent flag to false before building the object. hashCode and toString work
 * through the array's contents, which a plain Array does not do on its own.
 */
package app.picker

import androidx.navigation.NavArgs

import android.os.Bundle

import com.zensazo.smartcustoms.data.dictionary.DictionaryData

import java.util.Arrays

class PickerFragmentArgs (
    val dictionaryItems: Array<DictionaryData>,
    val isPickingCategory:Boolean,
    val isPickingSubgroups:Boolean,
    val isPickingMainGroups:Boolean,
    val isPickingCitizenshipForEQueue:Boolean,
    val isPickingCrossingPointForEQueue:Boolean,
    val isPickingVehicleType:Boolean,
    val isPickingBelongingCountry:Boolean,
    val isPickingAutoCarMark:Boolean

) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PickerFragmentArgs {
            // Without the app's class loader, the Bundle may fail to rebuild the DictionaryData
            // parcelables it holds.
            bundle.classLoader = PickerFragmentArgs::class.java.classLoader
            // A missing key throws at once, while a key present with a null value is rejected only
            // below, after all flags are read.
            val __dictionaryItems : Array<DictionaryData>?
            if (bundle.containsKey("dictionaryItems")) {
                val __array = bundle.getParcelableArray("dictionaryItems")
                __dictionaryItems = if (__array != null) {
                    // Copies the Parcelable array into a typed array; an element of any other type
                    // throws ClassCastException here.
                    Array(__array.size) { __array[it] as DictionaryData }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"dictionaryItems\" is missing and does not have an android:defaultValue")
            }

            val __category : Boolean
            // Each flag is optional; an absent key reads as false, just as getBoolean would return
            // for it.
            if (bundle.containsKey("isPickingCategory")) {
                __category = bundle.getBoolean("isPickingCategory")
            } else {
                __category = false
            }

            val __subgroups : Boolean
            if (bundle.containsKey("isPickingSubgroups")) {
                __subgroups = bundle.getBoolean("isPickingSubgroups")
            } else {
                __subgroups = false
            }

            val __maingroups : Boolean
            if (bundle.containsKey("isPickingMainGroups")) {
                __maingroups = bundle.getBoolean("isPickingMainGroups")
            } else {
                __maingroups = false
            }

            val __citicenzhip : Boolean
            if (bundle.containsKey("isPickingCitizenshipForEQueue")) {
                __citicenzhip = bundle.getBoolean("isPickingCitizenshipForEQueue")
            } else {
                __citicenzhip = false
            }

            val __crossingpoint : Boolean
            if (bundle.containsKey("isPickingCrossingPointForEQueue")) {
                __crossingpoint = bundle.getBoolean("isPickingCrossingPointForEQueue")
            } else {
                __crossingpoint = false
            }

            val __vehicleType : Boolean
            if (bundle.containsKey("isPickingVehicleType")) {
                __vehicleType = bundle.getBoolean("isPickingVehicleType")
            } else {
                __vehicleType = false
            }

            val __belongingCountry : Boolean
            if (bundle.containsKey("isPickingBelongingCountry")) {
                __belongingCountry = bundle.getBoolean("isPickingBelongingCountry")
            } else {
                __belongingCountry = false
            }

            val __autoCarMark : Boolean
            if (bundle.containsKey("isPickingAutoCarMark")) {
                __autoCarMark = bundle.getBoolean("isPickingAutoCarMark")
            } else {
                __autoCarMark = false
            }

            // Checked here, apart from the presence check, so a missing key and a null value raise
            // errors with different messages.
            if (__dictionaryItems == null) {
                throw IllegalArgumentException("Argument \"dictionaryItems\" is marked as non-null but was passed a null value.")
            }
            // Argument order must match the constructor: entries, then category, subgroups, main
            // groups, citizenship, crossing point, vehicle type, belonging country and auto car
            // mark.
            return PickerFragmentArgs(__dictionaryItems,__category,__subgroups,__maingroups,__citicenzhip,__crossingpoint,__vehicleType,__belongingCountry,__autoCarMark)
        }
    }
     /**
      * Compares the nine properties in declaration order and stops at the first difference.
      */
     override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickerFragmentArgs) return false

        // the array is compared by reference here, while hashCode uses its contents
        if (dictionaryItems != other.dictionaryItems) return false
        if (isPickingCategory != other.isPickingCategory) return false
        if (isPickingSubgroups != other.isPickingSubgroups) return false
        if (isPickingMainGroups != other.isPickingMainGroups) return false
        if (isPickingCitizenshipForEQueue != other.isPickingCitizenshipForEQueue) return false
        if (isPickingCrossingPointForEQueue != other.isPickingCrossingPointForEQueue) return false
        if (isPickingVehicleType != other.isPickingVehicleType) return false
        if (isPickingBelongingCountry != other.isPickingBelongingCountry) return false
        if (isPickingAutoCarMark != other.isPickingAutoCarMark) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the array's element hashes, so two arrays with equal entries hash alike,
        // then folds in each flag as 31 * result + its hash. For example, with an empty array
        // (hash 1) and only isPickingCategory true, the first step gives 31 * 1 + 1231 = 1262.
        // Each later false flag multiplies by 31 and adds 1237.
        var result = dictionaryItems.contentHashCode()
        result = 31 * result + isPickingCategory.hashCode()
        result = 31 * result + isPickingSubgroups.hashCode()
        result = 31 * result + isPickingMainGroups.hashCode()
        result = 31 * result + isPickingCitizenshipForEQueue.hashCode()
        result = 31 * result + isPickingCrossingPointForEQueue.hashCode()
        result = 31 * result + isPickingVehicleType.hashCode()
        result = 31 * result + isPickingBelongingCountry.hashCode()
        result = 31 * result + isPickingAutoCarMark.hashCode()
        return result
    }

    override fun toString(): String {
        // Arrays.toString prints each entry through its own toString, whereas printing the array
        // directly would show only its type and identity hash.
        return "PickerFragmentArgs(dictionaryItems=${Arrays.toString(dictionaryItems)}, isPickingCategory=$isPickingCategory, isPickingSubgroups=$isPickingSubgroups, " +
            "isPickingMainGroups=$isPickingMainGroups, isPickingCitizenshipForEQueue=$isPickingCitizenshipForEQueue, isPickingCrossingPointForEQueue=$isPickingCrossingPointForEQueue, " +
            "isPickingVehicleType=$isPickingVehicleType, isPickingBelongingCountry=$isPickingBelongingCountry, isPickingAutoCarMark=$isPickingAutoCarMark)"
    }
}
