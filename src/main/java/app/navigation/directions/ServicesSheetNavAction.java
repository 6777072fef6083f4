/*
 * Directions to the services bottom sheet that always pass ViewHolderSelection = 1. The class has
 * no fields, so every instance is interchangeable: equals is true for any instance, and hashCode
 * is a constant.
 */
package app.navigation.directions;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zensazo.smartcustoms.R;

public final class ServicesSheetNavAction implements NavDirections {

  public final int getViewHolderSelection() {
    // Returns the same constant that getArguments puts in the Bundle.
    return 1;
  }

  @Override
  public int getActionId() {
    return R.id.action_global_servicesBottomSheetDialogFragment;
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle bundle=new Bundle();
    // The key is capitalised and must match the destination's argument name exactly.
    bundle.putInt("ViewHolderSelection", 1);
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Instances hold no state, so every one is equal to every other.
    if (object instanceof ServicesSheetNavAction) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, since all instances are equal.
    return 1;
  }

  @Override
  public String toString() {
    return "ActionGlobalServicesBottomSheetDialogFragment(ViewHolderSelection=1)";
  }
}
