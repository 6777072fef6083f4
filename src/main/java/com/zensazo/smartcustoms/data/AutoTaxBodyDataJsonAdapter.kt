/*
 * Converts AutoTaxBodyData to and from a JSON object with six optional keys, sending each value
 * through one of three nullable adapters taken from the Moshi instance. fromJson accepts keys in
 * any order and records which ones appeared in a bitmask. If all six were seen, it calls the
 * ordinary constructor. Otherwise it calls a reflective constructor that fills in defaults, which
 * is looked up once and cached in a volatile field for later calls.
 */
package com.zensazo.smartcustoms.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoTaxBodyDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AutoTaxBodyData>() {
    /**
     * selectName returns an index by position: 0 for autoType up to 5 for price. The branches and
     * mask bits in fromJson follow the same order, so reordering names here needs the same change
     * there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "autoType", "engineType", "engine", "commerceType", "issueDate",
        "price",
    )

    /**
     * All four String properties share this adapter. Moshi uses the property name passed last in
     * its error message if it cannot supply an adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "autoType",
        )

    /**
     * The boxed Integer type lets a JSON null come back as a Kotlin null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "engine",
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "price",
        )

    /**
     * This starts null and is set the first time fromJson needs the reflective constructor. Two
     * racing first calls at worst both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<AutoTaxBodyData>? = null

    public override fun toJson(writer: JsonWriter, value: AutoTaxBodyData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null. The writer's serializeNulls setting
        // decides whether such a pair appears as null or is dropped.
        writer.beginObject()
        writer.name("autoType")
        nullableStringAdapter.toJson(writer, value.autoType)

        writer.name("engineType")
        nullableStringAdapter.toJson(writer, value.engineType)

        writer.name("engine")
        nullableIntAdapter.toJson(writer, value.engine)

        writer.name("commerceType")
        nullableStringAdapter.toJson(writer, value.commerceType)

        writer.name("issueDate")
        nullableStringAdapter.toJson(writer, value.issueDate)

        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(AutoTaxBodyData)") }

    public override fun fromJson(reader: JsonReader): AutoTaxBodyData {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        var autoType: String? = null
        var engineType: String? = null
        var engine: Int? = null
        var commerceType: String? = null
        var issueDate: String? = null
        var price: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    autoType = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // reaches the object as null rather than being replaced by a default. A
                    // repeated key is read again and the later value wins.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    engineType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    engine = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    commerceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    issueDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0 to 5 cleared.
        if (mask0 == -64) {
            // All properties were present.
            return AutoTaxBodyData(
                autoType = autoType,
                engineType = engineType,
                engine = engine,
                commerceType = commerceType,
                issueDate = issueDate,
                price = price,
            )
        }
        // Some properties were missing; the synthetic constructor fills in their defaults.
        val localConstructor: Constructor<AutoTaxBodyData> = this.constructorRef
            ?: AutoTaxBodyData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // A set bit in the mask tells the constructor to use that parameter's default. For
        // example, with only autoType and price in the JSON, bits 0 and 5 are cleared and mask0 is
        // -34, so the other four properties take their defaults. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            autoType,
            engineType,
            engine,
            commerceType,
            issueDate,
            price,
            mask0,
            null,
        )
    }
}
