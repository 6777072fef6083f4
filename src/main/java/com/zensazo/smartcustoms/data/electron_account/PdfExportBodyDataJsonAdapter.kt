/*
 * Converts PdfExportBodyData to and from a JSON object of six nullable fields, using Moshi.
 * fromJson tracks presence in a bit mask only for custCode and extension, the two parameters with
 * defaults. If both appeared, it calls the constructor directly. Otherwise a cached reflective
 * constructor receives the mask, so each absent one takes its default. Other missing keys stay
 * null.
 */
package com.zensazo.smartcustoms.data.electron_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PdfExportBodyDataJsonAdapter(moshi: Moshi) : JsonAdapter<PdfExportBodyData>() {

    /**
     * Position in this list fixes the branch index and the mask bit: custCode is bit 0x1, and
     * extension, at index 3, is bit 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("custCode", "decNo", "endDate", "extension", "nv", "startDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "custCode")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "nv")

    /**
     * Looked up once, when a body lacks custCode or extension, and then reused.
     */
    @Volatile
    private var constructorRef: Constructor<PdfExportBodyData>? = null

    override fun fromJson(reader: JsonReader): PdfExportBodyData? {
        var mask = -1
        var custCode: String? = null
        var decNo: String? = null
        var endDate: String? = null
        var extension: String? = null
        var nv: Int? = null
        var startDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    custCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                // No bit is cleared for fields without defaults; they are null when absent.
                1 -> decNo = nullableStringAdapter.fromJson(reader)
                2 -> endDate = nullableStringAdapter.fromJson(reader)
                3 -> {
                    extension = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> nv = nullableIntAdapter.fromJson(reader)
                5 -> startDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF6 is -1 with bits 0x1 and 0x8 cleared. Example: only extension present leaves
        // 0xFFFFFFF7, so custCode takes its default; an explicit null custCode clears the bit and
        // stays null.
        return if (mask == 0xFFFFFFF6.toInt()) {
            PdfExportBodyData(custCode = custCode, decNo = decNo, endDate = endDate, extension = extension, nv = nv, startDate = startDate)
        } else {
            // Six field types in order, then the primitive Int mask and the marker class.
            val localConstructor: Constructor<PdfExportBodyData> = this.constructorRef ?: PdfExportBodyData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }

            localConstructor.newInstance(custCode, decNo, endDate, extension, nv, startDate, mask, null)
        }
    }

    /**
     * Throws on a null body; all six names are written, with null fields handed to their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: PdfExportBodyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("custCode")
        nullableStringAdapter.toJson(writer, value_.custCode)

        writer.name("decNo")
        nullableStringAdapter.toJson(writer, value_.decNo)

        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)

        writer.name("extension")
        nullableStringAdapter.toJson(writer, value_.extension)

        writer.name("nv")
        nullableIntAdapter.toJson(writer, value_.nv)

        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PdfExportBodyData)"
}
