/*
 * Appeal holds one appeal record: its status, type, filing details, answer details and paging
 * count, with every field optional. Moshi generates a JSON adapter for it, and it implements
 * Parcelable by hand so Android can pass it between components. writeToParcel writes the fields in
 * constructor order, and Creator.createFromParcel reads them back positionally in that same order.
 * Adding, removing or reordering a field therefore needs matching edits in both methods.
 */
package com.zensazo.smartcustoms.data.appeal

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Appeal(
    val id: Long? = null,
    val statusId: Long? = null,
    val statusName: String? = null,
    val typeId: Long? = null,
    val typeName: String? = null,
    val note: String? = null,
    val fullName: String? = null,
    val custName: String? = null,
    val insertDate: String? = null,
    val fileName: String? = null,
    val actualNo: String? = null,
    val drDate: String? = null,
    val answerActualNo: String? = null,
    val answerDrDate: String? = null,
    val answerSystemNo: String? = null,
    val answerFileName: String? = null,
    val additionalFileName: String? = null,
    val executiveUserName: String? = null,
    val executiveUserNumber: String? = null,
    val readOnly: Boolean? = null,
    val countRow: Long? = null
):Parcelable{

    // Nullable non-string values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id = 42 writes the int 1 and then the long 42, while a null id writes only
        // the int 0 and no long.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(statusId)
        }
        // Strings need no flag because Parcel.writeString accepts null and readString returns it.
        parcel.writeString(statusName)
        if (typeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(typeId)
        }
        parcel.writeString(typeName)
        parcel.writeString(note)
        parcel.writeString(fullName)
        parcel.writeString(custName)
        parcel.writeString(insertDate)
        parcel.writeString(fileName)
        parcel.writeString(actualNo)
        parcel.writeString(drDate)
        parcel.writeString(answerActualNo)
        parcel.writeString(answerDrDate)
        parcel.writeString(answerSystemNo)
        parcel.writeString(answerFileName)
        parcel.writeString(additionalFileName)
        parcel.writeString(executiveUserName)
        parcel.writeString(executiveUserNumber)
        if (readOnly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is written as an int after its flag: true gives 1,1, false gives 1,0 and
            // null gives a single 0.
            parcel.writeInt(if (readOnly) 1 else 0)
        }
        if (countRow == null) {
            parcel.writeInt(0)
            // Returning here skips only the long write, so it behaves the same as the else
            // branches above.
            return
        }
        parcel.writeInt(1)
        parcel.writeLong(countRow)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Appeal> {
        override fun createFromParcel(parcel: Parcel): Appeal {
            // Each presence check calls readInt first, consuming the flag, so the long is read
            // only when the flag was nonzero.
            return Appeal(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Appeal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Appeal> = Creator()
    }
}
