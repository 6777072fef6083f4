/*
 * Converts GoodsListData to and from a JSON object, sharing three delegate adapters among its
 * Int?, Double? and String? fields. fromJson reads the eight known keys into locals and records in
 * a bitmask which of them were present. When all eight appeared, it calls the plain constructor.
 * Otherwise it calls the Kotlin default-argument constructor, which is found by reflection once
 * and then cached, so that absent keys take the data class defaults. toJson writes all eight keys
 * in a fixed order.
 */
package com.zensazo.smartcustoms.data.declaration

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoodsListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoodsListData>() {

    /**
     * Positions 0 to 7 decide both the when branch and the mask bit each branch clears (bit n for
     * index n), so reordering this table breaks both.
     */
    private val options: Options = Options.of(
        "goodsId",
        "invoicePrice",
        "currencyType",
        "quantity",
        "quantityUnit",
        "rate",
        "trackingId",
        "shippingCost"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "goodsId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "invoicePrice")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currencyType")

    @Volatile
    private var constructorRef: Constructor<GoodsListData>? = null

    /**
     * 35 is the exact length: 21 for the prefix with its parenthesis, 13 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(GoodsListData)") }

    override fun fromJson(reader: JsonReader): GoodsListData {

        reader.beginObject()

        // Starts with every bit set, meaning every parameter takes its default. Each key read
        // clears its own bit, even when the value is JSON null, so an explicit null is passed
        // through instead of being replaced by the default.
        var mask = -1

        var goodsId: Int? = null
        var invoicePrice: Double? = null
        var currencyType: String? = null
        var quantity: Double? = null
        var quantityUnit: String? = null
        var rate: Double? = null
        var trackingId: String? = null
        var shippingCost: Double? = null

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    goodsId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    invoicePrice = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    currencyType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    quantity = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    quantityUnit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    rate = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    shippingCost = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                -1 -> {
                    // Unknown keys leave the mask unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -256 is -1 with its low eight bits cleared, which is reached only when every key was
        // present, so no default is needed. For example, a body with only goodsId and rate leaves
        // the mask at -1 - 1 - 32 = -34 and takes the reflective path.
        if (mask == -256) {
            return GoodsListData(
                goodsId,
                invoicePrice,
                currencyType,
                quantity,
                quantityUnit,
                rate,
                trackingId,
                shippingCost
            )
        }

        // The parameter list is the eight field types in property order, then a primitive int for
        // the mask and the marker type. If it stops matching GoodsListData's properties,
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor = constructorRef ?: GoodsListData::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Double::class.javaObjectType,
            String::class.java,
            Double::class.javaObjectType,
            String::class.java,
            Double::class.javaObjectType,
            String::class.java,
            Double::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The marker argument is passed as null. Each set bit in mask makes the constructor use
        // the default for that position instead of the value passed.
        val instance = localConstructor.newInstance(
            goodsId,
            invoicePrice,
            currencyType,
            quantity,
            quantityUnit,
            rate,
            trackingId,
            shippingCost,
            mask,
            null
        )

        // newInstance returns a platform type, so !! asserts non-null for the declared return
        // type.
        return instance!!
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GoodsListData?
    ) {

        // Only non-null values are handled here; wrapping with nullSafe writes JSON null instead
        // of throwing.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        // Every key is written whether or not it was present when decoded, so a round trip can add
        // keys the input lacked.
        writer.name("goodsId")
        nullableIntAdapter.toJson(writer, value_.goodsId)

        writer.name("invoicePrice")
        nullableDoubleAdapter.toJson(writer, value_.invoicePrice)

        writer.name("currencyType")
        nullableStringAdapter.toJson(writer, value_.currencyType)

        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value_.quantity)

        writer.name("quantityUnit")
        nullableStringAdapter.toJson(writer, value_.quantityUnit)

        writer.name("rate")
        nullableDoubleAdapter.toJson(writer, value_.rate)

        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)

        writer.name("shippingCost")
        nullableDoubleAdapter.toJson(writer, value_.shippingCost)

        writer.endObject()
    }
}
