/*
 * Converts NotificationBodyData to and from a JSON object with the single key "a". Unlike the
 * other adapters here, its field is required. fromJson throws if "a" holds JSON null or never
 * appears. toJson writes the key from the non-null property.
 */
package com.zensazo.smartcustoms.data.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationBodyDataJsonAdapter(moshi: Moshi):JsonAdapter<NotificationBodyData>(){
    private val options:JsonReader.Options = JsonReader.Options.of("a")
    private val stringAdapter:JsonAdapter<String>

    init {
        stringAdapter = moshi.adapter(String::class.java,emptySet(),"a")
    }


    /**
     * 42 = 21 ("GeneratedJsonAdapter(") + 20 ("NotificationBodyData") + 1 (")").
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NotificationBodyData").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationBodyData {
        var body :String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once with unexpectedNull, a JsonDataException that
                // names the key and the reader path.
                0 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "a", "a", reader)
                }
                -1 -> {
                    // Unknown keys are skipped. A repeated "a" overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "a", such as {}, reaches here with body still null and throws
        // missingProperty.
        return NotificationBodyData(
            a = body ?: throw Util.missingProperty("a", "a", reader),

        )
    }

    override fun toJson(writer: JsonWriter, data: NotificationBodyData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("a")
        stringAdapter.toJson(writer, data.a)
        writer.endObject()
    }
}
