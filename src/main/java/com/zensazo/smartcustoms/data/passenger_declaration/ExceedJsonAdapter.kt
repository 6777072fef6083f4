/*
 * Reads and writes Exceed objects as JSON with Moshi, mapping the keys show, status, params and
 * message to constructor arguments. fromJson walks the object, fills one local per key and clears
 * one bit of mask0 for each key it sees. When all four keys were seen it calls the plain
 * constructor; otherwise it passes the remaining bits to the Kotlin defaults constructor, which is
 * found once by reflection and then cached. toJson writes all four keys in the same order.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExceedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Exceed>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "show", "status", "params", "message"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "show")

    private val nullableListOfNullableStringAdapter:
            JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "params"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Filled on the first use of the defaults constructor; if two threads race, each looks it up
     * and stores an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<Exceed>? = null

    /**
     * Capacity 28 is the exact length: 21 characters for the prefix, 6 for Exceed and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 28) {
        append("GeneratedJsonAdapter(").append("Exceed").append(')')
    }

    override fun fromJson(reader: JsonReader): Exceed? {
        var show: Boolean? = null
        var status: Boolean? = null
        var params: List<String>? = null
        var message: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so extra fields in
                    // the input do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    show = nullableBooleanAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null reaches the
                    // constructor instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    params =
                        nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        if (mask0 == 0xfffffff0.toInt()) {
            return Exceed(
                show,
                status,
                params,
                message
            )
        }
        // Defaults constructor: each bit left in the mask marks a property to default
        val localConstructor: Constructor<Exceed> = constructorRef ?:
        Exceed::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            MutableList::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Example: input with only show and message leaves mask0 at 0xfffffff6, so status and
        // params take their defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            show,
            status,
            params,
            message,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Exceed?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written even when their value is null; whether those nulls appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("show")
        nullableBooleanAdapter.toJson(writer, value.show)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.name("params")
        nullableListOfNullableStringAdapter.toJson(writer, value.params)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
