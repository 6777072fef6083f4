/*
 * Converts AppealTypeData to and from JSON with Moshi, using a nullable Long adapter for idn and
 * one nullable String adapter for the three text keys. fromJson records which keys appeared in a
 * bit mask and uses it to choose the plain constructor or the default-argument one. toJson writes
 * all four keys in a fixed order.
 */
package com.zensazo.smartcustoms.data.appeal

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppealTypeDataJsonAdapter(moshi: Moshi) : JsonAdapter<AppealTypeData>() {

    /**
     * Index i here maps to mask bit 1 shl i and to constructor parameter i, so the four places
     * that use these indices must stay in step.
     */
    private val options: Options =
        Options.of(
            "idn",
            "name",
            "fileName",
            "additionalFileName"
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "idn")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Set on the first decode that misses a key and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<AppealTypeData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AppealTypeData)"

    override fun fromJson(reader: JsonReader): AppealTypeData {
        var idn: Long? = null
        var name: String? = null
        var fileName: String? = null
        var additionalFileName: String? = null
        // Every bit is set at first; reading a key clears its bit, even when the value is JSON
        // null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips a key outside the four known names, along with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    idn = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    fileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    additionalFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, which is reached only when all four keys were read.
        return if (mask0 == -16) {
            AppealTypeData(
                idn = idn,
                name = name,
                fileName = fileName,
                additionalFileName = additionalFileName
            )
        } else {
            // Example: {"idn":5} leaves mask0 at -2, so name, fileName and additionalFileName take
            // their null defaults through this constructor.
            val localConstructor: Constructor<AppealTypeData> =
                this.constructorRef ?: AppealTypeData::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            localConstructor.newInstance(idn, name, fileName, additionalFileName, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppealTypeData?) {
        // Rejects null; wrap the adapter with nullSafe() to allow writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idn")
        this.nullableLongAdapter.toJson(writer, value_.idn)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("fileName")
        this.nullableStringAdapter.toJson(writer, value_.fileName)
        writer.name("additionalFileName")
        this.nullableStringAdapter.toJson(writer, value_.additionalFileName)
        writer.endObject()
    }
}
