/*
 * Maps NotificationData to and from a JSON object with six keys: five strings and one integer. The
 * constructor builds two delegates once. One String? adapter handles all five text keys, and one
 * Int? adapter handles "countRow". fromJson collects matched keys into locals, skips the rest, and
 * builds the record. toJson writes every key in the same order as the options table. Nothing is
 * required, so partial objects decode with nulls.
 */
package com.zensazo.smartcustoms.data.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationData>() {
    /**
     * The index of each name here must match its branch in fromJson. For example, "readed" is
     * index 4 and "countRow" is index 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("infoType", "insertDate", "infoText", "objCode", "readed", "countRow")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "infoType")

    /**
     * The boxed Integer class gives the Int? type that the delegate's declared type needs.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "countRow")

    /**
     * 38 = 21 for "GeneratedJsonAdapter(" + 16 for "NotificationData" + 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotificationData").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationData {
        var infoType: String? = null
        var insertDate: String? = null
        var infoText: String? = null
        var objCode: String? = null
        var readed: String? = null
        var countRow: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON value of the wrong type, such as a number under "countRow" given as text,
            // makes the delegate throw rather than return null.
            when (reader.selectName(options)) {
                0 -> infoType = nullableStringAdapter.fromJson(reader)
                1 -> insertDate = nullableStringAdapter.fromJson(reader)
                2 -> infoText = nullableStringAdapter.fromJson(reader)
                3 -> objCode = nullableStringAdapter.fromJson(reader)
                4 -> readed = nullableStringAdapter.fromJson(reader)
                5 -> countRow = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes its value, whether scalar, array or object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key and an explicit JSON null both end up as null here.
        return NotificationData(
            infoType = infoType,
            insertDate = insertDate,
            infoText = infoText,
            objCode = objCode,
            readed = readed,
            countRow = countRow
        )
    }

    override fun toJson(writer: JsonWriter, data: NotificationData?) {
        // A null top-level value cannot be written without a nullSafe() wrapper.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the order of the options table; null values are kept or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("infoType")
        nullableStringAdapter.toJson(writer, data.infoType)

        writer.name("insertDate")
        nullableStringAdapter.toJson(writer, data.insertDate)

        writer.name("infoText")
        nullableStringAdapter.toJson(writer, data.infoText)

        writer.name("objCode")
        nullableStringAdapter.toJson(writer, data.objCode)

        writer.name("readed")
        nullableStringAdapter.toJson(writer, data.readed)

        writer.name("countRow")
        nullableIntAdapter.toJson(writer, data.countRow)

        writer.endObject()
    }


}
