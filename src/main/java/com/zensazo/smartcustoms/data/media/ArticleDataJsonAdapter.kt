/*
 * Converts ArticleData to and from a JSON object using Moshi. One nullable adapter for each value
 * type (String, List<String> and Int) is resolved from the Moshi instance at construction and
 * shared by every field of that type. fromJson gathers values into locals while it scans the keys
 * and builds the object only after endObject, so the key order in the input does not matter.
 * toJson names all eleven keys in declaration order.
 */
package com.zensazo.smartcustoms.data.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ArticleDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleData>() {
  /**
   * The position of each name is the index that selectName returns, so the branches 0 to 10 in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "headline", "title", "text", "photo", "url",
      "date", "images", "video", "viewCount", "en")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Types.newParameterizedType builds the List<String> type, because a plain class token cannot
   * carry the element type.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")

  /**
   * The boxed Integer class is requested so that the adapter can yield a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Integer::class.java, emptySet(), "viewCount")

  public override fun fromJson(reader: JsonReader): ArticleData {
    // A key that never appears leaves its local null, and if a key repeats, the later value
    // overwrites the earlier one.
    var id: String? = null
    var headline: String? = null
    var title: String? = null
    var text: String? = null
    var photo: String? = null
    var url: String? = null
    var date: String? = null
    var images: List<String>? = null
    var video: String? = null
    var viewCount: Int? = null
    var en: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "video" matches index 8, and its value is read through the shared
      // String adapter.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> headline = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> text = nullableStringAdapter.fromJson(reader)
        4 -> photo = nullableStringAdapter.fromJson(reader)
        5 -> url = nullableStringAdapter.fromJson(reader)
        6 -> date = nullableStringAdapter.fromJson(reader)
        7 -> images = nullableListOfStringAdapter.fromJson(reader)
        8 -> video = nullableStringAdapter.fromJson(reader)
        9 -> viewCount = nullableIntAdapter.fromJson(reader)
        10 -> en = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArticleData(
        id = id,
        headline = headline,
        title = title,
        text = text,
        photo = photo,
        url = url,
        date = date,
        images = images,
        video = video,
        viewCount = viewCount,
        en = en,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ArticleData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, `value`.id)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, `value`.headline)
    writer.name("title")
    nullableStringAdapter.toJson(writer, `value`.title)
    writer.name("text")
    nullableStringAdapter.toJson(writer, `value`.text)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, `value`.photo)
    writer.name("url")
    nullableStringAdapter.toJson(writer, `value`.url)
    writer.name("date")
    nullableStringAdapter.toJson(writer, `value`.date)
    writer.name("images")
    nullableListOfStringAdapter.toJson(writer, `value`.images)
    writer.name("video")
    nullableStringAdapter.toJson(writer, `value`.video)
    writer.name("viewCount")
    nullableIntAdapter.toJson(writer, `value`.viewCount)
    writer.name("en")
    nullableIntAdapter.toJson(writer, `value`.en)
    writer.endObject()
  }

  /**
   * The capacity of 33 is the exact length of the built string: 21 for the prefix, 11 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ArticleData").append(')')
    }
}
