/*
 * Converts DeclarationResponseData to and from JSON with Moshi in the same way as
 * DeclarationInfoDataJsonAdapter. fromJson matches the two keys against options and delegates each
 * value, and toJson writes both keys in order. Each list element is parsed by whichever adapter
 * Moshi supplies for DeclarationData.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeclarationResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeclarationResponseData>() {
    /**
     * Index 0 is count and index 1 is declarations, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "declarations")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * Built from the parameterized type List<DeclarationData> so that Moshi resolves an element
     * adapter. A JSON null reads as null, while an empty array gives an empty list.
     */
    private val nullableListOfDeclarationDataAdapter: JsonAdapter<List<DeclarationData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DeclarationData::class.java), emptySet(), "declarations"
        )

    /**
     * Capacity 45 is the exact length: 21 for the prefix and parenthesis, 23 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(DeclarationResponseData)") }

    override fun fromJson(reader: JsonReader): DeclarationResponseData {
        var count: Int? = null
        var declarations: List<DeclarationData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is not consumed by selectName, so its name and value are both
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> count = nullableIntAdapter.fromJson(reader)
                // A failure in any element aborts the whole parse. count is kept as sent and is
                // never compared with the list size.
                1 -> declarations = nullableListOfDeclarationDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DeclarationResponseData(
            count = count, declarations = declarations
        )
    }

    override fun toJson(writer: JsonWriter, value: DeclarationResponseData?) {
        if (value == null) {
            // A null object is refused; a null count or list is written as JSON null, subject to
            // the writer's serializeNulls setting.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("declarations")
        nullableListOfDeclarationDataAdapter.toJson(writer, value.declarations)
        writer.endObject()
    }
}
