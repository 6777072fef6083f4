/*
 * Reads and writes EQueueOtpBodyData as a JSON object with three string keys, docNo, phoneNo and
 * code, all handled by one shared string adapter from Moshi. Keys may arrive in any order, and
 * unknown keys are skipped. A key that is present must not hold null, and any absent key raises an
 * error once the object closes. toJson writes the three keys in a fixed order and rejects a null
 * value.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EQueueOtpBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EQueueOtpBodyData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "docNo",
        "phoneNo",
        "code",
    )

    /**
     * One adapter serves all three fields because they share the String type; the "docNo" argument
     * does not tie it to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "docNo",
    )

    /**
     * Capacity 39 matches the result length: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("EQueueOtpBodyData").append(')')
    }

    override fun fromJson(reader: JsonReader): EQueueOtpBodyData {
        var docNo: String? = null
        var phoneNo: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes follow the options order, so "phoneNo" gives 1, "code" gives 2 and
            // anything else gives -1.
            when (reader.selectName(options)) {
                0 -> docNo = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("docNo", "docNo", reader)
                1 -> phoneNo = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("phoneNo", "phoneNo", reader)
                2 -> code = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"docNo":"A","code":"1"} the loop finishes normally, and the missing phoneNo throws
        // here.
        return EQueueOtpBodyData(
            docNo = docNo ?: throw missingProperty("docNo", "docNo", reader),
            phoneNo = phoneNo ?: throw missingProperty("phoneNo", "phoneNo", reader),
            code = code ?: throw missingProperty("code", "code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EQueueOtpBodyData?): Unit {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("docNo")
        stringAdapter.toJson(writer, value_.docNo)
        writer.name("phoneNo")
        stringAdapter.toJson(writer, value_.phoneNo)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
