/*
 * Reads and writes PaymentCollectData as a JSON object with one required key, order, and hands its
 * contents to the adapter Moshi supplies for the order type.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class PaymentCollectDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentCollectData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order")

  private val orderAdapter: JsonAdapter<order> =
      moshi.adapter<order>(order::class.java, emptySet(), "order")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PaymentCollectData").append(')')
  }

  public override fun fromJson(reader: JsonReader): PaymentCollectData {
    var orderLocal: order? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      // A JSON null here fails at once with unexpectedNull instead of being stored.
      0 -> orderLocal = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order_",
          "order", reader)
      else -> {
      }
      }
    }
    reader.endObject()
    // If the order key never appeared, orderLocal is still null and missingProperty is thrown. If
    // the key repeats, the last value read wins.
    return PaymentCollectData(
      order = orderLocal ?: throw Util.missingProperty("order_", "order", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentCollectData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    orderAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
