/*
 * Converts ApiStatusData to and from JSON for Moshi by hand, matching keys by exact name against a
 * fixed options table. Reading walks the object once, keeps each recognised value in a local and
 * skips the rest, then builds the data class. Writing emits all seven keys in a fixed order. Both
 * directions share the two delegate adapters taken from the Moshi instance in the constructor.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiStatusDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiStatusData>() {

    /**
     * selectName returns a key's index in this list, so the order must match the numbered branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idn", "infoType", "insertDate", "infoHeader", "infoText", "shownType", "activeStatus"
    )

    /**
     * javaObjectType asks for java.lang.Long rather than the primitive, so a JSON null can come
     * back as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "idn"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "infoType"
    )

    /**
     * 35 is only the StringBuilder's starting capacity. The result is
     * GeneratedJsonAdapter(ApiStatusData).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiStatusData").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiStatusData {
        var idn: Long? = null
        var infoType: String? = null
        var insertDate: String? = null
        var infoHeader: String? = null
        var infoText: String? = null
        var shownType: String? = null
        var activeStatus: String? = null

        reader.beginObject()
        // A key that appears twice overwrites the earlier value. A key that never appears leaves
        // its local null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idn = nullableLongAdapter.fromJson(reader)
                1 -> infoType = nullableStringAdapter.fromJson(reader)
                2 -> insertDate = nullableStringAdapter.fromJson(reader)
                3 -> infoHeader = nullableStringAdapter.fromJson(reader)
                4 -> infoText = nullableStringAdapter.fromJson(reader)
                5 -> shownType = nullableStringAdapter.fromJson(reader)
                6 -> activeStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no required-field check, so an empty object {} gives an ApiStatusData with all
        // seven properties null.
        return ApiStatusData(
            idn = idn,
            infoType = infoType,
            insertDate = insertDate,
            infoHeader = infoHeader,
            infoText = infoText,
            shownType = shownType,
            activeStatus = activeStatus
        )
    }

    /**
     * Only a null root value is rejected. Null properties go on to their delegates.
     */
    override fun toJson(writer: JsonWriter, value_: ApiStatusData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Whether a null property shows up in the output depends on the writer's serializeNulls
        // setting.
        writer.name("idn")
        nullableLongAdapter.toJson(writer, value_.idn)
        
        writer.name("infoType")
        nullableStringAdapter.toJson(writer, value_.infoType)
        
        writer.name("insertDate")
        nullableStringAdapter.toJson(writer, value_.insertDate)
        
        writer.name("infoHeader")
        nullableStringAdapter.toJson(writer, value_.infoHeader)
        
        writer.name("infoText")
        nullableStringAdapter.toJson(writer, value_.infoText)
        
        writer.name("shownType")
        nullableStringAdapter.toJson(writer, value_.shownType)
        
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value_.activeStatus)
        
        writer.endObject()
    }
}
