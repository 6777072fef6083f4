/*
 * Converts declaration file records between JSON and DeclarationFileData. Known keys are sent by
 * index to one of three shared adapters, for String, Long or Int, and unknown keys are skipped.
 * Any key missing from the input leaves its field null. Writing emits all six keys in a fixed
 * order and throws on a null root.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeclarationFileDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeclarationFileData>() {
    /**
     * Each key's index here is its branch number in fromJson, so the two must be changed together.
     */
    private val options: Options = Options.of(
        "declarationNumber",
        "id",
        "addDate",
        "fileName",
        "file",
        "docType"
    )

    /**
     * Shared by declarationNumber, addDate, fileName and file.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "declarationNumber"
    )

    /**
     * Used only for id, which is read as a Long, unlike docType.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id"
    )

    /**
     * docType is read as an Int, so a JSON number that is fractional or outside the Int range
     * fails the read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "docType"
    )

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(DeclarationFileData)") }

    override fun fromJson(reader: JsonReader): DeclarationFileData? {
        reader.beginObject()
        var declarationNumber: String? = null
        var id: Long? = null
        var addDate: String? = null
        var fileName: String? = null
        var file: String? = null
        var docType: Int? = null
        // Example: {"id":12,"docType":3,"extra":true} sets id to 12 and docType to 3, skips
        // "extra" and leaves the other four fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown key's name and value are both consumed, which keeps the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> declarationNumber = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableLongAdapter.fromJson(reader)
                2 -> addDate = nullableStringAdapter.fromJson(reader)
                3 -> fileName = nullableStringAdapter.fromJson(reader)
                4 -> file = nullableStringAdapter.fromJson(reader)
                5 -> docType = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // This runs only after endObject has succeeded, so a truncated object throws before any
        // result is built.
        return DeclarationFileData(
            declarationNumber = declarationNumber,
            id = id,
            addDate = addDate,
            fileName = fileName,
            file = file,
            docType = docType
        )
    }

    override fun toJson(writer: JsonWriter, data: DeclarationFileData?) {
        // A null root is refused, so callers must wrap the adapter with nullSafe() to accept it.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The six keys are written in options order.
        writer.beginObject()
        writer.name("declarationNumber")
        nullableStringAdapter.toJson(writer, data.declarationNumber)
        writer.name("id")
        nullableLongAdapter.toJson(writer, data.id)
        writer.name("addDate")
        nullableStringAdapter.toJson(writer, data.addDate)
        writer.name("fileName")
        nullableStringAdapter.toJson(writer, data.fileName)
        writer.name("file")
        nullableStringAdapter.toJson(writer, data.file)
        writer.name("docType")
        nullableIntAdapter.toJson(writer, data.docType)
        writer.endObject()
    }
}
