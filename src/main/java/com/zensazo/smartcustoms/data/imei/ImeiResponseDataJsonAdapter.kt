/*
 * Converts ImeiResponseData to and from a JSON object through a Moshi JsonReader and JsonWriter.
 * Both fields share one nullable String adapter. fromJson matches each key against the options
 * table by index, and toJson names status and then message in fixed order.
 */
package com.zensazo.smartcustoms.data.imei

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ImeiResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImeiResponseData>() {
  /**
   * The position of each name is the index that selectName returns, so 0 must stay status and 1
   * must stay message to match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "status")

  public override fun fromJson(reader: JsonReader): ImeiResponseData {
    // A key that never appears leaves its field null, and if a key repeats, the later value
    // overwrites the earlier one.
    var status: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImeiResponseData(
        status = status,
        message = message,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ImeiResponseData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, `value`.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, `value`.message)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length of the built string: 21 for the prefix, 16 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ImeiResponseData").append(')')
    }
}
