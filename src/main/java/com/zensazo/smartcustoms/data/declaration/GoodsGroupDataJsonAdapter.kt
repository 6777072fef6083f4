/*
 * Converts GoodsGroupData to and from a JSON object with Moshi, covering id, name, rate and
 * hsCode. While reading, each recognized key clears its bit in a mask, so the adapter knows which
 * properties arrived. If all four arrived, the primary constructor is called. Otherwise a cached
 * reflective constructor receives the mask, so the class's own defaults fill the missing ones.
 * hsCode goes through a generic adapter and keeps whatever JSON shape it arrives in. Writing
 * always emits all four keys.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

//<editor-fold defaultstate="collapsed" desc="Generated Moshi Adapter">
class GoodsGroupDataJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsGroupData>() {
    /**
     * Filled on the first partial object and reused afterwards; Volatile makes the stored
     * constructor visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GoodsGroupData>? = null

    private val options = JsonReader.Options.of(
        "id",
        "name",
        "rate",
        "hsCode"
    )
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "hsCode")

    override fun toString(): String = "GeneratedJsonAdapter(GoodsGroupData)"

    override fun fromJson(reader: JsonReader): GoodsGroupData {
        var id: Long? = null
        var name: String? = null
        var rate: Long? = null
        var hsCode: Any? = null
        // Starts with every bit set; values 1, 2, 4 and 8 stand for id, name, rate and hsCode, and
        // each is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    rate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    hsCode = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four properties present: use the primary constructor directly.
        return if (mask0 == -16) {
            GoodsGroupData(
                id = id,
                name = name,
                rate = rate,
                hsCode = hsCode
            )
        } else {
            // For example, JSON with only id and name clears 1 and 2, giving -4, so the bits for
            // rate and hsCode stay set and the constructor applies their defaults.
            val localConstructor: Constructor<GoodsGroupData> = constructorRef ?:
            GoodsGroupData::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter that sets this defaults constructor
            // apart from the primary one.
            localConstructor.newInstance(
                id,
                name,
                rate,
                hsCode,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null GoodsGroupData, while null properties are still written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GoodsGroupData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("rate")
        nullableLongAdapter.toJson(writer, value_.rate)
        writer.name("hsCode")
        nullableAnyAdapter.toJson(writer, value_.hsCode)
        writer.endObject()
    }
}
//</editor-fold>
