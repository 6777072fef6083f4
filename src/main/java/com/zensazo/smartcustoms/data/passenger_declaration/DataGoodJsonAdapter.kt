/*
 * Converts DataGood objects to and from JSON objects with Moshi, one key per constructor property.
 * Reading walks the object's keys and matches each against the options table by index. It decodes
 * each value with a type-specific delegate adapter and records in a bit mask which properties
 * appeared. The mask then chooses between the plain constructor and a cached reflective call to
 * Kotlin's default-argument constructor. Writing emits every property in one fixed order through
 * the same delegates, so the key order, the when branch numbers, the mask bits and the constructor
 * parameter order must stay aligned.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Delegate adapters are looked up from the given Moshi when this adapter is built, so a lookup
 * failure surfaces at construction rather than on the first parse.
 */
class DataGoodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataGood>() {

    /**
     * selectName returns a key's index in this list. Index n is handled by when branch n and owns
     * mask bit n, so inserting or reordering a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mainGroupName",
        "subGroupName",
        "subGroup2Name",
        "goodFullName",
        "quantityUnitName",
        "licenseOrganisation",
        "licenseNumber",
        "licenseDate",
        "id",
        "declarationID",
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
        "dutyData"
    )

    /**
     * One adapter serves every String property. The name passed is just the first property that
     * uses it, and a JSON null reads back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mainGroupName"
    )

    /**
     * Long::class.javaObjectType asks for the boxed Long, whose adapter accepts JSON null; the
     * primitive long adapter would reject it. This adapter serves id, declarationID, invoicePrice
     * and quantityUnit.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id"
    )

    /**
     * Boxed for the same null tolerance; temporarySt and dutyFree use it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "temporarySt"
    )

    /**
     * MutableList's Java class is java.util.List, so this reads a JSON array into a List whose
     * elements go through Moshi's adapter for ImeiList.
     */
    private val nullableListOfImeiListAdapter: JsonAdapter<List<ImeiList>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ImeiList::class.java
        ),
        emptySet(),
        "imeiList"
    )

    /**
     * Moshi's Object adapter turns any JSON shape into maps, lists, strings, Double, Boolean or
     * null, so numbers in permissionDoc come back as Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "permissionDoc"
    )

    private val nullableListOfDutyListAdapter: JsonAdapter<List<DutyList>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            DutyList::class.java
        ),
        emptySet(),
        "dutyData"
    )

    @Volatile
    private var constructorRef: Constructor<DataGood>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(DataGood)"
    }

    /**
     * beginObject throws unless the reader is at a JSON object. Every local starts null, so a
     * missing key and a JSON null look alike here; only the mask tells them apart.
     */
    override fun fromJson(reader: JsonReader): DataGood {
        reader.beginObject()
        var mainGroupName: String? = null
        var subGroupName: String? = null
        var subGroup2Name: String? = null
        var goodFullName: String? = null
        var quantityUnitName: String? = null
        var licenseOrganisation: String? = null
        var licenseNumber: String? = null
        var licenseDate: String? = null
        var id: Long? = null
        var declarationID: Long? = null
        var mainGroup: String? = null
        var subGroup: String? = null
        var subGroup2: String? = null
        var goodsDescription: String? = null
        var invoicePrice: Long? = null
        var currencyType: String? = null
        var quantity: String? = null
        var quantityUnit: Long? = null
        var temporarySt: Boolean? = null
        var returnDate: String? = null
        var dutyFree: Boolean? = null
        var imeiList: List<ImeiList>? = null
        var permissionDoc: Any? = null
        var dutyData: List<DutyList>? = null
        // Each property read clears its bit; bits still set fall back to the constructor defaults.
        var mask0 = -1
        // Keys may come in any order and may repeat; a repeated key overwrites the earlier value
        // and clears an already clear bit.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must run before
                    // skipValue discards the value and anything nested in it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears bit 0, so an explicit null replaces any default the
                    // constructor would apply for this property.
                    mainGroupName = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe is -1 with bit 0 cleared; branch n clears bit n the same way, for
                    // example branch 8 with 0xfffffeff.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    subGroupName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subGroup2Name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    goodFullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    quantityUnitName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    licenseOrganisation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    licenseNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    licenseDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // A number that is not a whole long throws JsonDataException and aborts the
                    // whole object.
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    declarationID = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    mainGroup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    subGroup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    subGroup2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    goodsDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    invoicePrice = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    currencyType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    quantity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    quantityUnit = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    temporarySt = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    returnDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    dutyFree = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    imeiList = nullableListOfImeiListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    permissionDoc = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    dutyData = nullableListOfDutyListAdapter.fromJson(reader)
                    // Bit 23 is the highest one used, so the top eight bits of the Int are never
                    // cleared.
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
            }
        }
        reader.endObject()
        // This holds only when all 24 keys were read, so no default is needed. JSON with only id
        // and quantity leaves mask0 at 0xfffefeff and goes down the reflective path.
        if (mask0 == 0xff000000.toInt()) {
            return DataGood(
                mainGroupName = mainGroupName,
                subGroupName = subGroupName,
                subGroup2Name = subGroup2Name,
                goodFullName = goodFullName,
                quantityUnitName = quantityUnitName,
                licenseOrganisation = licenseOrganisation,
                licenseNumber = licenseNumber,
                licenseDate = licenseDate,
                id = id,
                declarationID = declarationID,
                mainGroup = mainGroup,
                subGroup = subGroup,
                subGroup2 = subGroup2,
                goodsDescription = goodsDescription,
                invoicePrice = invoicePrice,
                currencyType = currencyType,
                quantity = quantity,
                quantityUnit = quantityUnit,
                temporarySt = temporarySt,
                returnDate = returnDate,
                dutyFree = dutyFree,
                imeiList = imeiList,
                permissionDoc = permissionDoc,
                dutyData = dutyData
            )
        } else {
            // Kotlin's default-argument constructor takes the 24 properties, then the Int mask,
            // then a marker parameter. The types listed must match DataGood's parameter order,
            // with nullable types boxed.
            val localConstructor: Constructor<DataGood> = this.constructorRef ?: DataGood::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, String::class.java, Long::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                List::class.java, Any::class.java, List::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Each bit still set makes that constructor use the property's declared default
            // instead of the passed null. The final null fills the marker slot, and errors thrown
            // inside arrive wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                mainGroupName, subGroupName, subGroup2Name, goodFullName, quantityUnitName,
                licenseOrganisation, licenseNumber, licenseDate, id, declarationID,
                mainGroup, subGroup, subGroup2, goodsDescription, invoicePrice, currencyType,
                quantity, quantityUnit, temporarySt, returnDate, dutyFree, imeiList,
                permissionDoc, dutyData, mask0, null
            )
        }
    }

    /**
     * Writes every key in options order whether or not the value is null. The writer's
     * serializeNulls setting decides whether a null is written or dropped with its key.
     */
    override fun toJson(writer: JsonWriter, value_: DataGood?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainGroupName")
        nullableStringAdapter.toJson(writer, value_.mainGroupName)
        writer.name("subGroupName")
        nullableStringAdapter.toJson(writer, value_.subGroupName)
        writer.name("subGroup2Name")
        nullableStringAdapter.toJson(writer, value_.subGroup2Name)
        writer.name("goodFullName")
        nullableStringAdapter.toJson(writer, value_.goodFullName)
        writer.name("quantityUnitName")
        nullableStringAdapter.toJson(writer, value_.quantityUnitName)
        writer.name("licenseOrganisation")
        nullableStringAdapter.toJson(writer, value_.licenseOrganisation)
        writer.name("licenseNumber")
        nullableStringAdapter.toJson(writer, value_.licenseNumber)
        writer.name("licenseDate")
        nullableStringAdapter.toJson(writer, value_.licenseDate)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("declarationID")
        nullableLongAdapter.toJson(writer, value_.declarationID)
        writer.name("mainGroup")
        nullableStringAdapter.toJson(writer, value_.mainGroup)
        writer.name("subGroup")
        nullableStringAdapter.toJson(writer, value_.subGroup)
        writer.name("subGroup2")
        nullableStringAdapter.toJson(writer, value_.subGroup2)
        writer.name("goodsDescription")
        nullableStringAdapter.toJson(writer, value_.goodsDescription)
        writer.name("invoicePrice")
        nullableLongAdapter.toJson(writer, value_.invoicePrice)
        writer.name("currencyType")
        nullableStringAdapter.toJson(writer, value_.currencyType)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value_.quantity)
        writer.name("quantityUnit")
        nullableLongAdapter.toJson(writer, value_.quantityUnit)
        writer.name("temporarySt")
        nullableBooleanAdapter.toJson(writer, value_.temporarySt)
        writer.name("returnDate")
        nullableStringAdapter.toJson(writer, value_.returnDate)
        writer.name("dutyFree")
        nullableBooleanAdapter.toJson(writer, value_.dutyFree)
        writer.name("imeiList")
        nullableListOfImeiListAdapter.toJson(writer, value_.imeiList)
        writer.name("permissionDoc")
        // The Object adapter picks an adapter from the value's runtime class, so the output
        // depends on what was stored in permissionDoc.
        nullableAnyAdapter.toJson(writer, value_.permissionDoc)
        writer.name("dutyData")
        nullableListOfDutyListAdapter.toJson(writer, value_.dutyData)
        writer.endObject()
    }
}
