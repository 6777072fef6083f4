/*
 * Describes one navigation step to the picker screen: it holds an array of dictionary entries and
 * turns it into a Bundle along with eight picker flags, all fixed at false. getActionId supplies
 * the navigation action and getArguments builds the arguments. equals, hashCode and toString treat
 * the flags as constants, so only the array differs between instances.
 */
package app.register;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.data.dictionary.DictionaryData;

import java.util.Arrays;

public final class ActionToPickerFragment implements NavDirections {
    /**
     * Stored exactly as passed to the constructor, with no copy and no null check, so later
     * changes to the array show through getArguments.
     */
    public final DictionaryData[] dictionaryItems;

    public ActionToPickerFragment(DictionaryData[] data) {
        this.dictionaryItems = data;
    }

    @Override
    public final boolean equals(Object obj) {
        // Arrays are compared with Object.equals, which for arrays means identity, so two
        // instances are equal only when they share the same array object.
        return this == obj || ((obj instanceof ActionToPickerFragment) && this.dictionaryItems.equals(((ActionToPickerFragment) obj).dictionaryItems));
    }

    @Override
    public int getActionId() {
        return R.id.action_registerFragment_to_pickerFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A fresh Bundle is built on every call. The array is stored under dictionaryItems and
        // each flag under the name of its accessor, so all eight flags arrive as false.
        bundle.putParcelableArray("dictionaryItems", (Parcelable[]) dictionaryItems);
        bundle.putBoolean("isPickingCategory", isPickingCategory());
        bundle.putBoolean("isPickingSubgroups", isPickingSubgroups());
        bundle.putBoolean("isPickingMainGroups", isPickingMainGroups());
        bundle.putBoolean("isPickingCitizenshipForEQueue", isPickingCitizenshipForEQueue());
        bundle.putBoolean("isPickingCrossingPointForEQueue", isPickingCrossingPointForEQueue());
        bundle.putBoolean("isPickingVehicleType", isPickingVehicleType());
        bundle.putBoolean("isPickingBelongingCountry", isPickingBelongingCountry());
        bundle.putBoolean("isPickingAutoCarMark", isPickingAutoCarMark());
        return bundle;
    }

    public final DictionaryData[] getDictionaryItems() {
        return this.dictionaryItems;
    }

    // 1237 is the hash of each false flag
    @Override
    public final int hashCode() {
        // Folds the content hash of the array with eight constant flag hashes by multiplying by 31
        // and adding each time; int overflow simply wraps.
        return (((((((Arrays.hashCode(this.dictionaryItems) * 31 + 1237) * 31 + 1237) * 31 + 1237) * 31 + 1237) * 31 + 1237) * 31 + 1237)
                * 31 + 1237) * 31 + 1237;
    }

    /**
     * All eight flag accessors return a constant false.
     */
    public final boolean isPickingAutoCarMark() {
        return false;
    }

    public final boolean isPickingBelongingCountry() {
        return false;
    }

    public final boolean isPickingCategory() {
        return false;
    }

    public final boolean isPickingCitizenshipForEQueue() {
        return false;
    }

    public final boolean isPickingCrossingPointForEQueue() {
        return false;
    }

    public final boolean isPickingMainGroups() {
        return false;
    }

    public final boolean isPickingSubgroups() {
        return false;
    }

    public final boolean isPickingVehicleType() {
        return false;
    }

    @Override
    public final String toString() {
        return  "ActionRegisterFragmentToPickerFragment(dictionaryItems=" + Arrays.toString(this.dictionaryItems) + ", isPickingCategory=false, isPickingSubgroups=false, isPickingMainGroups=false, isPickingCitizenshipForEQueue=false, isPickingCrossingPointForEQueue=false, isPickingVehicleType=false, isPickingBelongingCountry=false, isPickingAutoCarMark=false)";


    }
}
