/*
 * Turns a JSON object into a ResponsePassengerNewData and back. fromJson first collects each known
 * key into a nullable local, then builds the object once the object closes. Required fields are
 * checked twice: a key present with a null value fails while it is being read, and a key that
 * never appeared fails at construction. The Moshi instance is used only in the constructor, to
 * fetch the per-type adapters.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponsePassengerNewDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponsePassengerNewData>() {

    /**
     * The position of each name here is the number that selectName returns, so the order must
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "code",
        "passportNo",
        "name",
        "phoneNo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "phoneNo")

        override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ResponsePassengerNewData").append(')') }

    /**
     * If a key appears twice, each occurrence overwrites the local, so the last value wins.
     */
    override fun fromJson(reader: JsonReader): ResponsePassengerNewData {
        var id: Int? = null
        var code: String? = null
        var passportNo: String? = null
        var name: String? = null
        var phoneNo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Because the int adapter is for the primitive type, a JSON null for id ends up
                // here and throws. It is not silently stored as null.
                0 -> id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> passportNo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("passportNo", "passportNo", reader)
                3 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                // phoneNo is the only key allowed to be null or absent. For example,
                // {"id":3,"code":"A","passportNo":"P","name":"N"} yields phoneNo = null.
                4 -> phoneNo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for an unknown key, so both the name and its whole
                    // value, including any nested object, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty fires only for keys that never appeared, since a key present with a null
        // value already threw while it was being read.
        return ResponsePassengerNewData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                passportNo = passportNo ?: throw Util.missingProperty("passportNo", "passportNo", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                phoneNo = phoneNo
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponsePassengerNewData?) {
        // The writer always emits all five keys in a fixed order. Whether a null phoneNo shows up
        // in the output depends on the writer's null-serialization setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("passportNo")
        stringAdapter.toJson(writer, value_.passportNo)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phoneNo")
        nullableStringAdapter.toJson(writer, value_.phoneNo)
        writer.endObject()
    }
}
