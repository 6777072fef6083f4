/*
 * Builds directions to the global picker destination, carrying a DictionaryData array plus eight
 * boolean flags that are always false. Only the array varies between instances. getArguments
 * writes the array and the flags into a Bundle, and hashCode and toString both use the same
 * constant flag values.
 */
package app.navigation.directions;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.data.dictionary.DictionaryData;

import java.util.Arrays;

public final class PickerNavActionA implements NavDirections {
  public final DictionaryData[] dictionaryItems;

  /**
   * Stores the array reference directly; the caller still owns it, and its contents can change
   * after this action is built.
   */
  public PickerNavActionA(DictionaryData[] dictionaryItems) {
    this.dictionaryItems=dictionaryItems;
  }

  @NonNull
  public final DictionaryData[] getDictionaryItems() {
    return this.dictionaryItems;
  }

  /**
   * All eight flags are hard-coded to false, in both these getters and getArguments.
   */
  public final boolean isPickingCategory() {
    return false;
  }

  public final boolean isPickingSubgroups() {
    return false;
  }

  public final boolean isPickingMainGroups() {
    return false;
  }

  public final boolean isPickingCitizenshipForEQueue() {
    return false;
  }

  public final boolean isPickingCrossingPointForEQueue() {
    return false;
  }

  public final boolean isPickingVehicleType() {
    return false;
  }

  public final boolean isPickingBelongingCountry() {
    return false;
  }

  public final boolean isPickingAutoCarMark() {
    return false;
  }

  @Override
  public int getActionId() {
    // The same action id is used by all three picker action classes.
    return R.id.action_global_pickerFragment;
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    // The destination looks up each value by these exact keys, so renaming one silently drops that
    // argument.
    Bundle bundle=new Bundle();
    bundle.putParcelableArray("dictionaryItems", this.dictionaryItems);
    bundle.putBoolean("isPickingCategory", false);
    bundle.putBoolean("isPickingSubgroups", false);
    bundle.putBoolean("isPickingMainGroups", false);
    bundle.putBoolean("isPickingCitizenshipForEQueue", false);
    bundle.putBoolean("isPickingCrossingPointForEQueue", false);
    bundle.putBoolean("isPickingVehicleType", false);
    bundle.putBoolean("isPickingBelongingCountry", false);
    bundle.putBoolean("isPickingAutoCarMark", false);
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof PickerNavActionA) {
      PickerNavActionA that = (PickerNavActionA) object;
      if (dictionaryItems.equals(that.dictionaryItems)) {
      return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = Arrays.hashCode(dictionaryItems);
    // 1237 is what Boolean.hashCode returns for false; a null array starts at 0, so this line
    // gives 31 * 0 + 1237 = 1237.
    result = 31* result + (false ? 1231 : 1237);
    result = 31* result + (false ? 1231 : 1237);
    result = 31* result + (false ? 1231 : 1237);
    result = 31* result + (false ? 1231 : 1237);
    result = 31* result + (false ? 1231 : 1237);
    result = 31* result + (false ? 1231 : 1237);
    result = 31* result + (false ? 1231 : 1237);
    result = 31* result + (false ? 1231 : 1237);
    return result;
  }

  @Override
  public String toString() {
    // Reports the action name, not the class name; a null array prints as "null".
    return "ActionGlobalPickerFragment(dictionaryItems=" + Arrays.toString(dictionaryItems) + ", isPickingCategory=false, isPickingSubgroups=false, isPickingMainGroups=false, isPickingCitizenshipForEQueue=false, isPickingCrossingPointForEQueue=false, isPickingVehicleType=false, isPickingBelongingCountry=false, isPickingAutoCarMark=false)";
  }
}
