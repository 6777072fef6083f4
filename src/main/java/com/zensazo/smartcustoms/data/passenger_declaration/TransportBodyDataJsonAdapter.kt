/*
 * Converts between JSON objects and TransportBodyData with Moshi, reading eight known keys and
 * skipping any others. fromJson matches each key against the options table by index, stores its
 * value in a local and clears that key's bit in a mask. It then builds the object through the
 * primary constructor or, when some keys were absent, through a cached reflective
 * default-arguments constructor that receives the mask. toJson writes the eight keys back in a
 * fixed order. Apart from the lazily filled constructor cache, the adapter keeps no state between
 * calls.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransportBodyDataJsonAdapter(moshi: Moshi) : JsonAdapter<TransportBodyData>() {
    /**
     * Lazily cached default-arguments constructor. It is volatile so that a reference stored by
     * one thread is seen by others, and concurrent first calls at worst each look it up once and
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TransportBodyData>? = null
    /**
     * Key order here fixes the index that selectName returns, and that index must match the when
     * branches and the mask bit each branch clears: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mark", "model", "chassisNo", "volumeMotor", "issueYear", "custRegime", "markName", "modelName")
    /**
     * A single instance is shared by all seven String properties, though it is requested under the
     * name mark.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mark")
    /**
     * The boxed Integer type lets a JSON null read as a null volumeMotor instead of failing on a
     * primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "volumeMotor")

    /**
     * The capacity of 39 is the exact length of the fixed text appended.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(TransportBodyData)") }

    override fun fromJson(reader: JsonReader): TransportBodyData? {
        reader.beginObject()

        // Each bit still set marks a property that was not present in the JSON
        var mask0 = -1
        var mark: String? = null
        var model: String? = null
        var chassisNo: String? = null
        var volumeMotor: Int? = null
        var issueYear: String? = null
        var custRegime: String? = null
        var markName: String? = null
        var modelName: String? = null

        // Keys may arrive in any order; a repeated key overwrites the earlier value and clears a
        // bit that is already cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so that the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed on rather than
                    // the property's default.
                    mark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    chassisNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    volumeMotor = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    issueYear = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    custRegime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    markName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    modelName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                else -> Unit
            }
        }

        reader.endObject()
        // Every property was present: the primary constructor is enough
        if (mask0 == -256) {
            return TransportBodyData(mark, model, chassisNo, volumeMotor, issueYear, custRegime, markName, modelName)
        }
        // Missing properties get their declared defaults through the synthetic constructor
        val localConstructor = this.constructorRef ?: TransportBodyData::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The mask fills the Int parameter, where each set bit tells the constructor to use that
        // parameter's default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            mark, model, chassisNo, volumeMotor, issueYear, custRegime, markName, modelName, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: TransportBodyData?) {
        // Null values are refused here; wrapping the adapter with nullSafe() handles them before
        // this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property name is written even when its value is null; whether that pair then
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("mark")
        nullableStringAdapter.toJson(writer, value.mark)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value.model)
        writer.name("chassisNo")
        nullableStringAdapter.toJson(writer, value.chassisNo)
        writer.name("volumeMotor")
        nullableIntAdapter.toJson(writer, value.volumeMotor)
        writer.name("issueYear")
        nullableStringAdapter.toJson(writer, value.issueYear)
        writer.name("custRegime")
        nullableStringAdapter.toJson(writer, value.custRegime)
        writer.name("markName")
        nullableStringAdapter.toJson(writer, value.brandName)
        writer.name("modelName")
        nullableStringAdapter.toJson(writer, value.modelName)

        writer.endObject()
    }
}
