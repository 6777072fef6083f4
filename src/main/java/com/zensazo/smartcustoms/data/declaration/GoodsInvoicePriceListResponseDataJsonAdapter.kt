/*
 * Converts GoodsInvoicePriceListResponseData to and from a JSON object with Moshi, working on one
 * reader or writer per call. fromJson matches each key against the options table and decodes its
 * value with one of four delegate adapters. It collects the 19 values in locals that start null
 * and passes them all to the constructor. toJson writes the same 19 keys in the same order. The
 * delegates are looked up once, at construction, from the given Moshi instance and are reused on
 * every call.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GoodsInvoicePriceListResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoodsInvoicePriceListResponseData>() {

    /**
     * selectName returns a name's index in this table, and the when branches in fromJson depend on
     * that position. Adding, removing or reordering a key needs the matching branch changed. Names
     * not in the table give -1.
     */
    private val options: Options = Options.of(
        "goodsId", "sbGoodsId", "goodsName", "goodsGroupId", "goodsGroupName",
        "trackingId", "invoicePrice", "currencyType", "currencyName", "quantity",
        "quantityUnit", "quantityUnitName", "invoicePriceUsd", "invoicePriceAzn",
        "rate", "exceedPriceUsd", "exceedPriceAzn", "dutyList", "shippingCost"
    )

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null decodes to null. This one adapter
     * serves goodsId, sbGoodsId and goodsGroupId alike.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "goodsId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "goodsName")

    /**
     * Shared by all eight Double? fields, from invoicePrice through shippingCost.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "invoicePrice")

    /**
     * Built from the parameterized type List<DutyData>, so each element is decoded by whatever
     * adapter the Moshi instance holds for DutyData.
     */
    private val nullableListOfDutyDataAdapter:
            JsonAdapter<List<DutyData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DutyData::class.java),
            emptySet(),
            "dutyList"
        )

    /**
     * Capacity 55 is the exact length: 21 characters for the prefix with its opening parenthesis,
     * 33 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(55) { append("GeneratedJsonAdapter(GoodsInvoicePriceListResponseData)") }

    override fun fromJson(reader: JsonReader): GoodsInvoicePriceListResponseData {

        reader.beginObject()

        // Each local starts null and stays null when its key is absent, so a missing key and an
        // explicit JSON null give the same result.
        var goodsId: Int? = null
        var sbGoodsId: Int? = null
        var goodsName: String? = null
        var goodsGroupId: Int? = null
        var goodsGroupName: String? = null
        var trackingId: String? = null
        var invoicePrice: Double? = null
        var currencyType: String? = null
        var currencyName: String? = null
        var quantity: Double? = null
        var quantityUnit: String? = null
        var quantityUnitName: String? = null
        var invoicePriceUsd: Double? = null
        var invoicePriceAzn: Double? = null
        var rate: Double? = null
        var exceedPriceUsd: Double? = null
        var exceedPriceAzn: Double? = null
        var dutyList: List<DutyData>? = null
        var shippingCost: Double? = null

        while (reader.hasNext()) {

            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {

                0 -> goodsId = nullableIntAdapter.fromJson(reader)
                1 -> sbGoodsId = nullableIntAdapter.fromJson(reader)
                2 -> goodsName = nullableStringAdapter.fromJson(reader)
                3 -> goodsGroupId = nullableIntAdapter.fromJson(reader)
                4 -> goodsGroupName = nullableStringAdapter.fromJson(reader)
                5 -> trackingId = nullableStringAdapter.fromJson(reader)
                6 -> invoicePrice = nullableDoubleAdapter.fromJson(reader)
                7 -> currencyType = nullableStringAdapter.fromJson(reader)
                8 -> currencyName = nullableStringAdapter.fromJson(reader)
                9 -> quantity = nullableDoubleAdapter.fromJson(reader)
                10 -> quantityUnit = nullableStringAdapter.fromJson(reader)
                11 -> quantityUnitName = nullableStringAdapter.fromJson(reader)
                12 -> invoicePriceUsd = nullableDoubleAdapter.fromJson(reader)
                13 -> invoicePriceAzn = nullableDoubleAdapter.fromJson(reader)
                14 -> rate = nullableDoubleAdapter.fromJson(reader)
                15 -> exceedPriceUsd = nullableDoubleAdapter.fromJson(reader)
                16 -> exceedPriceAzn = nullableDoubleAdapter.fromJson(reader)
                17 -> dutyList = nullableListOfDutyDataAdapter.fromJson(reader)
                18 -> shippingCost = nullableDoubleAdapter.fromJson(reader)

                -1 -> {
                    // Both calls are needed. skipName drops the unmatched key and skipValue
                    // consumes its value, including any nested object or array, so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace, leaving the reader positioned after this object for any
        // enclosing adapter.
        reader.endObject()

        // Arguments are positional, so their order must follow the constructor's parameter order.
        // All 19 are always passed, so no constructor default values come into play.
        return GoodsInvoicePriceListResponseData(
            goodsId,
            sbGoodsId,
            goodsName,
            goodsGroupId,
            goodsGroupName,
            trackingId,
            invoicePrice,
            currencyType,
            currencyName,
            quantity,
            quantityUnit,
            quantityUnitName,
            invoicePriceUsd,
            invoicePriceAzn,
            rate,
            exceedPriceUsd,
            exceedPriceAzn,
            dutyList,
            shippingCost
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GoodsInvoicePriceListResponseData?
    ) {

        // Only non-null values are handled here; wrapping the adapter with nullSafe writes JSON
        // null instead of throwing.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        // Each name is a literal string that must stay in step with the options table. A null
        // property still gets its name written, and whether it appears in the output as null
        // follows the writer's serializeNulls setting.
        writer.name("goodsId")
        nullableIntAdapter.toJson(writer, value_.goodsId)

        writer.name("sbGoodsId")
        nullableIntAdapter.toJson(writer, value_.sbGoodsId)

        writer.name("goodsName")
        nullableStringAdapter.toJson(writer, value_.goodsName)

        writer.name("goodsGroupId")
        nullableIntAdapter.toJson(writer, value_.goodsGroupId)

        writer.name("goodsGroupName")
        nullableStringAdapter.toJson(writer, value_.goodsGroupName)

        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)

        writer.name("invoicePrice")
        nullableDoubleAdapter.toJson(writer, value_.invoicePrice)

        writer.name("currencyType")
        nullableStringAdapter.toJson(writer, value_.currencyType)

        writer.name("currencyName")
        nullableStringAdapter.toJson(writer, value_.currencyName)

        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value_.quantity)

        writer.name("quantityUnit")
        nullableStringAdapter.toJson(writer, value_.quantityUnit)

        writer.name("quantityUnitName")
        nullableStringAdapter.toJson(writer, value_.quantityUnitName)

        writer.name("invoicePriceUsd")
        nullableDoubleAdapter.toJson(writer, value_.invoicePriceUsd)

        writer.name("invoicePriceAzn")
        nullableDoubleAdapter.toJson(writer, value_.invoicePriceAzn)

        writer.name("rate")
        nullableDoubleAdapter.toJson(writer, value_.rate)

        writer.name("exceedPriceUsd")
        nullableDoubleAdapter.toJson(writer, value_.exceedPriceUsd)

        writer.name("exceedPriceAzn")
        nullableDoubleAdapter.toJson(writer, value_.exceedPriceAzn)

        // An empty list is written as an empty array, while a null list is written as null.
        writer.name("dutyList")
        nullableListOfDutyDataAdapter.toJson(writer, value_.dutyList)

        writer.name("shippingCost")
        nullableDoubleAdapter.toJson(writer, value_.shippingCost)

        writer.endObject()
    }
}
