/*
 * Converts GoodsInvoicePriceBodyData to and from a JSON object using Moshi. The field adapters are
 * looked up once from the Moshi instance when the adapter is built, and both directions reuse
 * them. fromJson collects keys in any order into local nullable holders and only checks the
 * required ones after the object closes. receiverFullName, totalInvoicePrice and
 * goodsInvoicePriceList must be present and non-null, while declarationNumber may be absent or
 * null.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class GoodsInvoicePriceBodyDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoodsInvoicePriceBodyData>() {
  /**
   * The key order fixes the indices that selectName returns: 0 receiverFullName, 1
   * totalInvoicePrice, 2 goodsInvoicePriceList, 3 declarationNumber. Reordering it requires
   * changing the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("receiverFullName", "totalInvoicePrice",
      "goodsInvoicePriceList", "declarationNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "receiverFullName")

  /**
   * Requested for the primitive double class, whereas the nullable doubles in
   * GoodsInvoicePriceListDataJsonAdapter use the boxed type.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "totalInvoicePrice")

  private val listOfGoodsInvoicePriceListDataAdapter:
      JsonAdapter<List<GoodsInvoicePriceListData>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      GoodsInvoicePriceListData::class.java), emptySet(), "goodsInvoicePriceList")

  /**
   * Typed as nullable: fromJson stores whatever it returns for declarationNumber, including null,
   * without any check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "declarationNumber")

  @Override
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("GoodsInvoicePriceBodyData").append(')')
  }

  @Override
  public override fun fromJson(reader: JsonReader): GoodsInvoicePriceBodyData {
    var _reader: JsonReader = reader
    // Each holder starts as null, so after the loop a null means the key never appeared, or for
    // declarationNumber that it was null.
    var receiverFullName: String? = null
    var totalInvoicePrice: Double? = null
    var goodsInvoicePriceList: List<GoodsInvoicePriceListData>? = null
    var declarationNumber: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // An explicit JSON null for a required key fails here with unexpectedNull, separate from
        // the missing-key error raised after the loop. A repeated key overwrites the earlier
        // value, so the last one wins.
        0 -> receiverFullName = stringAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("receiverFullName", "receiverFullName", _reader)
        1 -> totalInvoicePrice = doubleAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("totalInvoicePrice", "totalInvoicePrice", _reader)
        2 -> goodsInvoicePriceList =
            listOfGoodsInvoicePriceListDataAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("goodsInvoicePriceList", "goodsInvoicePriceList", _reader)
        3 -> declarationNumber = nullableStringAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // Both the name and its value must be consumed, including any nested object or array, so
          // the next selectName lands on a name.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Required keys absent from the object fail here. For example,
    // {"totalInvoicePrice":1.0,"goodsInvoicePriceList":[]} throws missingProperty for
    // receiverFullName.
    receiverFullName = receiverFullName ?:
        throw Util.missingProperty("receiverFullName", "receiverFullName", _reader)
    totalInvoicePrice = totalInvoicePrice ?:
        throw Util.missingProperty("totalInvoicePrice", "totalInvoicePrice", _reader)
    goodsInvoicePriceList = goodsInvoicePriceList ?:
        throw Util.missingProperty("goodsInvoicePriceList", "goodsInvoicePriceList", _reader)
    val _result: GoodsInvoicePriceBodyData = GoodsInvoicePriceBodyData(receiverFullName,
        totalInvoicePrice, goodsInvoicePriceList, declarationNumber)
    return _result
  }

  @Override
  public override fun toJson(writer: JsonWriter, value_: GoodsInvoicePriceBodyData?) {
    // A null value is rejected here; callers that must write null wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in a fixed order. Whether a null declarationNumber appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("receiverFullName")
    stringAdapter.toJson(writer, value_.receiverFullName)
    writer.name("totalInvoicePrice")
    doubleAdapter.toJson(writer, value_.totalInvoicePrice)
    writer.name("goodsInvoicePriceList")
    listOfGoodsInvoicePriceListDataAdapter.toJson(writer, value_.goodsInvoicePriceList)
    writer.name("declarationNumber")
    nullableStringAdapter.toJson(writer, value_.declarationNumber)
    writer.endObject()
  }
}
