/*
 * Converts AutoTaxData to and from a JSON object with the keys usdCourse and autoDuty, passing
 * each value to an adapter from the Moshi instance. fromJson tracks which keys appeared in a
 * two-bit mask. When both keys appeared it builds the object directly. Otherwise it uses a cached
 * reflective constructor that applies the declared null defaults.
 */
package com.zensazo.smartcustoms.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoTaxDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AutoTaxData>() {
    /**
     * The index 0 or 1 from selectName matches the branch and the mask bit in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("usdCourse", "autoDuty")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "usdCourse",
        )

    /**
     * The adapter Moshi resolves for AutoDuty handles the nested object in both directions.
     */
    private val nullableAutoDutyAdapter: JsonAdapter<AutoDuty?> =
        moshi.adapter(
            AutoDuty::class.java,
            emptySet(),
            "autoDuty",
        )

    /**
     * This caches the reflective constructor across calls. Volatile lets other threads see it once
     * it is set.
     */
    @Volatile
    private var constructorRef: Constructor<AutoTaxData>? = null

    public override fun toJson(writer: JsonWriter, value: AutoTaxData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("usdCourse")
        nullableStringAdapter.toJson(writer, value.usdCourse)

        writer.name("autoDuty")
        nullableAutoDutyAdapter.toJson(writer, value.autoDuty)
        writer.endObject()
    }

    public override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(AutoTaxData)") }

    public override fun fromJson(reader: JsonReader): AutoTaxData {
        reader.beginObject()
        var usdCourse: String? = null
        var autoDuty: AutoDuty? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    usdCourse = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null also clears the bit, which here gives the same null as
                    // the default would.
                    autoDuty = nullableAutoDutyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. If only usdCourse arrives, mask0 is -2, bit 1 stays
        // set, and autoDuty takes its null default.
        if (mask0 == -4) {
            // All properties were present.
            return AutoTaxData(
                usdCourse = usdCourse,
                autoDuty = autoDuty,
            )
        }
        // Some properties were missing; the synthetic constructor fills in their defaults.
        val localConstructor: Constructor<AutoTaxData> = this.constructorRef
            ?: AutoTaxData::class.java.getDeclaredConstructor(
                String::class.java,
                AutoDuty::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The Int argument is the default-flags mask, and the final null fills the marker
        // parameter that identifies this constructor.
        return localConstructor.newInstance(
            usdCourse,
            autoDuty,
            mask0,
            null,
        )
    }
}
