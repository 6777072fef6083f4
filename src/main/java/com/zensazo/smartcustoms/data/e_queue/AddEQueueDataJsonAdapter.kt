/*
 * Converts AddEQueueData to and from JSON, using a string adapter for "Lang" and a nested adapter
 * for "QueueDetails". While reading, a bit mask records which of the two properties appeared. If
 * both appeared, the primary constructor is called. Otherwise the class's synthetic defaults
 * constructor is looked up once, cached in a volatile field, and then given the mask, so that the
 * missing properties get their declared defaults. An explicit JSON null for either property throws
 * instead of falling back to a default.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddEQueueDataJsonAdapter(moshi: Moshi) : JsonAdapter<AddEQueueData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Lang", "QueueDetails")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "Lang")
    private val eQueueDetailsDataAdapter: JsonAdapter<EQueueDetailsData> = moshi.adapter(
        EQueueDetailsData::class.java, emptySet(),
        "QueueDetails"
    )


    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(AddEQueueData)") }


    override fun fromJson(reader: JsonReader): AddEQueueData {
        reader.beginObject()
        var langValue: String? = null
        var queueDetailsValue: EQueueDetailsData? = null
        // Bit 0 stands for Lang and bit 1 for QueueDetails. A set bit means the property is still
        // missing. Starting from -1 means every bit is set, so clearing both bits gives -4.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is treated as an error, because a default applies only when the
                    // key is missing, not when its value is null.
                    langValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Lang",
                        "Lang",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    queueDetailsValue = eQueueDetailsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "QueueDetails",
                        "QueueDetails",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both properties were read, so no defaults are needed
        if (mask0 == -4) {
            return AddEQueueData(
                lang = langValue as String,
                queueDetails = queueDetailsValue as EQueueDetailsData
            )
        }

        // The constructor is found by reflection only on the first call that needs defaults, and
        // later calls reuse the cached reference.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = AddEQueueData::class.java.getDeclaredConstructor(
                String::class.java, EQueueDetailsData::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }
        // The remaining mask tells the synthetic constructor which arguments to replace with
        // defaults. For example, if only Lang was read, the mask is -3, bit 1 is still set, and
        // queueDetails becomes EQueueDetailsData(); the null is the marker argument.
        return constructorRef!!.newInstance(langValue, queueDetailsValue, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AddEQueueData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.name("QueueDetails")
        eQueueDetailsDataAdapter.toJson(writer, value_.queueDetails)
        writer.endObject()
    }

    /**
     * The field is volatile so that a constructor cached by one thread is seen by others, and a
     * race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddEQueueData>? = null
}
