/*
 * Converts AppealExecutorResponseData to and from JSON with Moshi, using one shared nullable
 * String adapter for all three keys. fromJson clears a bit in mask0 for each key it reads, then
 * uses the mask to choose between the plain constructor and Kotlin's default-argument constructor.
 * That second constructor is found by reflection once and cached for later calls. toJson writes
 * all three keys in a fixed order.
 */
package com.zensazo.smartcustoms.data.appeal

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppealExecutorResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppealExecutorResponseData>() {
    /**
     * Position in this list is the index selectName returns; index i must match bit 1 shl i and
     * constructor parameter i.
     */
    private val options: Options =
        Options.of("message", "executorFullname", "executorNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<AppealExecutorResponseData>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${"AppealExecutorResponseData"})"

    override fun fromJson(reader: JsonReader): AppealExecutorResponseData {
        var message: String? = null
        var executorFullname: String? = null
        var executorNumber: String? = null
        // Starts with every bit set; a bit still set after the loop means that key was never read
        // and its parameter should take the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 without consuming the name, so both the name and its value are
            // skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    executorFullname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    executorNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, meaning all three keys were present, even if some
        // values were JSON null.
        return if (mask0 == -8) {
            AppealExecutorResponseData(
                message = message,
                executorFullname = executorFullname,
                executorNumber = executorNumber
            )
        } else {
            // Example: {"message":"ok"} leaves mask0 at -2, so bits 1 and 2 tell this constructor
            // to use the defaults for both executor fields; concurrent first calls may each do the
            // lookup, and the results are equivalent.
            val localConstructor: Constructor<AppealExecutorResponseData> =
                this.constructorRef ?: AppealExecutorResponseData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            localConstructor.newInstance(message, executorFullname, executorNumber, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppealExecutorResponseData?) {
        if (value_ == null) {
            // Null input is rejected here; callers that need to write JSON null wrap the adapter
            // with nullSafe().
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("executorFullname")
        nullableStringAdapter.toJson(writer, value_.executorFullname)
        writer.name("executorNumber")
        nullableStringAdapter.toJson(writer, value_.executorNumber)
        writer.endObject()
    }
}
