/*
 * Reads and writes AnswerTypeData as a JSON object with keys idn and name, ignoring other keys.
 * fromJson tracks in mask0 which keys appeared and uses the plain constructor when both did,
 * otherwise a reflected defaults constructor cached in constructorRef.
 */
package com.zensazo.smartcustoms.data.appeal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnswerTypeDataJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerTypeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idn", "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "idn")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<AnswerTypeData>? = null

  /**
   * Capacity 36 matches the result: a 21-character prefix, the 14-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AnswerTypeData").append(')')
  }

  override fun fromJson(reader: JsonReader): AnswerTypeData {
    reader.beginObject()
    var idn: kotlin.Long? = null
    var name: kotlin.String? = null
    // Bit 0 is cleared when idn is read and bit 1 when name is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          idn = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both keys seen gives 0xfffffffc. Example: {"name":"x"} leaves 0xfffffffd, so idn takes its
    // default through the reflected constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      return AnswerTypeData(
          idn = idn,
          name = name
      )
    } else {
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        // Looked up once and stored; the parameter types are idn, name, the int mask and the
        // marker type.
        localConstructorRef = AnswerTypeData::
            class.java.getDeclaredConstructor(java.lang.Long::class.java, kotlin.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      return localConstructorRef!!.newInstance(idn, name, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AnswerTypeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idn")
    nullableLongAdapter.toJson(writer, value_.idn)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
