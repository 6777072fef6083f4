/*
 * Reads and writes ImageData as a JSON object with a single "image" key through Moshi. fromJson
 * keeps only the image value and skips every other key, and toJson names that one key before
 * writing its value.
 */
package com.zensazo.smartcustoms.data.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ImageDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  public override fun fromJson(reader: JsonReader): ImageData {
    // If "image" is missing, the result holds null, and if the key repeats, the last value read is
    // kept.
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageData(
        image = image,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ImageData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, `value`.image)
    writer.endObject()
  }

  /**
   * The capacity of 31 is the exact length of the built string: 21 for the prefix, 9 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ImageData").append(')')
    }
}
