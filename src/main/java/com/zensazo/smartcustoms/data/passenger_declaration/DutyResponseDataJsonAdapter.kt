/*
 * Converts DutyResponseData to and from JSON objects through Moshi. fromJson reads the keys in any
 * order and decodes each value with the adapter for its type. It also clears one bit of mask0 for
 * each field found, so the mask records which fields were missing. A complete object goes straight
 * to the primary constructor. Otherwise the mask goes to the default-args constructor, which is
 * looked up once and cached in constructorRef. toJson writes all five keys, and GoodsInvoiceData
 * is handled by whatever adapter Moshi supplies for that type.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class DutyResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<DutyResponseData>() {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson
     * depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("registerNo", "goodsInvoice", "currency", "coffin", "transport")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "registerNo")
    private val nullableGoodsInvoiceDataAdapter: JsonAdapter<GoodsInvoiceData?> =
        moshi.adapter(GoodsInvoiceData::class.java, emptySet(), "goodsInvoice")
    /**
     * This untyped adapter is used for currency, coffin and transport. It produces Moshi's plain
     * values, such as maps, lists, strings, doubles, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "currency")

    /**
     * Volatile makes the cached reflective constructor visible to all threads. If two threads
     * race, each may do the lookup and store it.
     */
    @Volatile
    private var constructorRef: Constructor<DutyResponseData>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DutyResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): DutyResponseData {
        var registerNo: String? = null
        var goodsInvoice: GoodsInvoiceData? = null
        var currency: Any? = null
        var coffin: Any? = null
        var transport: Any? = null
        // Bits 0 to 4 stand for registerNo, goodsInvoice, currency, coffin and transport. A bit
        // still set after the loop marks a key that never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    registerNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    goodsInvoice = nullableGoodsInvoiceDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    currency = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    coffin = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    transport = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Keys that are not in options are dropped along with their whole value,
                    // including any nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is 0xffffffe0, so the five low bits are cleared and every key was present, whether
        // or not its value was null.
        if (mask0 == -32) {
            return DutyResponseData(registerNo, goodsInvoice, currency, coffin, transport)
        } else {
            // Missing fields are filled with their defaults through the synthetic default-args constructor.
            val localConstructor: Constructor<DutyResponseData> = this.constructorRef
                ?: DutyResponseData::class.java.getDeclaredConstructor(
                    String::class.java, GoodsInvoiceData::class.java, Any::class.java, Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // A set bit selects that parameter's default. For example, JSON with only registerNo
            // gives -1 with bit 0 cleared, which is -2, so the other four fields fall back to
            // null. The last null is the marker argument.
            return localConstructor.newInstance(registerNo, goodsInvoice, currency, coffin, transport, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DutyResponseData?) {
        if (value_ == null) {
            // Writing a null instance throws instead of emitting JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("registerNo")
            nullableStringAdapter.toJson(writer, value_.registerNo)
            writer.name("goodsInvoice")
            nullableGoodsInvoiceDataAdapter.toJson(writer, value_.goodsInvoice)
            writer.name("currency")
            nullableAnyAdapter.toJson(writer, value_.currency)
            writer.name("coffin")
            nullableAnyAdapter.toJson(writer, value_.coffin)
            writer.name("transport")
            nullableAnyAdapter.toJson(writer, value_.transport)
            writer.endObject()
        }
    }
}
