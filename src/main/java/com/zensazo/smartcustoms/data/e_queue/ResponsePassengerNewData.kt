/*
 * Holds one passenger record (numeric id, code, passport number, name and optional phone number)
 * that Moshi builds from JSON and that Android can carry in a Parcel. writeToParcel writes the
 * five fields in a fixed order, and the nested Creator, exposed through the static CREATOR field,
 * reads them back in that same order.
 */
package com.zensazo.smartcustoms.data.e_queue

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponsePassengerNewData(
    val id: Int,
    val code: String,
    val passportNo: String,
    val name: String,
    val phoneNo: String?
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(code)
        dest.writeString(passportNo)
        dest.writeString(name)
        dest.writeString(phoneNo)
    }

    class Creator : Parcelable.Creator<ResponsePassengerNewData> {
        override fun createFromParcel(parcel: Parcel): ResponsePassengerNewData {
            // The reads must mirror the order in writeToParcel. The three middle strings are
            // asserted non-null with !!, so a parcel carrying null in any of them throws, while
            // phoneNo may come back null.
            return ResponsePassengerNewData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResponsePassengerNewData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponsePassengerNewData> = Creator()
    }
}
