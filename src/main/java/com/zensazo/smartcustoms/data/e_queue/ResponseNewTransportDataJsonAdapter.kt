/*
 * Converts ResponseNewTransportData to and from JSON. It requires id, autoNo and autoYear to be
 * present and non-null, while autoType may be null or absent. fromJson holds each value in a
 * nullable local. It throws unexpectedNull as soon as a required key carries null, and
 * missingProperty after the object closes if a required key never appeared. Unknown keys are
 * skipped, and toJson writes the four keys in the order of options.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ResponseNewTransportDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseNewTransportData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "autoNo", "autoType", "autoYear")

  /**
   * Int::class.java asks Moshi for its primitive int adapter, which both id and autoYear use.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "id")

  /**
   * Used for autoNo, whose null result fromJson rejects; autoType uses the nullable adapter below
   * and accepts null.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "autoNo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "autoType")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ResponseNewTransportData").append(')')
  }

  public override fun fromJson(reader: JsonReader): ResponseNewTransportData {
    // The locals are nullable even for required Int values, so that an absent key can be told
    // apart from a real 0 id or year.
    var id: Int? = null
    var autoNo: String? = null
    var autoType: String? = null
    var autoYear: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      1 -> autoNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoNo", "autoNo",
          reader)
      // autoType has no default, so a missing key and an explicit null both leave it null.
      2 -> autoType = nullableStringAdapter.fromJson(reader)
      3 -> autoYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoYear", "autoYear",
          reader)
      else -> {
      }
      }
    }
    reader.endObject()
    // The missing-key checks run only after endObject, so an object {"id":1,"autoNo":"A"} is read
    // in full and then fails here on autoYear.
    return ResponseNewTransportData(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      autoNo = autoNo ?: throw Util.missingProperty("autoNo", "autoNo", reader),
      autoType = autoType,
      autoYear = autoYear ?: throw Util.missingProperty("autoYear", "autoYear", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseNewTransportData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written every time; only autoType may carry null.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("autoNo")
    stringAdapter.toJson(writer, value_.autoNo)
    writer.name("autoType")
    nullableStringAdapter.toJson(writer, value_.autoType)
    writer.name("autoYear")
    intAdapter.toJson(writer, value_.autoYear)
    writer.endObject()
  }
}
