/*
 * Holds three optional message strings read from the JSON keys named in the annotations, and
 * passes them between Android components as a Parcelable. createFromParcel and writeToParcel must
 * handle the strings in the same order.
 */
package com.zensazo.smartcustoms.data.e_queue

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalInfoData(
    @Json(name = "TopMessage") val topMessage: String?,
    @Json(name = "BottomMessage1") val bottomMessage1: String?,
    @Json(name = "BottomMessage2") val bottomMessage2: String?
):Parcelable{
    companion object CREATOR : Parcelable.Creator<AdditionalInfoData> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfoData {
            return AdditionalInfoData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdditionalInfoData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel; swapping two lines here would
     * swap those fields on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topMessage)
        parcel.writeString(bottomMessage1)
        parcel.writeString(bottomMessage2)
    }
}
