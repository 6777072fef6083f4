/*
 * Converts CalculationResponseData to and from a JSON object with four keys, passing the text,
 * invoice, currency list and transport values to adapters taken from Moshi. fromJson tracks
 * present keys in a bit mask. It uses the primary constructor when all four keys appeared, and
 * otherwise a cached default-argument constructor found by reflection. toJson writes all four keys
 * in fixed order.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalculationResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<CalculationResponseData>() {
    /**
     * selectName returns 0 to 3 in this order, matching both the when branches and mask bits 0 to
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("registerNo", "goodsInvoice", "currency", "transport")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "registerNo")
    private val nullableGoodsInvoiceDataAdapter: JsonAdapter<GoodsInvoiceData?> =
        moshi.adapter(GoodsInvoiceData::class.java, emptySet(), "goodsInvoice")
    /**
     * MutableList::class.java is java.util.List at runtime, so this asks Moshi for a collection
     * adapter over CurrencyResponseData elements.
     */
    private val nullableListOfNullableCurrencyResponseDataAdapter: JsonAdapter<List<CurrencyResponseData?>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, CurrencyResponseData::class.java),
            emptySet(), "currency"
        )
    private val nullableTransportResponseDataAdapter: JsonAdapter<TransportResponseData?> =
        moshi.adapter(TransportResponseData::class.java, emptySet(), "transport")

    /**
     * Stored after the first read that lacks a key, so the reflective lookup repeats only until a
     * value is cached.
     */
    @Volatile
    private var constructorRef: Constructor<CalculationResponseData>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CalculationResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): CalculationResponseData {
        var registerNo: String? = null
        var goodsInvoice: GoodsInvoiceData? = null
        var currency: List<CurrencyResponseData?>? = null
        var transport: TransportResponseData? = null
        // A set bit marks a property that was absent from the JSON and takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values; a key given as JSON null still clears
            // its bit, so null replaces the default.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    registerNo = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    goodsInvoice = this.nullableGoodsInvoiceDataAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    currency = this.nullableListOfNullableCurrencyResponseDataAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    transport = this.nullableTransportResponseDataAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 is -1 with bits 0 to 3 cleared, meaning all keys were present. Example:
        // {"registerNo":"x","transport":null} clears bits 0 and 3, giving 0xFFFFFFF6, so
        // goodsInvoice and currency come from their defaults.
        if (mask == 0xFFFFFFF0.toInt())
            return CalculationResponseData(registerNo, goodsInvoice, currency, transport)
        else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // List::class.java is used for the currency parameter because the constructor
                // signature has erased generics; the last two parameters are the int mask and
                // Kotlin's constructor marker type.
                localConstructor = CalculationResponseData::class.java.getDeclaredConstructor(
                    String::class.java,
                    GoodsInvoiceData::class.java,
                    List::class.java,
                    TransportResponseData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // The mask tells the constructor which arguments to replace with defaults; null fills
            // the marker slot.
            return localConstructor!!.newInstance(
                registerNo, goodsInvoice, currency, transport, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CalculationResponseData?) {
        // Writing a null object throws; a nullSafe() wrapper turns null into a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registerNo")
        this.nullableStringAdapter.toJson(writer, value_.registerNo)
        writer.name("goodsInvoice")
        this.nullableGoodsInvoiceDataAdapter.toJson(writer, value_.goodsInvoice)
        writer.name("currency")
        this.nullableListOfNullableCurrencyResponseDataAdapter.toJson(writer, value_.currency)
        writer.name("transport")
        this.nullableTransportResponseDataAdapter.toJson(writer, value_.transport)
        writer.endObject()
    }

}
