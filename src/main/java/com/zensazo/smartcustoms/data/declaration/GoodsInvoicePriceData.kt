/*
 * Holds an optional list of item price entries, optional total prices and optional exceed data,
 * and can be both read by Moshi and passed in an Android Parcel. writeToParcel and
 * createFromParcel must stay in lockstep. Each field is preceded by an int flag, 0 for null and 1
 * for present, and the list also carries its size.
 */
package com.zensazo.smartcustoms.data.declaration

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zensazo.smartcustoms.data.TotalPricesData
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class GoodsInvoicePriceData(
    val goodsInvoicePriceList: List<GoodsInvoicePriceListResponseData>?,
    val totalPrices: TotalPricesData?,
    val exceed: ExceedData?
) : Parcelable {
    /**
     * The write order is list, totalPrices, exceed; createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        goodsInvoicePriceList?.let {
            // For example, a two-element list writes 1, 2 and then each element's own data; an
            // empty list writes 1, 0; a null list writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { that ->
                that.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        totalPrices?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        exceed?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the platform's Parcelable lookup finds it as the
     * class's CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<GoodsInvoicePriceData> {
        override fun createFromParcel(parcel: Parcel): GoodsInvoicePriceData {

            return GoodsInvoicePriceData(

                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<GoodsInvoicePriceListResponseData>(size)
                    for (i in 0 until size) {
                        // Each element is read with its own CREATOR, mirroring the per-element
                        // writeToParcel calls.
                        list.add(GoodsInvoicePriceListResponseData.CREATOR.createFromParcel(parcel))
                    }
                    list
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    TotalPricesData.CREATOR.createFromParcel(parcel)
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Read through parcelableCreator while written by ExceedData's writeToParcel,
                    // so both must agree on ExceedData's parcel format.
                    parcelableCreator<ExceedData>().createFromParcel(parcel)
                }

            )
        }

        override fun newArray(size: Int): Array<GoodsInvoicePriceData?> {
            return arrayOfNulls(size)
        }
    }
}
