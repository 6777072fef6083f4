/*
 * Converts Transport to and from a JSON object whose four keys are all optional and nullable.
 * fromJson records in a bit mask which keys it saw. When all four appeared, it calls the plain
 * constructor. Otherwise it calls the Kotlin default-argument constructor, found by reflection,
 * and passes the mask so that absent fields take their declared defaults. That constructor is
 * looked up once and cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.zensazo.smartcustoms.data.e_queue

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransportJsonAdapter(moshi: Moshi) : JsonAdapter<Transport>() {
    /**
     * Indices 0 to 3 returned by selectName follow this order, and each index matches the mask bit
     * cleared for that field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("direction", "autoNo", "autoMark", "autoYear")

    /**
     * Uses the boxed Int type so that null can pass through. Shared by direction, autoMark and
     * autoYear.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "direction"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "autoNo"
    )

    /**
     * Filled on the first call that needs defaults. Two threads making that first call at once may
     * each look it up, and either result ends up stored here.
     */
    @Volatile
    private var constructorRef: Constructor<Transport>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Transport)"

    override fun fromJson(reader: JsonReader): Transport {
        reader.beginObject()

        var direction: Int? = null
        var autoNo: String? = null
        var autoMark: Int? = null
        var autoYear: Int? = null

        // Track which fields were present in JSON (bit 0 = direction, bit 1 = autoNo, etc.; a bit is cleared once read)
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null still counts as present: direction becomes null and its bit is
                    // cleared, so no default is applied for it.
                    direction = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    autoNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    autoMark = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    autoYear = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }

        reader.endObject()

        // Fast path - all fields present, use direct constructor (no reflection)
        if (mask == -16) { // low four bits cleared means all four fields were read
            return Transport(direction, autoNo, autoMark, autoYear)
        }

        // Slow path - use Kotlin defaults for some nullable fields
        val localRef = constructorRef
        // The parameter types must match the default-argument constructor exactly: the four field
        // types, an int mask, then the marker type. Any change to Transport's properties must be
        // mirrored here.
        val ctor = localRef ?: Transport::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType, // integer mask arg
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Example: JSON with only direction and autoYear leaves mask -1 & ~1 & ~8 = -10. Bits 1
        // and 2 stay set, so autoNo and autoMark take their defaults.
        return ctor.newInstance(
            direction,
            autoNo,
            autoMark,
            autoYear,
            mask,    // tell Kotlin which defaults to apply
            null     // marker
        )
    }

    override fun toJson(writer: JsonWriter, value_: Transport?) {
        // A null Transport is refused, while null fields inside it are allowed.
        val obj = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        // Each field goes through a nullable adapter, so a null field is passed on to the writer
        // rather than rejected.
        writer.name("direction").let { _ -> nullableIntAdapter.toJson(writer, obj.direction) }
        writer.name("autoNo").let { _ -> nullableStringAdapter.toJson(writer, obj.autoNo) }
        writer.name("autoMark").let { _ -> nullableIntAdapter.toJson(writer, obj.autoMark) }
        writer.name("autoYear").let { _ -> nullableIntAdapter.toJson(writer, obj.autoYear) }

        writer.endObject()
    }
}
