/*
 * Converts OtpBodyData to and from a JSON object with the keys "docNo", "phoneNo" and "code",
 * reading and writing all three through one shared String adapter. fromJson gathers the three
 * values in any order into nullable locals and skips unknown keys. After the closing brace it
 * builds the object, throwing a JsonDataException if any key was absent or held null. toJson
 * writes all three keys in a fixed order.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpBodyDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtpBodyData>() {

    /**
     * The branch numbers in fromJson are positions in this list: docNo is 0, phoneNo is 1 and code
     * is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("docNo", "phoneNo", "code")

    /**
     * This single adapter is created under the name "docNo", but it also reads and writes phoneNo
     * and code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "docNo"
    )

    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(OtpBodyData)") }
    }

    override fun fromJson(reader: JsonReader): OtpBodyData? {
        reader.beginObject()
        var docNo: String? = null
        var phoneNo: String? = null
        var code: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws at this step rather than at the missing-property
                    // check. For example, {"docNo": null} fails here.
                    docNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "docNo",
                        "docNo",
                        reader
                    )
                }
                1 -> {
                    phoneNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneNo",
                        "phoneNo",
                        reader
                    )
                }
                2 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        // For example, {"docNo":"A","code":"1"} gets past the loop but throws here for the missing
        // phoneNo.
        return OtpBodyData(
            docNo = docNo ?: throw Util.missingProperty("docNo", "docNo", reader),
            phoneNo = phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtpBodyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
