/*
 * Converts EQueueData objects to and from JSON objects whose keys are capitalized forms of the
 * property names, such as "Code" for code and "UserId" for userId. All five properties are
 * nullable: fromJson leaves an absent key as null, accepts a JSON null for each key and skips
 * unknown keys, so it never rejects an object for missing fields. toJson writes all five keys in a
 * fixed order through two nullable adapters.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EQueueDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EQueueData>() {
  /**
   * Indices follow this order, from "Code" at 0 to "UserId" at 4, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Code", "Status", "TimeSelected",
      "QueueType", "UserId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Code")

  /**
   * javaObjectType requests the boxed Integer adapter, which can carry a null QueueType.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "QueueType")

  /**
   * The root value itself must not be null; wrap this adapter with nullSafe() to allow one.
   */
  public override fun toJson(writer: JsonWriter, `value`: EQueueData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Code")
    this.nullableStringAdapter.toJson(writer, `value`.code)
    writer.name("Status")
    this.nullableStringAdapter.toJson(writer, `value`.status)
    writer.name("TimeSelected")
    this.nullableStringAdapter.toJson(writer, `value`.timeSelected)
    writer.name("QueueType")
    this.nullableIntAdapter.toJson(writer, `value`.queueType)
    writer.name("UserId")
    this.nullableStringAdapter.toJson(writer, `value`.userId)
    writer.endObject()
  }

  public override fun toString(): String {
    return "GeneratedJsonAdapter(${"EQueueData"})"
  }

  public override fun fromJson(reader: JsonReader): EQueueData {
    var code: String? = null
    var status: String? = null
    var timeSelected: String? = null
    var queueType: Int? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Matching is exact, so a key spelled "code" gets -1 and is skipped, and code stays null.
      when (reader.selectName(options)) {
        0 -> {
          code = this.nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          status = this.nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          timeSelected = this.nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          queueType = this.nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          userId = this.nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No property is checked for presence, so an empty JSON object yields an EQueueData with every
    // field null.
    return EQueueData(code = code, status = status, timeSelected = timeSelected,
        queueType = queueType, userId = userId)
  }
}
