/*
 * Converts GoodsInvoiceData to and from JSON with Moshi for the keys goods, totalPrices and
 * exceed. Each value is handed to a child adapter obtained from the same Moshi instance, so nested
 * items, totals and the exceed block are parsed by their own adapters. fromJson clears one bit of
 * mask0 per key seen. With all three keys present it calls the constructor directly; otherwise it
 * uses the cached defaults constructor, so absent keys become null, the defaults declared in
 * GoodsInvoiceData. toJson writes the three keys in that order.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GoodsInvoiceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoodsInvoiceData>() {
    /**
     * Indices 0, 1 and 2 from selectName match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goods", "totalPrices", "exceed")

    private val nullableListOfGoodsInvoiceItemDataAdapter:
            JsonAdapter<List<GoodsInvoiceItemData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GoodsInvoiceItemData::class.java),
            emptySet(), "goods"
        )

    private val nullableTotalPricesResponseDataAdapter:
            JsonAdapter<TotalPricesResponseData?> =
        moshi.adapter(
            TotalPricesResponseData::class.java, emptySet(), "totalPrices"
        )

    private val nullableExceedAdapter: JsonAdapter<Exceed?> =
        moshi.adapter(Exceed::class.java, emptySet(), "exceed")

    /**
     * Holds the defaults constructor after its first reflective lookup; concurrent first lookups
     * store equal values.
     */
    @Volatile
    private var constructorRef: Constructor<GoodsInvoiceData>? =
        null

    /**
     * Capacity 38 is 21 for the prefix, 16 for GoodsInvoiceData and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(capacity = 38) {
        append("GeneratedJsonAdapter(").append("GoodsInvoiceData").append(')')
    }

    override fun fromJson(reader: JsonReader): GoodsInvoiceData? {
        var goods: List<GoodsInvoiceItemData>? = null
        var totalPrices: TotalPricesResponseData? = null
        var exceed: Exceed? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, including nested objects, are skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    goods = nullableListOfGoodsInvoiceItemDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalPrices =
                        nullableTotalPricesResponseDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    exceed = nullableExceedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        if (mask0 == 0xfffffff8.toInt()) {
            return GoodsInvoiceData(
                goods,
                totalPrices,
                exceed
            )
        }
        // Defaults constructor: each bit left in the mask marks a property to default
        val localConstructor: Constructor<GoodsInvoiceData> =
            constructorRef ?:
                GoodsInvoiceData::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    TotalPricesResponseData::class.java,
                    Exceed::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        // Example: input with only goods gives mask0 0xfffffffe, so totalPrices and exceed fall
        // back to null; the last argument fills the marker parameter.
        return localConstructor.newInstance(
            goods,
            totalPrices,
            exceed,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GoodsInvoiceData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys appear in the same order as options; a null goods list, totals or exceed is still
        // passed to its child adapter.
        writer.beginObject()
        writer.name("goods")
        nullableListOfGoodsInvoiceItemDataAdapter.toJson(writer, value.goods)
        writer.name("totalPrices")
        nullableTotalPricesResponseDataAdapter.toJson(writer, value.totalPrices)
        writer.name("exceed")
        nullableExceedAdapter.toJson(writer, value.exceed)
        writer.endObject()
    }
}
