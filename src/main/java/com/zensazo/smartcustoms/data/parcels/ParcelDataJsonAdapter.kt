/*
 * Converts ParcelData to and from JSON objects with Moshi. Each property is handed to an adapter
 * for its type, and these adapters are built once from the Moshi instance. toJson writes all nine
 * keys in a fixed order. fromJson accepts keys in any order, skips unknown ones, and records in a
 * bit mask which properties it saw. When all nine were seen it calls the primary constructor;
 * otherwise it calls the Kotlin defaults constructor through reflection, so absent properties take
 * their declared defaults. That reflected constructor is cached in a volatile field shared by all
 * calls.
 */
package com.zensazo.smartcustoms.data.parcels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParcelDataJsonAdapter(moshi: Moshi) : JsonAdapter<ParcelData>() {

    /**
     * Caches the reflected defaults constructor after the first lookup. It is volatile so a value
     * set by one thread is visible to others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ParcelData>? = null

    /**
     * The key order here fixes the index that selectName returns. The when branches in fromJson
     * and the mask bits depend on that index, so reordering these keys would assign values to the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sender",
        "goodsName",
        "goodsCount",
        "goodsPrice",
        "goodsCurrency",
        "goodsCurrencyName",
        "parcelWeight",
        "shippingCost",
        "parcelDate"
    )
    private val nullableSenderDataAdapter: JsonAdapter<SenderData?> =
        moshi.adapter(SenderData::class.java, emptySet(), "sender")
    /**
     * Reused for all four String properties: goodsName, goodsCurrency, goodsCurrencyName and
     * parcelDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "goodsName"
        )
    /**
     * javaObjectType selects the boxed Integer, so the adapter can carry null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "goodsCount")
    /**
     * Reused for all three Double properties: goodsPrice, parcelWeight and shippingCost.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "goodsPrice")

    override fun toJson(writer: JsonWriter, value: ParcelData?) {
        // A null root value is rejected here; callers that need null written must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " + ".nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("sender")
        nullableSenderDataAdapter.toJson(writer, value.sender)
        writer.name("goodsName")
        nullableStringAdapter.toJson(writer, value.goodsName)
        writer.name("goodsCount")
        nullableIntAdapter.toJson(writer, value.goodsCount)
        writer.name("goodsPrice")
        nullableDoubleAdapter.toJson(writer, value.goodsPrice)
        writer.name("goodsCurrency")
        nullableStringAdapter.toJson(writer, value.goodsCurrency)
        writer.name("goodsCurrencyName")
        nullableStringAdapter.toJson(writer, value.goodsCurrencyName)
        writer.name("parcelWeight")
        nullableDoubleAdapter.toJson(writer, value.parcelWeight)
        writer.name("shippingCost")
        nullableDoubleAdapter.toJson(writer, value.shippingCost)
        writer.name("parcelDate")
        nullableStringAdapter.toJson(writer, value.parcelDate)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(")
            append("ParcelData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ParcelData? {
        var sender: SenderData? = null
        var goodsName: String? = null
        var goodsCount: Int? = null
        var goodsPrice: Double? = null
        var goodsCurrency: String? = null
        var goodsCurrencyName: String? = null
        var parcelWeight: Double? = null
        var shippingCost: Double? = null
        var parcelDate: String? = null
        // Starts with every bit set, and each property that is read clears its own bit, from bit 0
        // for sender up to bit 8 for parcelDate. A key that is present with a JSON null still
        // clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The value of an unknown key is skipped together with its name, so the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    sender = nullableSenderDataAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    goodsName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    goodsCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    goodsPrice = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    goodsCurrency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    goodsCurrencyName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    parcelWeight = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    shippingCost = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    parcelDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // -512 has every bit set except the low nine, which means every property was seen.
        // Example: if only parcelDate is missing, bit 8 stays set and mask is -256, so the
        // defaults constructor is used instead.
        if (mask == -512) {
            return ParcelData(
                sender = sender,
                goodsName = goodsName,
                goodsCount = goodsCount,
                goodsPrice = goodsPrice,
                goodsCurrency = goodsCurrency,
                goodsCurrencyName = goodsCurrencyName,
                parcelWeight = parcelWeight,
                shippingCost = shippingCost,
                parcelDate = parcelDate
            )
        }
        // Some properties were absent: use the synthetic defaults constructor, with the mask marking which ones.
        val localConstructor: Constructor<ParcelData> = ParcelData::class.java.let { constructorRef
            ?: it.getDeclaredConstructor(
                SenderData::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // The parameter types above must match ParcelData's nine properties in declaration
                // order, followed by the Int mask and the marker; otherwise the lookup fails.
                constructorRef = it
            }
        }
        // Set bits in mask tell the defaults constructor to ignore the passed argument and use the
        // declared default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            sender, goodsName, goodsCount, goodsPrice, goodsCurrency, goodsCurrencyName, parcelWeight,
            shippingCost, parcelDate, mask, null
        )
    }
}
