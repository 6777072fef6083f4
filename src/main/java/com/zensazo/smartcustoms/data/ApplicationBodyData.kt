/*
 * Carries a contact request made of five required strings, mapped to capitalised JSON keys through
 * @Json. It implements Parcelable by hand, so it can travel inside an Intent or Bundle.
 */
package com.zensazo.smartcustoms.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationBodyData(
    @Json(name = "FullName") val fullName: String,
    @Json(name = "Email") val email: String,
    @Json(name = "PhoneNumber") val phoneNumber: String,
    @Json(name = "Text") val text: String,
    @Json(name = "Lang") val lang: String
) : Parcelable {

    /**
     * Fields are written in constructor order. createFromParcel must read them back in exactly
     * this order, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(text)
        parcel.writeString(lang)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ApplicationBodyData> {
        /**
         * The !! holds for parcels written by writeToParcel, because every property is a non-null
         * String.
         */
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
