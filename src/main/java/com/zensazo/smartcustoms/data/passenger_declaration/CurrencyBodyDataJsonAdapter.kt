/*
 * Reads and writes CurrencyBodyData as a JSON object with four nullable properties and leaves out
 * name and liveQuantity. fromJson collects values in locals and clears one bit of mask0 for each
 * property it sees. When all four are seen, it calls the constructor directly. Otherwise it calls
 * Kotlin's default-arguments constructor through reflection, cached in constructorRef, so that
 * absent properties get their declared defaults. toJson hands all four fields to the writer in a
 * fixed order.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrencyBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrencyBodyData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "quantity", "usdValue", "aznValue")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "code"
        )

    /**
     * Using the boxed Double type lets a JSON null map to a Kotlin null. This one adapter serves
     * quantity, usdValue and aznValue.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType, emptySet(),
            "quantity"
        )

    @Volatile
    private var constructorRef: Constructor<CurrencyBodyData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CurrencyBodyData)"

    override fun fromJson(reader: JsonReader): CurrencyBodyData {
        var result: CurrencyBodyData
        reader.beginObject()

        var code: String? = null
        var quantity: Double? = null
        var usdValue: Double? = null
        var aznValue: Double? = null
        // mask0 starts at -1, with every bit set; a set bit n means constructor parameter n takes
        // its default. A property present with a JSON null still clears its bit and passes null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    quantity = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    usdValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    aznValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 3 gives 0xfffffff0. Bits 4 and 5 stay set, but the direct call omits
        // name and liveQuantity, so those two get their defaults either way.
        if (mask0 == 0xfffffff0.toInt()) {
            // All JSON properties were read, invoke the constructor directly
            result = CurrencyBodyData(
                code = code,
                quantity = quantity,
                usdValue = usdValue,
                aznValue = aznValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor: Constructor<CurrencyBodyData>? = this.constructorRef
            if (localConstructor == null) {
                // The list mirrors the class's six constructor parameters in order, followed by
                // the Int mask and the marker type. Adding or reordering properties in
                // CurrencyBodyData requires matching changes here and in the newInstance
                // arguments.
                localConstructor = CurrencyBodyData::class.java.getDeclaredConstructor(
                    String::class.java, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                    Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // For example, JSON with only code and usdValue gives mask0 = -1 and ~1 and ~4 =
            // 0xfffffffa. quantity, aznValue, name and liveQuantity therefore take their defaults,
            // and the trailing null fills the marker slot.
            result = localConstructor!!.newInstance(
                code,
                quantity,
                usdValue,
                aznValue,
                null, /* name */
                null, /* liveQuantity */
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CurrencyBodyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value_.quantity)
        writer.name("usdValue")
        nullableDoubleAdapter.toJson(writer, value_.usdValue)
        writer.name("aznValue")
        nullableDoubleAdapter.toJson(writer, value_.aznValue)
        writer.endObject()
    }
}
