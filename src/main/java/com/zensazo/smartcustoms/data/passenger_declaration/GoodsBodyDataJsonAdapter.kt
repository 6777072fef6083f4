/*
 * Converts GoodsBodyData to and from JSON with Moshi over sixteen keys, from mainGroup to
 * subGroup2Name. fromJson uses four child adapters: one is shared by the twelve string keys and
 * one by the two boolean keys. It records in mask0 which keys were read. The class's constructor
 * takes twenty-five values, so nine of them never come from JSON. With all sixteen keys present,
 * the plain constructor defaults those nine; otherwise the reflective defaults constructor, cached
 * in constructorRef, defaults them along with any missing keys. toJson writes only the sixteen
 * keys, so the other nine values are not serialized.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GoodsBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoodsBodyData>() {
    /**
     * Positions in this list are the branch numbers in fromJson; reordering or inserting names
     * shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mainGroup",
        "subGroup",
        "subGroup2",
        "goodsDescription",
        "invoicePrice",
        "currencyType",
        "quantity",
        "quantityUnit",
        "temporarySt",
        "returnDate",
        "dutyFree",
        "imeiList",
        "permissionDoc",
        "mainGroupName",
        "subGroupName",
        "subGroup2Name"
    )

    /**
     * One adapter serves all twelve string keys, even though it was created under the mainGroup
     * name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mainGroup")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "temporarySt")

    /**
     * Java reflection types carry no Kotlin nullability, so List<ImeiList> here stands for the
     * List<ImeiList?> that the property holds.
     */
    private val nullableListOfNullableImeiListAdapter:
            JsonAdapter<List<ImeiList?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ImeiList::class.java),
            emptySet(), "imeiList"
        )

    private val nullablePermissionDocBodyDataAdapter:
            JsonAdapter<PermissionDocBodyData?> =
        moshi.adapter(
            PermissionDocBodyData::class.java,
            emptySet(), "permissionDoc"
        )

    /**
     * Set lazily on the first parse that misses a key; racing threads may each look it up and
     * store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<GoodsBodyData>? = null

    /**
     * Capacity 35 equals 21 prefix characters, 13 for GoodsBodyData and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(").append("GoodsBodyData").append(')')
    }

    /**
     * Expects the reader at the start of a JSON object; beginObject fails on any other token,
     * including a JSON null.
     */
    override fun fromJson(reader: JsonReader): GoodsBodyData? {
        var mainGroup: String? = null
        var subGroup: String? = null
        var subGroup2: String? = null
        var goodsDescription: String? = null
        var invoicePrice: String? = null
        var currencyType: String? = null
        var quantity: String? = null
        var quantityUnit: String? = null
        var temporarySt: Boolean? = null
        var returnDate: String? = null
        var dutyFree: Boolean? = null
        var imeiList: List<ImeiList?>? = null
        var permissionDoc: PermissionDocBodyData? = null
        var mainGroupName: String? = null
        var subGroupName: String? = null
        var subGroup2Name: String? = null
        // Starts with all 32 bits set; each key read clears its own bit, from bit 0 for mainGroup
        // to bit 15 for subGroup2Name.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the sixteen are skipped together with their value, leaving
                    // mask0 untouched.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value; its bit is already clear, so
                    // the mask does not change.
                    mainGroup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    subGroup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    subGroup2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    goodsDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    invoicePrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    currencyType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    quantity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    quantityUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    // temporarySt and dutyFree share the boolean adapter; a JSON null still clears
                    // the bit and yields null rather than the default.
                    temporarySt = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    returnDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    dutyFree = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    imeiList = nullableListOfNullableImeiListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    // A nested object is parsed by whatever adapter Moshi supplied for
                    // PermissionDocBodyData.
                    permissionDoc = nullablePermissionDocBodyDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    mainGroupName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    subGroupName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    subGroup2Name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()
        // Every JSON property was read; the remaining properties take their defaults
        if (mask0 == 0xffff0000.toInt()) {
            // The mask 0xffff0000 is reached only when bits 0 through 15 were all cleared, that
            // is, when every key appeared at least once.
            return GoodsBodyData(
                mainGroup,
                subGroup,
                subGroup2,
                goodsDescription,
                invoicePrice,
                currencyType,
                quantity,
                quantityUnit,
                temporarySt,
                returnDate,
                dutyFree,
                imeiList,
                permissionDoc,
                mainGroupName,
                subGroupName,
                subGroup2Name
            )
        }
        // Defaults constructor: each bit left in the mask marks a property to default
        val localConstructor: Constructor<GoodsBodyData> = constructorRef
            ?: GoodsBodyData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                PermissionDocBodyData::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Caching avoids repeating the reflective lookup. Its parameter list must match
                // the class constructor exactly: twenty-five property types, then the int mask and
                // the marker type.
                constructorRef = it
            }
        // The nine nulls fill the non-JSON parameters; their bits 16 to 24 are still set in mask0,
        // so each one is replaced by its default. Example: input with only mainGroup and dutyFree
        // gives mask0 0xfffffbfe, so the other fourteen JSON properties also take their defaults.
        return localConstructor.newInstance(
            mainGroup,
            subGroup,
            subGroup2,
            goodsDescription,
            invoicePrice,
            currencyType,
            quantity,
            quantityUnit,
            temporarySt,
            returnDate,
            dutyFree,
            imeiList,
            permissionDoc,
            mainGroupName,
            subGroupName,
            subGroup2Name,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GoodsBodyData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the sixteen keys in the same order as options, each through the adapter used to
        // read it.
        writer.beginObject()
        writer.name("mainGroup")
        nullableStringAdapter.toJson(writer, value.mainGroup)
        writer.name("subGroup")
        nullableStringAdapter.toJson(writer, value.subGroup)
        writer.name("subGroup2")
        nullableStringAdapter.toJson(writer, value.subGroup2)
        writer.name("goodsDescription")
        nullableStringAdapter.toJson(writer, value.goodsDescription)
        writer.name("invoicePrice")
        nullableStringAdapter.toJson(writer, value.invoicePrice)
        writer.name("currencyType")
        nullableStringAdapter.toJson(writer, value.currencyType)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value.quantity)
        writer.name("quantityUnit")
        nullableStringAdapter.toJson(writer, value.quantityUnit)
        writer.name("temporarySt")
        nullableBooleanAdapter.toJson(writer, value.temporarySt)
        writer.name("returnDate")
        nullableStringAdapter.toJson(writer, value.returnDate)
        writer.name("dutyFree")
        nullableBooleanAdapter.toJson(writer, value.dutyFree)
        writer.name("imeiList")
        nullableListOfNullableImeiListAdapter.toJson(writer, value.imeiList)
        writer.name("permissionDoc")
        // permissionDoc and imeiList go through their child adapters, as a nested object and an
        // array.
        nullablePermissionDocBodyDataAdapter.toJson(writer, value.permissionDoc)
        writer.name("mainGroupName")
        nullableStringAdapter.toJson(writer, value.mainGroupName)
        writer.name("subGroupName")
        nullableStringAdapter.toJson(writer, value.subGroupName)
        writer.name("subGroup2Name")
        nullableStringAdapter.toJson(writer, value.subGroup2Name)
        writer.endObject()
    }
}
