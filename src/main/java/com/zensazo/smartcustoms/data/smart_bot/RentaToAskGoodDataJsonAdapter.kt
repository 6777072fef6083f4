/*
 * Converts RentaToAskGoodData to and from JSON in which every key is optional and may be null.
 * fromJson reads values into nullable locals and uses mask0 to track which of the two defaulted
 * parameters, quantity and invoice, appeared. When both appeared, the primary constructor is
 * called directly. Otherwise, the Kotlin synthetic defaults constructor is found once by
 * reflection, cached in constructorRef, and passed the mask so that omitted parameters take their
 * declared defaults. toJson hands all six fields to the writer in fixed order, null ones included.
 */
package com.zensazo.smartcustoms.data.smart_bot

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RentaToAskGoodDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RentaToAskGoodData>() {
    private val options = Options.of(
        "id", "name",
        "quantity", "unitCode", "unit", "invoice"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType,
            emptySet(), "quantity")

    /**
     * Volatile, so a constructor cached by one thread is visible to others; concurrent first calls
     * may each look it up, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RentaToAskGoodData>? = null

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(RentaToAskGoodData)") }

    override fun fromJson(reader: JsonReader): RentaToAskGoodData {
        reader.beginObject();
        // All 32 bits start set; bit 2 (value 4) is cleared when quantity is read and bit 5 (value
        // 32) when invoice is read, matching their parameter positions.
        var mask0 = -1
        var id: Int? = null
        var name: String? = null
        var quantity: Double? = null
        var unitCode: String? = null
        var unit: String? = null
        var invoice: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Unlike the other adapters, this one accepts explicit JSON nulls and simply
                // stores them.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> {
                    quantity = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> unitCode = nullableStringAdapter.fromJson(reader)
                4 -> unit = nullableStringAdapter.fromJson(reader)
                5 -> {
                    invoice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were present, so the primary constructor can be used.
        if (mask0 == 0xffffffdb.toInt()) {
            return RentaToAskGoodData(id, name, quantity, unitCode, unit, invoice)
        }
        // Example: {"id":1,"quantity":2.0} leaves mask0 as -1 and not 4, which is 0xfffffffb
        // rather than 0xffffffdb, so this path runs with bit 5 still set and invoice takes its
        // default null. The looked-up signature is the six fields, an Int mask and the
        // default-constructor marker, and the marker is passed as null.
        val localConstructor: Constructor<RentaToAskGoodData> = constructorRef ?: RentaToAskGoodData::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, Double::class.javaObjectType,
            String::class.java, String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(
            id,
            name,
            quantity,
            unitCode,
            unit,
            invoice,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RentaToAskGoodData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value.quantity)
        writer.name("unitCode")
        nullableStringAdapter.toJson(writer, value.unitCode)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("invoice")
        nullableDoubleAdapter.toJson(writer, value.invoice)
        writer.endObject()
    }
}
