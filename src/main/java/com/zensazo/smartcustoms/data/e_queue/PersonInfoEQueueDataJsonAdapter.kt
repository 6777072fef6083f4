/*
 * Maps PersonInfoEQueueData to and from a JSON object keyed FullName and Citizenship, and skips
 * any other keys with their values. selectName matches these exact strings, so differently cased
 * keys are treated as unknown. Both properties are nullable and have no defaults. A missing key
 * and an explicit null therefore both give null, and fromJson always calls the constructor
 * directly.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PersonInfoEQueueDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonInfoEQueueData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FullName", "Citizenship")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "FullName")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PersonInfoEQueueData").append(')')
  }

  public override fun fromJson(reader: JsonReader): PersonInfoEQueueData {
    var fullName: String? = null
    var citizenship: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      0 -> fullName = nullableStringAdapter.fromJson(reader)
      1 -> citizenship = nullableStringAdapter.fromJson(reader)
      else -> {
      }
      }
    }
    reader.endObject()
    return PersonInfoEQueueData(
      fullName = fullName,
      citizenship = citizenship,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PersonInfoEQueueData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The capitalised keys are written back, so output read by fromJson gives the same values.
    writer.name("FullName")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("Citizenship")
    nullableStringAdapter.toJson(writer, value_.citizenship)
    writer.endObject()
  }
}
