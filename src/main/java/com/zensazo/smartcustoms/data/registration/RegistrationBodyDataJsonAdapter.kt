/*
 * Converts RegistrationBodyData to and from a JSON object with the keys registrationData and guid.
 * The nested object goes through a RegistrationData adapter taken from the given Moshi instance,
 * and guid goes through a nullable string adapter. Reading collects values into locals while
 * walking the names, then builds the data class after endObject.
 */
package com.zensazo.smartcustoms.data.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationBodyDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationBodyData>() {
  /**
   * A name's position in this list is the index selectName returns, so this order must match the 0
   * and 1 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("registrationData", "guid")

  private val nullableRegistrationDataAdapter: JsonAdapter<RegistrationData?> =
      moshi.adapter(RegistrationData::class.java, emptySet(), "registrationData")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "guid")

  /**
   * 42 is the exact length of GeneratedJsonAdapter(RegistrationBodyData): 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RegistrationBodyData").append(')')
    }

  override fun fromJson(reader: JsonReader): RegistrationBodyData {
    var registrationData: RegistrationData? = null
    var guid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing key leaves its variable null, and a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> registrationData = nullableRegistrationDataAdapter.fromJson(reader)
        1 -> guid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationBodyData(
        registrationData = registrationData,
        guid = guid
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationBodyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("registrationData")
    nullableRegistrationDataAdapter.toJson(writer, value_.registrationData)
    writer.name("guid")
    nullableStringAdapter.toJson(writer, value_.guid)
    writer.endObject()
  }
}
