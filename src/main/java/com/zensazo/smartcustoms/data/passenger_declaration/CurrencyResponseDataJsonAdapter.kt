/*
 * Reads and writes CurrencyResponseData as a JSON object with seven nullable string properties,
 * using one string adapter for all of them. fromJson records each property it sees by clearing
 * that property's bit in mask0. With all seven present it calls the constructor directly.
 * Otherwise it reflectively calls Kotlin's default-arguments constructor, cached in
 * constructorRef, which fills in defaults for the absent ones. Unknown names are skipped, and
 * toJson hands all seven fields to the writer in declaration order.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrencyResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrencyResponseData>() {
    /**
     * selectName returns 0 for id through 6 for aznValue, and each branch clears bit 1 shl that
     * index. The order of names here, the when branches and the constructor parameters must
     * therefore all agree.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "declarationId", "name", "code", "quantity", "usdValue", "aznValue"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "id"
        )

    @Volatile
    private var constructorRef: Constructor<CurrencyResponseData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CurrencyResponseData)"

    override fun fromJson(reader: JsonReader): CurrencyResponseData {
        var result: CurrencyResponseData
        reader.beginObject()

        var id: String? = null
        var declarationId: String? = null
        var name: String? = null
        var code: String? = null
        var quantity: String? = null
        var usdValue: String? = null
        var aznValue: String? = null
        // Every bit starts set, meaning every parameter would use its default. Each property read
        // clears one bit, even when its JSON value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    declarationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    quantity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    usdValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    aznValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 6 leaves 0xffffff80. If any property is absent, its bit stays set and
        // control moves to the reflective path.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            result = CurrencyResponseData(
                id = id,
                declarationId = declarationId,
                name = name,
                code = code,
                quantity = quantity,
                usdValue = usdValue,
                aznValue = aznValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor: Constructor<CurrencyResponseData>? =
                this.constructorRef
            if (localConstructor == null) {
                // Seven String parameters match the seven properties in order, followed by the Int
                // mask and the marker type that Kotlin's default-arguments constructor takes.
                localConstructor =
                    CurrencyResponseData::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = localConstructor
            }
            // For example, with only id and name present mask0 is 0xfffffffa, so declarationId,
            // code, quantity, usdValue and aznValue take their defaults. Since every default is
            // null, the result matches what sending those properties as JSON null would give.
            result = localConstructor!!.newInstance(
                id, declarationId, name, code, quantity, usdValue, aznValue, mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CurrencyResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("declarationId")
        nullableStringAdapter.toJson(writer, value_.declarationId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value_.quantity)
        writer.name("usdValue")
        nullableStringAdapter.toJson(writer, value_.usdValue)
        writer.name("aznValue")
        nullableStringAdapter.toJson(writer, value_.aznValue)
        writer.endObject()
    }
}
