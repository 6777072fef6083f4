/*
 * Holds one payment line with a code, a description and an optional amount; it is parsed from JSON
 * and passed between Android components as a Parcelable, and toDutyListData maps it to a DutyList.
 */
package com.zensazo.smartcustoms.data.customs_payment

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.smartcustoms.data.passenger_declaration.DutyList
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Debt(
    val xcode: String?,
    val paymentDescription: String?,
    val amount: Double?
) : Parcelable {
    fun toDutyListData() =
        DutyList(
            code = xcode,
            name = paymentDescription,
            value = amount
        )

    /**
     * The Int flag that writeToParcel puts before amount says whether a Double follows: 0 gives a
     * null amount, and any other value reads the Double.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() })

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(xcode)
        writeString(paymentDescription)
        // Fields must be written in the same order the Parcel constructor reads them.
        amount?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Debt> {
        override fun createFromParcel(parcel: Parcel): Debt {
            return Debt(parcel)
        }

        override fun newArray(size: Int): Array<Debt?> {
            return arrayOfNulls(size)
        }
    }
}
