/*
 * Holds an optional license organisation, number and date, which its Moshi adapter reads from JSON
 * and Android components pass to each other as a Parcel.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionDocBodyData(
    val licenseOrganisation: String? = null,
    val licenseNumber: String? = null,
    val licenseDate: String? = null
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them, so reordering either side
     * swaps the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(licenseOrganisation)
        parcel.writeString(licenseNumber)
        parcel.writeString(licenseDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR and uses it to rebuild instances and arrays
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PermissionDocBodyData> {
        override fun createFromParcel(parcel: Parcel): PermissionDocBodyData {
            return PermissionDocBodyData(parcel)
        }

        override fun newArray(size: Int): Array<PermissionDocBodyData?> {
            return arrayOfNulls(size)
        }
    }
}
