/*
 * Converts PassengerTrendingGoodsResponseData to and from a JSON object with four optional keys.
 * fromJson matches each key against the options table and decodes it with one of two nullable
 * adapters. It also records in a bitmask which keys appeared. The mask then selects either the
 * plain constructor or a cached reflective constructor that supplies defaults for missing keys.
 * toJson writes all four keys back in a fixed order.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PassengerTrendingGoodsResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PassengerTrendingGoodsResponseData>() {
    /**
     * The order of this list must match the when branches in fromJson, because selectName returns
     * a name's position here, or -1 for a name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mainGroupId",
        "subGroupId",
        "goodId",
        "goodName",
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "mainGroupId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "goodName")
    @Volatile
    private var constructorRef: Constructor<PassengerTrendingGoodsResponseData>? = null
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PassengerTrendingGoodsResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): PassengerTrendingGoodsResponseData {
        var mainGroupId: Int? = null
        var subGroupId: Int? = null
        var goodId: Int? = null
        var goodName: String? = null
        // Every bit starts set, and each key read clears its bit (bit 0 for mainGroupId through
        // bit 3 for goodName). A key whose value is JSON null still clears its bit, so the null is
        // kept rather than replaced by a default, and a repeated key overwrites the earlier value.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed and dropped, so extra fields never fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mainGroupId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    subGroupId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    goodId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    goodName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals this only when all four keys appeared. Example: if mainGroupId and
        // subGroupId are absent, mask ends as 0xfffffff3 with bits 0 and 1 still set, so the else
        // branch lets the constructor default those two.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PassengerTrendingGoodsResponseData(
                mainGroupId = mainGroupId,
                subGroupId = subGroupId,
                goodId = goodId,
                goodName = goodName,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PassengerTrendingGoodsResponseData> = this.constructorRef ?:
                PassengerTrendingGoodsResponseData::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the parameter list looked up above: the four values, then the mask,
            // then null for the marker; a value whose bit is set is replaced by its default.
            return localConstructor.newInstance(
                mainGroupId, // mainGroupId
                subGroupId, // subGroupId
                goodId, // goodId
                goodName, // goodName
                mask, // mask
                null, // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PassengerTrendingGoodsResponseData?) {
        if (value == null) {
            // Only non-null values can be written; callers that need null output must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainGroupId")
        nullableIntAdapter.toJson(writer, value.mainGroupId)
        writer.name("subGroupId")
        nullableIntAdapter.toJson(writer, value.subGroupId)
        writer.name("goodId")
        nullableIntAdapter.toJson(writer, value.goodId)
        writer.name("goodName")
        nullableStringAdapter.toJson(writer, value.goodName)
        writer.endObject()
    }
}
