/*
 * Reads and writes TransportResponseData as a JSON object with ten string keys through Moshi.
 * fromJson looks up each key in the options table, decodes its value with the shared nullable
 * String adapter and clears the matching mask bit, skipping unknown keys. After the object closes,
 * the mask decides between the primary constructor and a cached reflective default-arguments
 * constructor. toJson emits the ten keys in the same order as the options table.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransportResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<TransportResponseData>() {
    /**
     * Filled on the first read that lacks some key, then reused; volatile publishes the stored
     * reference to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TransportResponseData>? = null
    /**
     * Index n from selectName maps to the nth name and to mask bit 1 shl n, so this order, the
     * when branches and the constructor argument order must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "mark", "model", "markName", "modelName", "chassisNo", "volumeMotor", "issueYear", "custRegime", "declarationID")
    /**
     * All ten properties are String?, so one adapter decodes every value; volumeMotor is a string
     * here, unlike the Int used in TransportBodyData.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * 43 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(TransportResponseData)") }

    override fun fromJson(reader: JsonReader): TransportResponseData? {
        reader.beginObject()

        // Each bit still set marks a property that was not present in the JSON
        var mask0 = -1
        var id: String? = null
        var mark: String? = null
        var model: String? = null
        var markName: String? = null
        var modelName: String? = null
        var chassisNo: String? = null
        var volumeMotor: String? = null
        var issueYear: String? = null
        var custRegime: String? = null
        var declarationID: String? = null

        // When a key repeats, the last value read wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    mark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    markName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    modelName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    chassisNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    volumeMotor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    issueYear = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    custRegime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    declarationID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                else -> Unit
            }
        }

        reader.endObject()
        // Every property was present: the primary constructor is enough
        if (mask0 == -1024) {
            return TransportResponseData(
                id, mark, model, markName, modelName, chassisNo, volumeMotor, issueYear, custRegime, declarationID
            )
        }
        // Missing properties get their declared defaults through the synthetic constructor
        val localConstructor = this.constructorRef ?: TransportResponseData::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For example, {"id":"7","declarationID":"3"} clears bits 0 and 9, giving mask0 = -1 -
        // 0x201 = -514. Bits 1 to 8 stay set, so mark through custRegime take their defaults.
        // Because every default in TransportResponseData is null, an absent key and an explicit
        // null end with the same value.
        return localConstructor.newInstance(
            id, mark, model, markName, modelName, chassisNo, volumeMotor, issueYear, custRegime, declarationID,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: TransportResponseData?) {
        // This method takes only non-null values; callers that must write null wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys go out in a fixed order matching the options table, and whether null values appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("mark")
        nullableStringAdapter.toJson(writer, value.mark)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value.model)
        writer.name("markName")
        nullableStringAdapter.toJson(writer, value.markName)
        writer.name("modelName")
        nullableStringAdapter.toJson(writer, value.modelName)
        writer.name("chassisNo")
        nullableStringAdapter.toJson(writer, value.chassisNo)
        writer.name("volumeMotor")
        nullableStringAdapter.toJson(writer, value.volumeMotor)
        writer.name("issueYear")
        nullableStringAdapter.toJson(writer, value.issueYear)
        writer.name("custRegime")
        nullableStringAdapter.toJson(writer, value.custRegime)
        writer.name("declarationID")
        nullableStringAdapter.toJson(writer, value.declarationID)
        writer.endObject()
    }
}
