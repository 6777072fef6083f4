/*
 * Converts GoodsInvoicePriceListData to and from a JSON object with Moshi. Three adapters, one per
 * value type (Int, Double, String), are shared across all eight fields. No field is required, so a
 * missing key or a JSON null simply leaves that field null. toJson writes all eight keys in
 * declaration order.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GoodsInvoicePriceListDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoodsInvoicePriceListData>() {
  /**
   * Index mapping for selectName: 0 goodsId, 1 invoicePrice, 2 currencyType, 3 quantity, 4
   * quantityUnit, 5 rate, 6 trackingId, 7 shippingCost. This must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goodsId", "invoicePrice", "currencyType",
      "quantity", "quantityUnit", "rate", "trackingId", "shippingCost")

  /**
   * javaObjectType requests the boxed Integer, so a JSON null for goodsId can be returned as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "goodsId")

  /**
   * Shared by invoicePrice, quantity, rate and shippingCost; the "invoicePrice" argument only
   * labels the lookup.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "invoicePrice")

  /**
   * Shared by currencyType, quantityUnit and trackingId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currencyType")

  @Override
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("GoodsInvoicePriceListData").append(')')
  }

  @Override
  public override fun fromJson(reader: JsonReader): GoodsInvoicePriceListData {
    var _reader: JsonReader = reader
    var goodsId: Int? = null
    var invoicePrice: Double? = null
    var currencyType: String? = null
    var quantity: Double? = null
    var quantityUnit: String? = null
    var rate: Double? = null
    var trackingId: String? = null
    var shippingCost: Double? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // For example, {"goodsId":5,"rate":null,"extra":1} gives goodsId 5 and rate null, skips
      // extra, and leaves the other fields null.
      when (_reader.selectName(options)) {
        0 -> goodsId = nullableIntAdapter.fromJson(_reader)
        1 -> invoicePrice = nullableDoubleAdapter.fromJson(_reader)
        2 -> currencyType = nullableStringAdapter.fromJson(_reader)
        3 -> quantity = nullableDoubleAdapter.fromJson(_reader)
        4 -> quantityUnit = nullableStringAdapter.fromJson(_reader)
        5 -> rate = nullableDoubleAdapter.fromJson(_reader)
        6 -> trackingId = nullableStringAdapter.fromJson(_reader)
        7 -> shippingCost = nullableDoubleAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // The arguments follow the constructor's parameter order. Because all fields are nullable,
    // there is no missing-property check.
    return GoodsInvoicePriceListData(goodsId, invoicePrice, currencyType, quantity, quantityUnit,
        rate, trackingId, shippingCost)
  }

  @Override
  public override fun toJson(writer: JsonWriter, value_: GoodsInvoicePriceListData?) {
    // A null value is rejected here; callers that must write null wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Whether those nulls appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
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
