/*
 * Holds one goods line of an invoice price list, decoded from JSON by a generated Moshi adapter,
 * and lets it pass between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and the nested Creator reads them back in exactly that order, so any change
 * to one must be mirrored in the other. toGoodsListData copies a subset of the fields into a
 * GoodsListData.
 */
package com.zensazo.smartcustoms.data.declaration

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class at compile time, so no reflection adapter is
 * needed.
 */
@JsonClass(generateAdapter = true)
data class GoodsInvoicePriceListResponseData(
    val goodsId: Int?,
    val sbGoodsId: Int?,
    val goodsName: String?,
    val goodsGroupId: Int?,
    val goodsGroupName: String?,
    val trackingId: String?,
    val invoicePrice: Double?,
    val currencyType: String?,
    val currencyName: String?,
    val quantity: Double?,
    val quantityUnit: String?,
    val quantityUnitName: String?,
    val invoicePriceUsd: Double?,
    val invoicePriceAzn: Double?,
    val rate: Double?,
    val exceedPriceUsd: Double?,
    val exceedPriceAzn: Double?,
    val dutyList: List<DutyData>?,
    val shippingCost: Double?
): Parcelable {

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (goodsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goodsId)
        }
        if (sbGoodsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sbGoodsId)
        }
        // writeString accepts null itself and readString returns it, so string fields need no
        // presence flag.
        parcel.writeString(goodsName)
        if (goodsGroupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goodsGroupId)
        }
        parcel.writeString(goodsGroupName)
        parcel.writeString(trackingId)
        if (invoicePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(invoicePrice)
        }
        parcel.writeString(currencyType)
        parcel.writeString(currencyName)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(quantity)
        }
        parcel.writeString(quantityUnit)
        parcel.writeString(quantityUnitName)
        if (invoicePriceUsd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(invoicePriceUsd)
        }
        if (invoicePriceAzn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(invoicePriceAzn)
        }
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rate)
        }
        if (exceedPriceUsd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(exceedPriceUsd)
        }
        if (exceedPriceAzn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(exceedPriceAzn)
        }
        if (dutyList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the element count before the elements. For example, two duties give 1, 2,
            // then the two duty records. An empty list gives 1, 0 and reads back as an empty list,
            // not as null.
            parcel.writeInt(dutyList.size)
            for (duty in dutyList) {
                // Each duty is written inline through its own writeToParcel, with no class name,
                // so the reader has to use DutyData's creator directly.
                duty.writeToParcel(parcel, flags)
            }
        }
        if (shippingCost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(shippingCost)
        }
    }

    class Creator : Parcelable.Creator<GoodsInvoicePriceListResponseData> {
        /**
         * Each readInt() == 0 check consumes the presence flag before the value is read. If this
         * order drifts from writeToParcel by even one field, every later field is read from the
         * wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): GoodsInvoicePriceListResponseData {
            return GoodsInvoicePriceListResponseData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The capacity is preset from the written count, and the loop reads exactly
                    // that many duty records.
                    val list = ArrayList<DutyData>(size)
                    for (index in 0 until size) {
                        // parcelableCreator looks up DutyData's generated CREATOR, matching the
                        // inline writes in writeToParcel.
                        list.add(parcelableCreator<DutyData>().createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Android uses this to allocate typed arrays when it unparcels arrays of this class.
         */
        override fun newArray(size: Int): Array<GoodsInvoicePriceListResponseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsInvoicePriceListResponseData> = Creator()
    }

    /**
     * The arguments are positional, so their order must match GoodsListData's constructor. The
     * names, group, USD and AZN prices, exceed prices and duty list are not carried over.
     */
    fun toGoodsListData() = GoodsListData(
        goodsId,
        invoicePrice,
        currencyType,
        quantity,
        quantityUnit,
        rate,
        trackingId,
        shippingCost
    )

}
