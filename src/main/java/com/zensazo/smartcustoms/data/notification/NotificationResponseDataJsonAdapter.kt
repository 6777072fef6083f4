/*
 * Reads and writes NotificationResponseData: an integer "count" and an array "notify" of
 * NotificationData objects. The list adapter is built from a parameterized List type, so Moshi
 * decodes each element with whatever adapter it has for NotificationData. fromJson fills two
 * locals and skips unknown keys. toJson writes both keys in order.
 */
package com.zensazo.smartcustoms.data.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationResponseData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "notify")

    private val nullableIntAdapter: JsonAdapter<Int?>  =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * Types.newParameterizedType builds List<NotificationData> at runtime, because the generic
     * element type is erased from List::class.java.
     */
    private val nullableListOfNotificationDataAdapter: JsonAdapter<List<NotificationData>?>  =
        moshi.adapter(Types.newParameterizedType(List::class.java, NotificationData::class.java), emptySet(), "notify")

    /**
     * 46 = 21 ("GeneratedJsonAdapter(") + 24 ("NotificationResponseData") + 1 (")").
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NotificationResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationResponseData {
        var count: Int? = null
        var notify: List<NotificationData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                // A malformed element inside "notify" makes the element adapter throw, and that
                // aborts the whole response.
                1 -> notify = nullableListOfNotificationDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // "count" is taken as sent and is not compared with the list size.
        return NotificationResponseData(
            count = count,
            notify = notify
        )
    }

    override fun toJson(writer: JsonWriter, data: NotificationResponseData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the count first, then the list, which is serialized element by element through
        // the same list adapter.
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, data.count)

        writer.name("notify")
        nullableListOfNotificationDataAdapter.toJson(writer, data.notify)

        writer.endObject()
    }


}
