/*
 * Converts DataItemData to and from a JSON object. fromJson walks the object's keys once, matches
 * each against the options table by position, reads the value through one shared nullable string
 * adapter and builds the data class from the collected locals. toJson writes the same six keys
 * back in a fixed order. Both methods use the exact capitalised key names, so they must stay in
 * step with the options list and with the class.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataItemDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataItemData>() {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches in
     * fromJson depend on it, so inserting a key means renumbering those branches. Matching is
     * case-sensitive, so a "code" key would not match "Code".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Code", "NameAz", "NameEn", "NameRu", "RowNumber", "Abbreviation2"
    )

    /**
     * One adapter is shared by all six fields because each field is a nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "Code")

    override fun toString(): String = "GeneratedJsonAdapter(DataItemData)"

    override fun fromJson(reader: JsonReader): DataItemData {
        // Each local starts as null, so a key the object lacks leaves that field null in the
        // result instead of failing.
        var Code: String? = null
        var NameAz: String? = null
        var NameEn: String? = null
        var NameRu: String? = null
        var RowNumber: String? = null
        var Abbreviation2: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key (-1) is skipped along with its value. A repeated key overwrites the
            // earlier one. Example: {"Code":"A","Extra":1,"Code":"B"} gives code "B" and ignores
            // Extra.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> Code = nullableStringAdapter.fromJson(reader)
                1 -> NameAz = nullableStringAdapter.fromJson(reader)
                2 -> NameEn = nullableStringAdapter.fromJson(reader)
                3 -> NameRu = nullableStringAdapter.fromJson(reader)
                4 -> RowNumber = nullableStringAdapter.fromJson(reader)
                5 -> Abbreviation2 = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DataItemData(
            code = Code,
            nameAz = NameAz,
            nameEn = NameEn,
            nameRu = NameRu,
            rowNumber = RowNumber,
            abbreviation2 = Abbreviation2
        )
    }

    override fun toJson(writer: JsonWriter, value_: DataItemData?) {
        // A null value is rejected rather than written as JSON null; a caller that needs null
        // output has to wrap this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written even when its value is null; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("NameAz")
        nullableStringAdapter.toJson(writer, value_.nameAz)
        writer.name("NameEn")
        nullableStringAdapter.toJson(writer, value_.nameEn)
        writer.name("NameRu")
        nullableStringAdapter.toJson(writer, value_.nameRu)
        writer.name("RowNumber")
        nullableStringAdapter.toJson(writer, value_.rowNumber)
        writer.name("Abbreviation2")
        nullableStringAdapter.toJson(writer, value_.abbreviation2)
        writer.endObject()
    }
}
