/*
 * Converts SelteRoParentData to and from a JSON object with the keys totalCount, data and duty.
 * Writing emits all three keys in that order. Reading records which keys appeared in a three-bit
 * mask and calls the plain constructor when all three came. Otherwise it uses a reflected defaults
 * constructor, cached after its first lookup, so missing properties get their declared defaults.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.zensazo.smartcustoms.data.TotalPricesData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for SelteRoParentData. List elements go through whatever adapter Moshi
 * supplies for SelteRoData.
 */
class SelteRoParentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelteRoParentData>() {
    /**
     * Indices 0, 1 and 2 match the when branches below and mask bits 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "data", "duty")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "totalCount")

    /**
     * The parameterized List type tells Moshi the element type, so each element is decoded as
     * SelteRoData.
     */
    private val nullableListOfSelteRoDataAdapter:
			JsonAdapter<List<SelteRoData>?> =
                    moshi.adapter(Types.newParameterizedType(
							List::class.java, SelteRoData::class.java),
                    emptySet(), "data")

    /**
     * duty is decoded by whatever adapter this Moshi instance provides for TotalPricesData.
     */
    private val nullableTotalPricesDataAdapter: JsonAdapter<TotalPricesData?> =
            moshi.adapter(TotalPricesData::class.java, emptySet(), "duty")

    /**
     * Stays null until the first fromJson call that finds a key missing; after that it is reused.
     */
    @Volatile
    private var constructorRef: Constructor<SelteRoParentData>? = null

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(SelteRoParentData)") }

    override fun toJson(
        writer: JsonWriter,
        value: SelteRoParentData?
    ) {
        // A null root value is refused, as in SelteRoDataJsonAdapter; wrapping the adapter with
        // nullSafe() is needed to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCount")
        nullableStringAdapter.toJson(writer, value.totalCount)

        writer.name("data")
        nullableListOfSelteRoDataAdapter.toJson(writer, value.data)

        writer.name("duty")
        nullableTotalPricesDataAdapter.toJson(writer, value.duty)

        writer.endObject()
    }

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. A key with a JSON null
     * counts as present and passes null rather than the default.
     */
    override fun fromJson(reader: JsonReader): SelteRoParentData {
        var totalCount: String? = null
        var data: List<SelteRoData>? = null
        var duty: TotalPricesData? = null
        // All bits start set; totalCount clears bit 0, data clears bit 1 and duty clears bit 2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // totalCount
                    totalCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // data
                    data = nullableListOfSelteRoDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // duty
                    duty = nullableTotalPricesDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 means bits 0 to 2 were all cleared. If duty were missing, bit 2 would stay
        // set and mask0 would be 0xfffffffc, which takes the else branch.
        if (mask0 == 0xfffffff8.toInt()) {
            return SelteRoParentData(
                    totalCount = totalCount,
                    data = data,
                    duty = duty
            )
        } else {
            // Some fields were absent: the synthetic defaults constructor fills them from the mask.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: SelteRoParentData::class.java.getDeclaredConstructor(
				String::class.java, List::class.java, TotalPricesData::class.java, Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The lookup happens only while constructorRef is null. Its parameters are the
                    // three property types, an int mask and the defaults marker.
                    this.constructorRef = it
                }
            // A set mask bit makes that parameter take its declared default. With mask0 at
            // 0xfffffffc, duty gets its default while totalCount and data keep the read values.
            // The trailing null fills the marker slot.
            return constructor.newInstance(totalCount, data, duty, mask0, null)
            
        }
    }
}
