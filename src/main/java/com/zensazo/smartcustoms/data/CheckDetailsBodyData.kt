/*
 * Carries six user-entered strings for a details check, converted to and from JSON by Moshi and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order, because a Parcel is read back by position.
 */
package com.zensazo.smartcustoms.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckDetailsBodyData(
    var citizenship: String = "",
    var passportNumber: String = "",
    var birthDate: String = "",
    var phoneNumber: String = "",
    var password: String = "",
    var confirmPassword: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(citizenship)
        parcel.writeString(passportNumber)
        parcel.writeString(birthDate)
        parcel.writeString(phoneNumber)
        parcel.writeString(password)
        parcel.writeString(confirmPassword)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckDetailsBodyData> = Creator()
    }

    class Creator : Parcelable.Creator<CheckDetailsBodyData> {
        override fun createFromParcel(parcel: Parcel): CheckDetailsBodyData {
            // Reads the six strings in the order writeToParcel wrote them. The !! holds because
            // every property is a non-null String, so each readString() finds a written value.
            return CheckDetailsBodyData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckDetailsBodyData?> {
            return arrayOfNulls(size)
        }
    }
}
