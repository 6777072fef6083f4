/*
 * Holds the reply to adding an e-queue entry and flattens it into a Parcel by hand: main,
 * passenger count, each passenger, transport, amount. CREATOR reads them back in exactly that
 * order, so a change on one side must be mirrored on the other.
 */
package com.zensazo.smartcustoms.data.e_queue

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddEQueueNewResponseData(
    val main: MainNewData,
    val passengers: List<ResponsePassengerNewData>,
    val transport: ResponseNewTransportData,
    val amount: Int
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        main.writeToParcel(dest, flags)
        // The count comes first so createFromParcel knows how many passenger records follow; an
        // empty list writes only 0.
        dest.writeInt(passengers.size)
        passengers.forEach { it.writeToParcel(dest, flags) }
        transport.writeToParcel(dest, flags)
        dest.writeInt(amount)
    }

    companion object CREATOR : Parcelable.Creator<AddEQueueNewResponseData> {
        override fun createFromParcel(parcel: Parcel) = AddEQueueNewResponseData(
            MainNewData.CREATOR.createFromParcel(parcel),
            List(parcel.readInt()) { ResponsePassengerNewData.CREATOR.createFromParcel(parcel) },
            parcelableCreator<ResponseNewTransportData>().createFromParcel(parcel),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<AddEQueueNewResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
