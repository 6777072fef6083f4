/*
 * Holds one goods line of a passenger declaration, turned into JSON by a Moshi-generated adapter
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must walk the same 25 properties in the same order. Every nullable Boolean, list and nested
 * object is framed by a presence int, so the reader knows whether a value follows. The companion
 * CREATOR is what Android calls to rebuild an instance, and it hands off to that constructor.
 * equals, hashCode and toString are written out by hand over all properties, including those Moshi
 * skips.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsBodyData(
                    var mainGroup: String? = null,
                    var subGroup: String? = null,
                    var subGroup2: String? = null,
                    var goodsDescription: String? = null,
                    var invoicePrice: String? = null,    //  invoice price
                    var currencyType: String? = "840",
                    var quantity: String? = null,
                    var quantityUnit: String? = null,
                    var temporarySt: Boolean? = null,
                    var returnDate: String? = null,
                    var dutyFree: Boolean? = false,
                    var imeiList: List<ImeiList?>? = null,
                    var permissionDoc: PermissionDocBodyData? = null,

                    var mainGroupName: String? = null,
                    var subGroupName: String? = null,
                    var subGroup2Name: String? = null,
                    @Transient
                    var permissionNeeded: Boolean? = false,

                    @Transient
                    var unitName: String? = "",
                    @Transient
                    var dutyList: List<DutyList?>? = null,

                    @Transient
                    var licenseOrganisation: String? = null,
                    @Transient
                    var licenseNumber: String? = null,
                    @Transient
                    var licenseDate: String? = null,
                        @Transient
                    var hasImei: Boolean? = null,
                    @Transient
                    var imei1: String? = null,
                    @Transient
                    var imei2: String? = null

): Parcelable {
    override fun toString(): String {
        // Lists all 25 properties in declaration order, the transient ones included.
        return "GoodsBodyData(mainGroup=$mainGroup, subGroup=$subGroup, subGroup2=$subGroup2, goodsDescription=$goodsDescription, invoicePrice=$invoicePrice, currencyType=$currencyType, quantity=$quantity, quantityUnit=$quantityUnit, temporarySt=$temporarySt, returnDate=$returnDate, dutyFree=$dutyFree, imeiList=$imeiList, permissionDoc=$permissionDoc, mainGroupName=$mainGroupName, subGroupName=$subGroupName, subGroup2Name=$subGroup2Name, permissionNeeded=$permissionNeeded, " +
                "unitName=$unitName, dutyList=$dutyList, licenseOrganisation=$licenseOrganisation, licenseNumber=$licenseNumber, licenseDate=$licenseDate, hasImei=$hasImei, imei1=$imei1, imei2=$imei2)"
    }

    // Nullable values are preceded by a marker int: 0 means null, otherwise the value follows
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()?.let{
            // Marker 0 means temporarySt was null; otherwise a second int follows, and any
            // non-zero value becomes true. For example, false is written as 1 then 0 and read back
            // as false, while null is a single 0.
            if(it == 0) null
            else (parcel.readInt() != 0)
        },
        parcel.readString(),
        parcel.readInt()?.let{
            // Same two-int scheme for dutyFree; a written null comes back as null, not as the
            // default false, because the value is passed explicitly.
            if(it == 0) null
            else (parcel.readInt() != 0)
        },
        parcel.readInt()?.let{
            // Layout is marker, count, then for each element its own marker and, if that is
            // non-zero, the element's fields. A list [a, null] is read from 1, 2, 1, a's fields,
            // 0, giving a two-element list that ends in null.
            if(it == 0)
                null
            else {
                val l = parcel.readInt()
                val list = ArrayList<ImeiList?>(l)
                    for (i in 0 until l){
                        if(parcel.readInt() != 0) {
                            // ImeiList's creator must consume exactly the fields its writeToParcel
                            // wrote; if the two drift apart, every later field of this object is
                            // misread.
                            list.add(ImeiList.CREATOR.createFromParcel(parcel))
                        } else {
                            list.add(null)
                        }

                    }
                list
            }
        },
        parcel.readInt()?.let{
            if(it == 0)
                null
            else {
                // Reads the nested permission document inline, matching the direct
                // it.writeToParcel call on the write side; no class name is stored for it.
                PermissionDocBodyData.createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()?.let{
            // Same two-int scheme for permissionNeeded.
            if(it == 0) null
            else (parcel.readInt() != 0)
        },
        parcel.readString(),
        parcel.readInt()?.let{
            if(it == 0) null
            else {
                // Unlike imeiList, these elements carry no marker of their own. readParcelable
                // expects the class-name-prefixed form that writeParcelable produces and returns
                // null for a null entry, resolving DutyList through GoodsBodyData's class loader.
                val l = parcel.readInt()
                val list = ArrayList<DutyList?>(l)
                    for (i in 0 until l) {
                        list.add(parcel.readParcelable(GoodsBodyData::class.java.classLoader))
                    }
                list
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()?.let{
            // Same two-int scheme for hasImei.
            if(it == 0) null
            else (parcel.readInt() != 0)
        },
        parcel.readString(),
        parcel.readString()
    )

    // The order of writes here is the contract for the Parcel constructor: adding, removing or
    // reordering a write needs the same change there. Strings go through writeString, which
    // encodes null itself, so they need no marker.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(mainGroup)
        parcel.writeString(subGroup)
        parcel.writeString(subGroup2)
        parcel.writeString(goodsDescription)
        parcel.writeString(invoicePrice)
        parcel.writeString(currencyType)
        parcel.writeString(quantity)
        parcel.writeString(quantityUnit)
        // Writes 1 plus the value as 0 or 1 when set, or a lone 0 when null.
        temporarySt?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0 ) 
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(returnDate)
        dutyFree?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0 ) 
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // Each element gets its own presence marker, so null entries keep their place in the list.
        imeiList?.let { it1 ->
            parcel.writeInt(1)
            val l = it1.size
            parcel.writeInt(l)
            for (index in 0 until l) {
                it1[index]?.let { it2 ->
                    parcel.writeInt(1)
                    // The flags argument i is passed through unchanged to the nested writes.
                    it2.writeToParcel(parcel, i)
                } ?: kotlin.run {
                    parcel.writeInt(0)
                }
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        permissionDoc?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, i)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(mainGroupName)
        parcel.writeString(subGroupName)
        parcel.writeString(subGroup2Name)
        permissionNeeded?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0 ) 
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(unitName)
        dutyList?.let { it1 ->
            parcel.writeInt(1)
            val l = it1.size
            parcel.writeInt(l)
            for (index in 0 until l) {
                // writeParcelable stores each element's class name before its contents, which
                // readParcelable in the constructor relies on.
                parcel.writeParcelable(it1[index], i)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(licenseOrganisation)
        parcel.writeString(licenseNumber)
        parcel.writeString(licenseDate)
        hasImei?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0 ) 
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(imei1)
        parcel.writeString(imei2)
    }

    // Returns 0, declaring no special objects such as file descriptors among the contents.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every property, @Transient ones included. Two objects that match in their JSON form
    // can still differ here when their transient values differ.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || GoodsBodyData::class != other::class) return false

        other as GoodsBodyData

        if (mainGroup != other.mainGroup) return false
        if (subGroup != other.subGroup) return false
        if (subGroup2 != other.subGroup2) return false
        if (goodsDescription != other.goodsDescription) return false
        if (invoicePrice != other.invoicePrice) return false
        if (currencyType != other.currencyType) return false
        if (quantity != other.quantity) return false
        if (quantityUnit != other.quantityUnit) return false
        if (temporarySt != other.temporarySt) return false
        if (returnDate != other.returnDate) return false
        if (dutyFree != other.dutyFree) return false
        // Lists compare element by element in order, using each element's own equals.
        if (imeiList != other.imeiList) return false
        if (permissionDoc != other.permissionDoc) return false
        if (mainGroupName != other.mainGroupName) return false
        if (subGroupName != other.subGroupName) return false
        if (subGroup2Name != other.subGroup2Name) return false
        if (permissionNeeded != other.permissionNeeded) return false
        if (unitName != other.unitName) return false
        if (dutyList != other.dutyList) return false
        if (licenseOrganisation != other.licenseOrganisation) return false
        if (licenseNumber != other.licenseNumber) return false
        if (licenseDate != other.licenseDate) return false
        if (hasImei != other.hasImei) return false
        if (imei1 != other.imei1) return false
        if (imei2 != other.imei2) return false

        return true
    }

    // Folds every property into the result with the multiply-by-31 step, covering the same
    // properties as equals. A null property adds 0 but still multiplies the running result:
    // mainGroup "A" (hash 65) followed by a null subGroup gives 31 * 65 + 0 = 2015.
    override fun hashCode(): Int {
        var result = mainGroup?.hashCode() ?: 0
        result = 31 * result + (subGroup?.hashCode() ?: 0)
        result = 31 * result + (subGroup2?.hashCode() ?: 0)
        result = 31 * result + (goodsDescription?.hashCode() ?: 0)
        result = 31 * result + (invoicePrice?.hashCode() ?: 0)
        result = 31 * result + (currencyType?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (quantityUnit?.hashCode() ?: 0)
        result = 31 * result + (temporarySt?.hashCode() ?: 0)
        result = 31 * result + (returnDate?.hashCode() ?: 0)
        result = 31 * result + (dutyFree?.hashCode() ?: 0)
        result = 31 * result + (imeiList?.hashCode() ?: 0)
        result = 31 * result + (permissionDoc?.hashCode() ?: 0)
        result = 31 * result + (mainGroupName?.hashCode() ?: 0)
        result = 31 * result + (subGroupName?.hashCode() ?: 0)
        result = 31 * result + (subGroup2Name?.hashCode() ?: 0)
        result = 31 * result + (permissionNeeded?.hashCode() ?: 0)
        result = 31 * result + (unitName?.hashCode() ?: 0)
        result = 31 * result + (dutyList?.hashCode() ?: 0)
        result = 31 * result + (licenseOrganisation?.hashCode() ?: 0)
        result = 31 * result + (licenseNumber?.hashCode() ?: 0)
        result = 31 * result + (licenseDate?.hashCode() ?: 0)
        result = 31 * result + (hasImei?.hashCode() ?: 0)
        result = 31 * result + (imei1?.hashCode() ?: 0)
        result = 31 * result + (imei2?.hashCode() ?: 0)
        return result
    }

    // Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
    // looks up when unparcelling.
    companion object CREATOR : Parcelable.Creator<GoodsBodyData> {
        override fun createFromParcel(parcel: Parcel): GoodsBodyData {
            return GoodsBodyData(parcel)
        }

        /**
         * Returns an all-null array of the requested size, for Parcel's array-reading calls to
         * fill.
         */
        override fun newArray(size: Int): Array<GoodsBodyData?> {
            return arrayOfNulls(size)
        }
    }
}
