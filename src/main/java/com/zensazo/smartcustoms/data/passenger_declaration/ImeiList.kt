/*
 * Wraps one optional code string for JSON and for Android Parcel transfer; writeToParcel writes
 * only code and Creator reads that one string back, so the two must change together.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImeiList(val code: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
    }

    class Creator : Parcelable.Creator<ImeiList> {
        override fun createFromParcel(parcel: Parcel): ImeiList {
            return ImeiList(parcel.readString())
        }

        override fun newArray(size: Int): Array<ImeiList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImeiList> = Creator()
    }
}
