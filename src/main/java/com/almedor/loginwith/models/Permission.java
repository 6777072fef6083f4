/*
 * Gson model for one application's permission entry: a label plus arrays of AvalibleTypes and
 * SelectedRoles. Unlike the other model classes it does not implement Serializable.
 */
package com.almedor.loginwith.models;

import com.google.gson.annotations.SerializedName;

public class Permission {

    @SerializedName("appLabel")
    private String appLabel;

    /**
     * The misspelt key must match the JSON exactly for Gson to fill this array.
     */
    @SerializedName("avalibleTypes")
    private AvalibleTypes[] avalibleTypes;

    @SerializedName("selectedRoles")
    private SelectedRoles[] selectedRoles;

    public String getAppLabel() {
        return appLabel;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to its elements alter this
     * object.
     */
    public AvalibleTypes[] getAvalibleTypes() {
        return avalibleTypes;
    }

    public SelectedRoles[] getSelectedRoles() {
        return selectedRoles;
    }

    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }

    public void setAvalibleTypes(AvalibleTypes[] avalibleTypes) {
        this.avalibleTypes = avalibleTypes;
    }

    public void setSelectedRoles(SelectedRoles[] selectedRoles) {
        this.selectedRoles = selectedRoles;
    }

    @Override
    public String toString() {
        // Concatenating an array prints its type and hash code, not its elements.
        return "ClassPojo [selectedRoles = " + selectedRoles + ", appLabel = " + appLabel + ", avalibleTypes = " + avalibleTypes + "]";
    }
}
