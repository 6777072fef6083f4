/*
 * Carries one duty entry that is read from JSON and passed between Android components inside a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order with
 * the same presence flags, because the parcel holds no field names. If a field is added or
 * reordered in one of them, the same change must be made in the other.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DutyList(
    val code: String? = null,
    val name: String? = null,
    val rate: Double? = null,
    val rateType: Int? = null,
    val type: Int? = null,
    val value: Double? = null
) : Parcelable {
    // Nullable numbers are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        if (rate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rate)
        }
        if (rateType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rateType)
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        // Value is the last field, so its null branch can return at once because nothing is
        // written after it.
        if (value == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<DutyList> {
        override fun createFromParcel(parcel: Parcel): DutyList {
            // Arguments are read in constructor order, which matches the write order: two strings,
            // then a flag for each number, followed by the number only when the flag is nonzero.
            // For rate 2.5 the parcel holds 1 then 2.5, and for a null rate it holds only 0.
            return DutyList(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        /**
         * Creates an empty array for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<DutyList?> {
            return arrayOfNulls(size)
        }
    }
}
