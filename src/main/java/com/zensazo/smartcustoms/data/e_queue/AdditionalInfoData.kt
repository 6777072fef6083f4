package com.zensazo.smartcustoms.data.e_queue

import android.os.Parcel
import android.os.Parcelable
import moshi.JsonClass

/**
 * Built from JSON and passed through a Parcel. Every message may be null, whether its JSON key is
 * absent or the parcel holds a null string.
 */
@JsonClass(generateAdapter = true)
data class AdditionalInfoData(
    val TopMessage: String?,
    val BottomMessage1: String?,
    val BottomMessage2: String?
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
     * Writes in the same order that createFromParcel reads. Reordering either side would swap the
     * messages.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(TopMessage)
        parcel.writeString(BottomMessage1)
        parcel.writeString(BottomMessage2)
    }
}
