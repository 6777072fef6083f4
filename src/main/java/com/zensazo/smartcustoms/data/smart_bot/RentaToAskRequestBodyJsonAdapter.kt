/*
 * Converts RentaToAskRequestBody to and from a JSON object with the keys carrierMode, direction
 * and goods. Child adapters for String and the goods list are resolved once at construction and
 * reused on every call. fromJson reads keys in any order into nullable locals and builds the body
 * only if all three were seen. toJson writes the three keys in a fixed order.
 */
package com.zensazo.smartcustoms.data.smart_bot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class RentaToAskRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RentaToAskRequestBody>() {
    /**
     * A key's position here (0, 1, 2) is its branch number in fromJson, so reordering this list
     * means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carrierMode", "direction", "goods"
    )

    /**
     * One String adapter serves both carrierMode and direction; the "carrierMode" label only names
     * the field in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "carrierMode"
    )

    /**
     * Kotlin List and MutableList both map to java.util.List, so this resolves the adapter for
     * List<RentaToAskGoodData>.
     */
    private val listOfRentaToAskGoodDataAdapter: JsonAdapter<List<RentaToAskGoodData>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                RentaToAskGoodData::class.java
            ), emptySet(), "goods"
        )

    override fun fromJson(reader: JsonReader): RentaToAskRequestBody {
        reader.beginObject()

        var carrierMode: String? = null
        var direction: String? = null
        var goods: List<RentaToAskGoodData>? = null
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped along with their value, so extra fields are
            // ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for any of the three keys throws at once rather than
                    // being treated as absent.
                    carrierMode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carrierMode", "carrierMode", reader
                    )
                }

                1 -> direction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "direction", "direction", reader
                )

                2 -> goods = listOfRentaToAskGoodDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "goods", "goods", reader
                )
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null and throws a missing-property error; a
        // repeated key keeps its last value.
        return RentaToAskRequestBody(
            carrierMode = carrierMode ?: throw Util.missingProperty("carrierMode", "carrierMode", reader),
            direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
            goods = goods ?: throw Util.missingProperty("goods", "goods", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RentaToAskRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("carrierMode")
        stringAdapter.toJson(writer, value_.carrierMode)

        writer.name("direction")
        stringAdapter.toJson(writer, value_.direction)

        writer.name("goods")
        listOfRentaToAskGoodDataAdapter.toJson(writer, value_.goods)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RentaToAskRequestBody)"
}
