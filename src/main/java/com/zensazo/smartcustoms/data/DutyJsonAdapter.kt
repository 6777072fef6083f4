/*
 * Converts Duty to and from a JSON object with code, name and value. fromJson records in a bit
 * mask which properties appeared. If all three did, it calls the constructor directly; otherwise
 * it calls Kotlin's synthetic default-argument constructor, found by reflection once and cached in
 * constructorRef.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DutyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Duty>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "name", "value"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    /**
     * javaObjectType requests the boxed Double so that a JSON null can be returned as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "value"
    )

    @Volatile
    private var constructorRef: Constructor<Duty>? = null

    override fun toJson(writer: JsonWriter, value_: Duty?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(26) { append("GeneratedJsonAdapter(Duty)") }
    }

    override fun fromJson(reader: JsonReader): Duty {
        reader.beginObject()
        var code: String? = null
        var name: String? = null
        var value: Double? = null
        // Bits 0x1, 0x2 and 0x4 stand for code, name and value. A bit is cleared when its name is
        // read, even if the JSON value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 as Int).inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2 as Int).inv()
                }
                2 -> {
                    value = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4 as Int).inv()
                }
            }
        }
        reader.endObject()
        // If all three were read, mask0 is -1 with its low three bits cleared, which is
        // 0xfffffff8.
        if (mask0 == (0xfffffff8.toInt())) {
            // All parameters with defaults are set, invoke the constructor directly
            return Duty(
                code = code,
                name = name,
                value = value
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults
            var cst = constructorRef
            if (cst == null) {
                // The parameters are the three properties, the int mask and the
                // default-constructor marker, matching Kotlin's default-argument constructor for
                // Duty.
                cst = Duty::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Double::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = cst
            }
            // For input {"code":"A"}, mask0 is 0xfffffffe, so bits 0x2 and 0x4 stay set and name
            // and value take their null defaults.
            return cst!!.newInstance(
                code, name, value, mask0, null
            )
        }
    }
}
