/*
 * Reads and writes GoodsInvoicePriceData as a JSON object with Moshi. All three fields are
 * optional. A missing key and a JSON null both leave the field null, and nothing is checked after
 * the object closes. The nested objects and list elements are handled by adapters looked up from
 * Moshi at construction.
 */
package com.zensazo.smartcustoms.data.declaration

import com.zensazo.smartcustoms.data.TotalPricesData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GoodsInvoicePriceDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoodsInvoicePriceData>() {
  /**
   * Index mapping for selectName: 0 goodsInvoicePriceList, 1 totalPrices, 2 exceed. This must
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goodsInvoicePriceList", "totalPrices",
      "exceed")

  /**
   * The List type is built with Types.newParameterizedType so that Moshi resolves an adapter for
   * GoodsInvoicePriceListResponseData elements rather than for a raw list.
   */
  private val nullableListOfGoodsInvoicePriceListResponseDataAdapter:
      JsonAdapter<List<GoodsInvoicePriceListResponseData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      GoodsInvoicePriceListResponseData::class.java), emptySet(), "goodsInvoicePriceList")

  private val nullableTotalPricesDataAdapter: JsonAdapter<TotalPricesData?> =
      moshi.adapter(TotalPricesData::class.java, emptySet(), "totalPrices")

  private val nullableExceedDataAdapter: JsonAdapter<ExceedData?> =
      moshi.adapter(ExceedData::class.java, emptySet(), "exceed")

  @Override
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("GoodsInvoicePriceData").append(')')
  }

  @Override
  public override fun fromJson(reader: JsonReader): GoodsInvoicePriceData {
    var _reader: JsonReader = reader
    var goodsInvoicePriceList: List<GoodsInvoicePriceListResponseData>? = null
    var totalPrices: TotalPricesData? = null
    var exceed: ExceedData? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // selectName gives -1 for any key not listed in options.
      when (_reader.selectName(options)) {
        0 -> goodsInvoicePriceList =
            nullableListOfGoodsInvoicePriceListResponseDataAdapter.fromJson(_reader)
        1 -> totalPrices = nullableTotalPricesDataAdapter.fromJson(_reader)
        2 -> exceed = nullableExceedDataAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // Skipping the value also skips any nested object or array under the unknown key.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // For example, {} yields an object with all three fields null. A repeated key keeps its last
    // value.
    return GoodsInvoicePriceData(goodsInvoicePriceList, totalPrices, exceed)
  }

  @Override
  public override fun toJson(writer: JsonWriter, value_: GoodsInvoicePriceData?) {
    // A null value is rejected here; callers that must write null wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written in this order. Null fields appear as JSON null only if the
    // writer serializes nulls.
    writer.beginObject()
    writer.name("goodsInvoicePriceList")
    nullableListOfGoodsInvoicePriceListResponseDataAdapter.toJson(writer,
        value_.goodsInvoicePriceList)
    writer.name("totalPrices")
    nullableTotalPricesDataAdapter.toJson(writer, value_.totalPrices)
    writer.name("exceed")
    nullableExceedDataAdapter.toJson(writer, value_.exceed)
    writer.endObject()
  }
}
