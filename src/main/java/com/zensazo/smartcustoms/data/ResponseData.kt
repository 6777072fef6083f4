/*
 * Holds an optional code and message, which Moshi reads from the JSON keys Code and Message and
 * Android passes between components as a Parcelable.
 */
package com.zensazo.smartcustoms.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseData(@Json(name = "Code") val code: String?, @Json(name = "Message") val message: String?) :
    Parcelable {

    /**
     * Fields are read back in the same order they are written, code then message. Changing one
     * side without the other would swap the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResponseData> {
        override fun createFromParcel(parcel: Parcel): ResponseData {
            return ResponseData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ResponseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseData> = Creator()
    }

}
