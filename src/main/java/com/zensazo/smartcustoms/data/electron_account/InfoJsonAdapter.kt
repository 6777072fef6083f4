/*
 * Converts Info to and from a JSON object with a nullable amount, currency and title, using Moshi.
 * currency and title share one string adapter. fromJson ignores unknown keys and leaves any
 * missing field null, and toJson writes all three.
 */
package com.zensazo.smartcustoms.data.electron_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Info>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "title")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): Info? {
        var amount: Double? = null
        var currency: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so the name and
                    // its value are skipped separately.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No mask is needed because Info declares no defaults, so the constructor is called
        // directly.
        return Info(amount = amount, currency = currency, title = title)
    }

    /**
     * Throws on a null Info; a null field is still handed to its adapter, which leaves the writer
     * to emit or drop it.
     */
    override fun toJson(writer: JsonWriter, value_: Info?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Info)"
}
