/*
 * Holds a code, a name and a numeric value, all optional, that can be read from JSON through Moshi
 * and passed between Android components as a Parcelable.
 */
package com.zensazo.smartcustoms.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Duty(
    val code: String? = null,
    val name: String? = null,
    val value: Double? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        // A Parcel cannot hold a null double, so an int flag comes first: 0 for null with nothing
        // after it, or 1 followed by the value. createFromParcel reads the flag first, so this
        // order must stay the same.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Duty> = Creator()
    }

    class Creator : Parcelable.Creator<Duty> {
        override fun createFromParcel(parcel: Parcel): Duty {
            return Duty(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Duty?> {
            return arrayOfNulls(size)
        }
    }
}
