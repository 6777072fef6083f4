/*
 * Carries one entry with twelve nullable fields, which can be read from JSON and passed between
 * Android components as a Parcelable. writeToParcel flattens the fields in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two methods must change
 * together. Strings go straight into the parcel, while each nullable Int takes one or two ints
 * depending on whether it is present.
 */
package com.zensazo.smartcustoms.data.e_queue

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainNewData(
        val id: Int?,
        val code: String?,
        val direction: String?,
        val customsName: String?,
        val customsCode: String?,
        val directionCode: Int?,
        val crossDate: String?,
        val time: String?,
        val timeDescription: String?,
        val amount: Int?,
        val passengerCount: Int?,
        val eqTypeDescription: String?) : Parcelable {
        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Example: id = 7 writes 1 and then 7, while id = null writes only 0, so the reader must
         * check the flag before reading a value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                // Nullable ints are written as a presence flag followed by the value
                if (id == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(id)
                }
                dest.writeString(code)
                dest.writeString(direction)
                dest.writeString(customsName)
                dest.writeString(customsCode)
                if (directionCode == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(directionCode)
                }
                dest.writeString(crossDate)
                dest.writeString(time)
                dest.writeString(timeDescription)
                if (amount == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(amount)
                }
                if (passengerCount == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(passengerCount)
                }
                dest.writeString(eqTypeDescription)

        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MainNewData> = Creator()
        }

        class Creator : Parcelable.Creator<MainNewData> {
                override fun createFromParcel(parcel: Parcel): MainNewData {
                        // Each nullable Int is read as a flag, and only a nonzero flag leads to a
                        // second readInt for the value; strings are read directly, all in the same
                        // order that writeToParcel used.
                        return MainNewData(parcel!!.readInt().let { if (it == 0) null else parcel!!.readInt() },
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt().let { if (it == 0) null else parcel!!.readInt() },
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt().let { if (it == 0) null else parcel!!.readInt() },
                                parcel.readInt().let { if (it == 0) null else parcel!!.readInt() },
                                parcel.readString())
                }

                /**
                 * Returns an array of the requested size filled with nulls, used when an array of
                 * this type is read from a parcel.
                 */
                override fun newArray(size: Int): Array<MainNewData?> {
                        return arrayOfNulls(size)
                }
        }
}
