/*
 * Converts CyneRioSheetSingleItemData to and from a JSON object with eight nullable fields, using
 * Moshi. fromJson reads each known key, by its index in options, through one of three shared value
 * adapters and clears that key's bit in a mask. When all eight keys appeared, it calls the
 * constructor directly. Otherwise it passes the mask to a cached reflective constructor, so unseen
 * parameters take their defaults. toJson writes every field in a fixed order.
 */
package com.zensazo.smartcustoms.data.electron_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes CyneRioSheetSingleItemData. Unknown keys are skipped, and an explicit
 * JSON null is stored as null, not as a default.
 */
class CyneRioSheetSingleItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<CyneRioSheetSingleItemData>() {

    /**
     * Key i maps to branch i and mask bit 1 shl i in fromJson, so a new key needs a matching
     * branch, bit, full-mask constant and constructor parameter type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "dept", "extraPayment", "operationDate", "operationName", "operationStatus", "operationType", "payDate")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "operationDate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "operationStatus")

    @Volatile
    private var constructorRef: Constructor<CyneRioSheetSingleItemData>? = null

    override fun fromJson(reader: JsonReader): CyneRioSheetSingleItemData? {
        // All bits start set; a low bit still set after the loop marks a key that never appeared.
        var mask = -1
        var amount: Double? = null
        var dept: Double? = null
        var extraPayment: Double? = null
        var operationDate: String? = null
        var operationName: String? = null
        var operationStatus: Int? = null
        var operationType: String? = null
        var payDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    dept = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    extraPayment = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    operationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    operationName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    operationStatus = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    operationType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    payDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF00 is -1 with the low eight bits cleared, meaning every key was present, even if
        // its value was null.
        return if (mask == 0xFFFFFF00.toInt()) {
            CyneRioSheetSingleItemData(
                amount = amount, dept = dept, extraPayment = extraPayment, operationDate = operationDate, operationName = operationName, operationStatus = operationStatus, operationType = operationType, payDate = payDate)

        } else {
            // The parameter list is the eight field types in constructor order, then the Int mask
            // and the marker; a set bit makes Kotlin use that parameter's default.
            val localConstructor: Constructor<CyneRioSheetSingleItemData> = this.constructorRef ?: CyneRioSheetSingleItemData::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }

            // Example: JSON with only amount and payDate leaves mask 0xFFFFFF7E, so dept through
            // operationType get defaults; the trailing null fills the marker slot.
            localConstructor.newInstance(amount, dept, extraPayment, operationDate, operationName, operationStatus, operationType, payDate, mask, null)
        }
    }

    /**
     * Throws on a null value rather than writing JSON null; a null field goes through its value
     * adapter, so the writer's serializeNulls setting decides whether that pair appears.
     */
    override fun toJson(writer: JsonWriter, value_: CyneRioSheetSingleItemData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)

        writer.name("dept")
        nullableDoubleAdapter.toJson(writer, value_.dept)

        writer.name("extraPayment")
        nullableDoubleAdapter.toJson(writer, value_.extraPayment)

        writer.name("operationDate")
        nullableStringAdapter.toJson(writer, value_.operationDate)

        writer.name("operationName")
        nullableStringAdapter.toJson(writer, value_.operationName)

        writer.name("operationStatus")
        nullableIntAdapter.toJson(writer, value_.operationStatus)

        writer.name("operationType")
        nullableStringAdapter.toJson(writer, value_.operationType)

        writer.name("payDate")
        nullableStringAdapter.toJson(writer, value_.payDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CyneRioSheetSingleItemData)"
}
