/*
 * Reads and writes CoffinData as a JSON object with four string properties, each of which must be
 * present and non-null. fromJson walks the object once, matching each name against options and
 * keeping values in locals. It builds the instance only after endObject, so a missing property is
 * reported together with the reader's path. toJson writes the same four names in a fixed order
 * through the one shared string adapter.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoffinDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoffinData>() {
    /**
     * This order fixes the indexes that selectName returns: idCardNo 0, fullName 1, docNoDeath 2,
     * note 3. The when branches in fromJson rely on these numbers, so reordering the names here
     * silently swaps fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("idCardNo", "fullName", "docNoDeath", "note")

    /**
     * A single non-null String adapter serves all four fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "idCardNo"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CoffinData)"

    override fun fromJson(reader: JsonReader): CoffinData {
        reader.beginObject()

        var idCardNo: String? = null
        var fullName: String? = null
        var docNoDeath: String? = null
        var note: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull. A name that appears
                // twice simply overwrites the earlier value, so the last occurrence wins.
                0 -> idCardNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "idCardNo",
                    "idCardNo", reader
                )
                1 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fullName",
                    "fullName", reader
                )
                2 -> docNoDeath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "docNoDeath",
                    "docNoDeath", reader
                )
                3 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "note",
                    "note", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the four locals is still null, that property never appeared. For example,
        // {"idCardNo":"1","fullName":"A","docNoDeath":"D"} passes the loop but throws
        // missingProperty for note.
        var result = CoffinData(
            idCardNo = idCardNo ?: throw Util.missingProperty(
                "idCardNo", "idCardNo",
                reader
            ),
            fullName = fullName ?: throw Util.missingProperty(
                "fullName", "fullName", reader
            ),
            docNoDeath = docNoDeath
                ?: throw Util.missingProperty("docNoDeath", "docNoDeath", reader),
            note = note ?: throw Util.missingProperty("note", "note", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CoffinData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The names written here must match the names in options, so that output from toJson reads
        // back through fromJson.
        writer.name("idCardNo")
        stringAdapter.toJson(writer, value_.idCardNo)
        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("docNoDeath")
        stringAdapter.toJson(writer, value_.docNoDeath)
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }
}
