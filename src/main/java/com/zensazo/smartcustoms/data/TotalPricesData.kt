/*
 * Holds a declaration's price totals, limits and duty entries. It can be passed between Android
 * components as a Parcelable and mapped to JSON through Moshi. writeToParcel and
 * Creator.createFromParcel are a matched pair: each field is written and read back in the same
 * fixed order, so any field added, removed or reordered in one must be mirrored in the other.
 * Every field is nullable and the list may hold null elements, and all of these nulls survive the
 * round trip.
 */
package com.zensazo.smartcustoms.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zensazo.smartcustoms.data.declaration.DutyData
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class TotalPricesData(
    val invoicePriceAzn: Double?,
    val invoicePriceUsd: Double?,
    val remainderPriceAzn: Double?,
    val remainderPriceUsd: Double?,
    val limitAzn: Double?,
    val limitUsd: Double?,
    val dutySumAzn: Double?,
    val duty: List<DutyData?>?
) : Parcelable {
    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Every nullable value is preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (invoicePriceAzn != null) {
            parcel.writeInt(1)
            parcel.writeDouble(invoicePriceAzn)
        } else {
            parcel.writeInt(0)
        }
        if (invoicePriceUsd != null) {
            parcel.writeInt(1)
            parcel.writeDouble(invoicePriceUsd)
        } else {
            parcel.writeInt(0)
        }
        if (remainderPriceAzn != null) {
            parcel.writeInt(1)
            parcel.writeDouble(remainderPriceAzn)
        } else {
            parcel.writeInt(0)
        }
        if (remainderPriceUsd != null) {
            parcel.writeInt(1)
            parcel.writeDouble(remainderPriceUsd)
        } else {
            parcel.writeInt(0)
        }
        if (limitAzn != null) {
            parcel.writeInt(1)
            parcel.writeDouble(limitAzn)
        } else {
            parcel.writeInt(0)
        }
        if (limitUsd != null) {
            parcel.writeInt(1)
            parcel.writeDouble(limitUsd)
        } else {
            parcel.writeInt(0)
        }
        if (dutySumAzn != null) {
            parcel.writeInt(1)
            parcel.writeDouble(dutySumAzn)
        } else {
            parcel.writeInt(0)
        }
        // The list is laid out as a presence flag, then a count, then one flag per element
        // followed by that element's fields. For example, [d, null] writes 1, 2, 1, d's fields, 0,
        // while an empty list writes 1, 0.
        if (duty != null) {
            parcel.writeInt(1)
            parcel.writeInt(duty.size)
            for (item in duty) {
                if (item != null) {
                    parcel.writeInt(1)
                    // Each element is written through DutyData's own writeToParcel with no type
                    // tag, so the reader must rebuild it with DutyData's creator.
                    item.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Rebuilds an instance by consuming the parcel in exactly the order writeToParcel produced it;
     * one misread value shifts every later read.
     */
    class Creator : Parcelable.Creator<TotalPricesData> {
        override fun createFromParcel(parcel: Parcel): TotalPricesData {
            val invoicePriceAzn: Double?
            if (parcel.readInt() != 0) {
                invoicePriceAzn = parcel.readDouble()
            } else 
                invoicePriceAzn = null
            
            val invoicePriceUsd: Double?
            if (parcel.readInt() != 0) {
                invoicePriceUsd = parcel.readDouble()
            } else 
                invoicePriceUsd = null
            
            val remainderPriceAzn: Double?
            if (parcel.readInt() != 0) {
                remainderPriceAzn = parcel.readDouble()
            } else 
                remainderPriceAzn = null
            
            val remainderPriceUsd: Double?
            if (parcel.readInt() != 0) {
                remainderPriceUsd = parcel.readDouble()
            } else 
                remainderPriceUsd = null
            
            val limitAzn: Double?
            if (parcel.readInt() != 0) {
                limitAzn = parcel.readDouble()
            } else 
                limitAzn = null
            
            val limitUsd: Double?
            if (parcel.readInt() != 0) {
                limitUsd = parcel.readDouble()
            } else 
                limitUsd = null
            
            val dutySumAzn: Double?
            if (parcel.readInt() != 0) {
                dutySumAzn = parcel.readDouble()
            } else 
                dutySumAzn = null
            
            val duty: List<DutyData?>?
            if (parcel.readInt() != 0) {
                val length = parcel.readInt()
                // The count read from the parcel also sets the list's initial capacity.
                val list = ArrayList<DutyData?>(length)
                for (index in 0 until length) {
                    val item: DutyData?
                    if (parcel.readInt() != 0) {
                        // parcelableCreator finds DutyData's CREATOR, which reads this element's
                        // fields.
                        item = parcelableCreator<DutyData>().createFromParcel(parcel)
                    } else 
                        item = null
                    
                    list.add(item)
                }
                duty = list
            } else 
                duty = null
            
            return TotalPricesData(invoicePriceAzn, invoicePriceUsd, remainderPriceAzn, remainderPriceUsd, limitAzn, limitUsd, dutySumAzn, duty)
        }

        override fun newArray(size: Int): Array<TotalPricesData?> {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects for typed arrays.
            return arrayOfNulls<TotalPricesData>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotalPricesData> = Creator()
    }
}
