package com.zensazo.smartcustoms.data

import android.os.Parcel
import android.os.Parcelable
import json.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationBodyData(
    val FullName: String,
    val Email: String,
    val PhoneNumber: String,
    val Text: String,
    val Lang: String
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, because parcel values carry
     * no names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(FullName)
        parcel.writeString(Email)
        parcel.writeString(PhoneNumber)
        parcel.writeString(Text)
        parcel.writeString(Lang)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ApplicationBodyData> {
        override fun createFromParcel(parcel: Parcel): ApplicationBodyData {
            return ApplicationBodyData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ApplicationBodyData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationBodyData> = Creator()
    }
}
