/*
 * Converts SelteRoData to and from a JSON object with 22 named keys, one for each constructor
 * parameter. Writing emits every key in a fixed order through delegate adapters chosen by value
 * type. Reading matches each key against the options table, decodes it with the same delegates and
 * records which keys arrived in a bitmask. When every key arrived, the public constructor is
 * called directly. Otherwise the defaults constructor is looked up by reflection once, cached in
 * constructorRef and given the mask, so absent parameters take their declared defaults, while
 * unknown keys are skipped instead of failing the parse.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for SelteRoData. A key missing from the JSON is filled from the
 * constructor default rather than causing a failure.
 */
class SelteRoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelteRoData>() {
    /**
     * Each name's index here is both the value selectName returns and the bit cleared in mask0, so
     * id is index 0 and bit 0, and payStatusId is index 21 and bit 21. Reordering or inserting a
     * name means renumbering the when branches and their masks to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "registerNo",
            "passportNo", "fullName", "hasCoffin", "hasCurrency", "hasGoods", "hasTransport",
            "direction", "totalPrice", "totalDuty", "insertDate", "transportType", "regime",
            "isAdult", "operationStatus", "operationStatusId", "operationColor", "viewStatus",
            "editable", "payStatusId")

    /**
     * One adapter per value type is shared by every field of that type. The name passed is just
     * the first field that uses it, so payStatusId, for example, also goes through this string
     * adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Covers all seven Boolean properties, from hasCoffin through editable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasCoffin")

    /**
     * direction is typed Any, so its value becomes whatever Moshi's general object adapter builds
     * from the JSON: a map, a list, a string, a number, a boolean or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "direction")

    /**
     * Double, Long and Int use the boxed Java types so that a JSON null can be held as a Kotlin
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "totalPrice")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "transportType")

    /**
     * Shared by regime and operationStatusId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "regime")

    @Volatile
    private var constructorRef: Constructor<SelteRoData>? = null

    /**
     * Returns a fixed label; the 47 passed to buildString only sizes the builder.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(SelteRoData)") }

    override fun toJson(
        writer: JsonWriter,
        value: SelteRoData?
    ) {
        // A null root value is rejected rather than written as JSON null. The message points
        // callers to nullSafe() for that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and each value goes through its
        // type's delegate. A null property becomes a JSON null, and whether that entry appears in
        // the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)

        writer.name("registerNo")
        nullableStringAdapter.toJson(writer, value.registerNo)

        writer.name("passportNo")
        nullableStringAdapter.toJson(writer, value.passportNo)

        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)

        writer.name("hasCoffin")
        nullableBooleanAdapter.toJson(writer, value.hasCoffin)

        writer.name("hasCurrency")
        nullableBooleanAdapter.toJson(writer, value.hasCurrency)

        writer.name("hasGoods")
        nullableBooleanAdapter.toJson(writer, value.hasGoods)

        writer.name("hasTransport")
        nullableBooleanAdapter.toJson(writer, value.hasTransport)

        writer.name("direction")
        nullableAnyAdapter.toJson(writer, value.direction)

        writer.name("totalPrice")
        nullableDoubleAdapter.toJson(writer, value.totalPrice)

        writer.name("totalDuty")
        nullableDoubleAdapter.toJson(writer, value.totalDuty)

        writer.name("insertDate")
        nullableStringAdapter.toJson(writer, value.insertDate)

        writer.name("transportType")
        nullableLongAdapter.toJson(writer, value.transportType)

        writer.name("regime")
        nullableIntAdapter.toJson(writer, value.regime)

        writer.name("isAdult")
        nullableBooleanAdapter.toJson(writer, value.isAdult)

        writer.name("operationStatus")
        nullableStringAdapter.toJson(writer, value.operationStatus)

        writer.name("operationStatusId")
        nullableIntAdapter.toJson(writer, value.operationStatusId)

        writer.name("operationColor")
        nullableStringAdapter.toJson(writer, value.operationColor)

        writer.name("viewStatus")
        nullableBooleanAdapter.toJson(writer, value.viewStatus)

        writer.name("editable")
        nullableBooleanAdapter.toJson(writer, value.editable)

        writer.name("payStatusId")
        nullableStringAdapter.toJson(writer, value.payStatusId)

        writer.endObject()
    }

    /**
     * Each local starts as null and is overwritten when its key is read, so a repeated key simply
     * replaces the earlier value. A key present with a JSON null still counts as present, so the
     * constructor receives null for it instead of its declared default.
     */
    override fun fromJson(reader: JsonReader): SelteRoData {
        var id: String? = null
        var uuid: String? = null
        var registerNo: String? = null
        var passportNo: String? = null
        var fullName: String? = null
        var hasCoffin: Boolean? = null
        var hasCurrency: Boolean? = null
        var hasGoods: Boolean? = null
        var hasTransport: Boolean? = null
        var direction: Any? = null
        var totalPrice: Double? = null
        var totalDuty: Double? = null
        var insertDate: String? = null
        var transportType: Long? = null
        var regime: Int? = null
        var isAdult: Boolean? = null
        var operationStatus: String? = null
        var operationStatusId: Int? = null
        var operationColor: String? = null
        var viewStatus: Boolean? = null
        var editable: Boolean? = null
        var payStatusId: String? = null
        // All 32 bits start set, and each recognised key clears its own bit (key index i clears
        // bit i). After the loop, a bit still set means that key never appeared. Bits 22 to 31 are
        // never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe is all ones except bit 0. Each later branch uses a mask with only
                    // its own bit zero; branch 5, for example, uses 0xffffffdf to clear bit 5,
                    // whose value is 32.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // uuid
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // registerNo
                    registerNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // passportNo
                    passportNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // fullName
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // hasCoffin
                    hasCoffin = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // hasCurrency
                    hasCurrency = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // hasGoods
                    hasGoods = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // hasTransport
                    hasTransport = nullableBooleanAdapter.fromJson(reader)
                    // From this branch on, the cleared bit moves into the second byte:
                    // hasTransport is index 8, so its mask is 0xfffffeff.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // direction
                    direction = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // totalPrice
                    totalPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // totalDuty
                    totalDuty = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // insertDate
                    insertDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // transportType
                    transportType = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // regime
                    regime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    // isAdult
                    isAdult = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // operationStatus
                    operationStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // operationStatusId
                    operationStatusId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // operationColor
                    operationColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    // viewStatus
                    viewStatus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    // editable
                    editable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    // payStatusId
                    payStatusId = nullableStringAdapter.fromJson(reader)
                    // payStatusId clears bit 21, the highest bit used. Together the 22 branches
                    // can clear exactly the bits 0x003fffff.
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Both the unmatched name and its whole value, including any nested object or
                    // array, are consumed, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // The loop ran until hasNext returned false, so the reader is at the closing brace that
        // endObject expects.
        reader.endObject()

        // 0xffc00000 has bits 0 to 21 cleared and bits 22 to 31 still set, meaning all 22 keys
        // were present. Only then can the plain constructor take every value explicitly.
        if (mask0 == 0xffc0_0000.toInt()) {
            return SelteRoData(
                    id = id,
                    uuid = uuid,
                    registerNo = registerNo,
                    passportNo = passportNo,
                    fullName = fullName,
                    hasCoffin = hasCoffin,
                    hasCurrency = hasCurrency,
                    hasGoods = hasGoods,
                    hasTransport = hasTransport,
                    direction = direction,
                    totalPrice = totalPrice,
                    totalDuty = totalDuty,
                    insertDate = insertDate,
                    transportType = transportType,
                    regime = regime,
                    isAdult = isAdult,
                    operationStatus = operationStatus,
                    operationStatusId = operationStatusId,
                    operationColor = operationColor,
                    viewStatus = viewStatus,
                    editable = editable,
                    payStatusId = payStatusId
            )
        } else {
            // Some fields were absent: the synthetic defaults constructor fills them from the mask.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: SelteRoData::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                  Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                  Any::class.java, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                  Long::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                  String::class.java, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                  Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                  .also {
                    // The lookup runs only while constructorRef is null, and later calls reuse the
                    // stored constructor. Its parameter types are the 22 property types in
                    // declaration order, then an int for the mask and Moshi's marker type for the
                    // defaults constructor.
                    this.constructorRef = it
                  }
            // Arguments follow the same order as the looked-up parameter types. A set bit in mask0
            // makes the defaults constructor ignore the value passed for that parameter and use
            // its declared default. For example, with only uuid missing, mask0 is 0xffc00002, so
            // uuid gets its default while the other 21 keep the read values. The trailing null
            // fills the marker slot.
            return constructor.newInstance(id, uuid, registerNo, passportNo, fullName, hasCoffin,
                  hasCurrency, hasGoods, hasTransport, direction, totalPrice, totalDuty, insertDate,
                  transportType, regime, isAdult, operationStatus, operationStatusId, operationColor,
                  viewStatus, editable, payStatusId, mask0, null)
            
        }
    }
}
