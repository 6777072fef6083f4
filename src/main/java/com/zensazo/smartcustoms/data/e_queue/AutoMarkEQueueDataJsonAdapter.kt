/*
 * Converts AutoMarkEQueueData to and from JSON with keys id and name. Because both constructor
 * parameters have defaults, fromJson records in a bit mask which keys were seen and picks between
 * the plain constructor and Kotlin's synthetic defaults constructor, which is looked up by
 * reflection once and cached in a volatile field.
 */
package com.zensazo.smartcustoms.data.e_queue

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoMarkEQueueDataJsonAdapter(moshi1: Moshi) :
    JsonAdapter<AutoMarkEQueueData>() {
    @Volatile
    private var constructorRef: Constructor<AutoMarkEQueueData>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi1.adapter(String::class.java, emptySet(), "id")


    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(AutoMarkEQueueData)") }

    override fun fromJson(reader: JsonReader): AutoMarkEQueueData {
        var result_id: String? = null
        var result_name: String? = null
        // Each bit that is cleared marks a property read from the JSON
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result_id = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null counts as present.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result_name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Starting from -1 and clearing bits 0 and 1 gives -4, meaning both keys were seen and no
        // defaults are needed.
        if (mask0 == -4) {
            return AutoMarkEQueueData(
               result_id,
               result_name)
        }
        // Some properties were absent: let the defaults constructor fill them in
        val localConstructor: Constructor<AutoMarkEQueueData> = this.constructorRef
            ?: AutoMarkEQueueData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which parameters to default: with only id
        // present mask0 is -2, bit 1 stays set and name takes its default null; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(result_id, result_name, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: AutoMarkEQueueData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.endObject()
    }

}
