/*
 * Converts SenderData to and from JSON objects with Moshi, using separate Int, String and Boolean
 * adapters for the nullable fields. fromJson clears one mask bit per recognised key. It then uses
 * the plain constructor if all seven keys were seen, and otherwise the cached reflective
 * default-argument constructor. toJson writes the same seven keys in a fixed order.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SenderDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SenderData>() {
  /**
   * Indices here drive the when branches in fromJson, so the order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carrierCompany", "companyName", "isLocalCompany",
      "country", "countryName", "name", "trackingId")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "carrierCompany")

  /**
   * Shared by every String field, not only companyName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "companyName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLocalCompany")

  @Volatile
  private var constructorRef: Constructor<SenderData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SenderData)"

  override fun fromJson(reader: JsonReader): SenderData {
    var carrierCompany: Int? = null
    var companyName: String? = null
    var isLocalCompany: Boolean? = null
    var country: String? = null
    var countryName: String? = null
    var name: String? = null
    var trackingId: String? = null
    // Each bit left set marks a constructor parameter that takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          carrierCompany = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          companyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          isLocalCompany = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          countryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          trackingId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has the low seven bits cleared, one per parameter. A payload without trackingId
    // keeps 0x40 set and takes the reflective branch, where trackingId defaults to null.
    if (mask0 == 0xffffff80.toInt()) {
      return SenderData(
          carrierCompany = carrierCompany,
          companyName = companyName,
          isLocalCompany = isLocalCompany,
          country = country,
          countryName = countryName,
          name = name,
          trackingId = trackingId
      )
    } else {
      @Suppress("UNCHECKED_CAST") 
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // Signature of the synthetic constructor: the seven parameters, an int mask and the
        // default-argument marker.
        localConstructor = SenderData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, Boolean::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Concurrent first calls may each look the constructor up; whichever is stored last is
        // reused.
        constructorRef = localConstructor
      }
      // mask0 tells the constructor which parameters to replace with defaults; the trailing null
      // fills the marker parameter.
      return localConstructor!!.newInstance(carrierCompany, companyName, isLocalCompany, country,
          countryName, name, trackingId, mask0, null)
    }
  }

  /**
   * Writes all seven keys in the same order as options.
   */
  override fun toJson(writer: JsonWriter, `value`: SenderData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carrierCompany")
    nullableIntAdapter.toJson(writer, `value`.carrierCompany)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, `value`.companyName)
    writer.name("isLocalCompany")
    nullableBooleanAdapter.toJson(writer, `value`.isLocalCompany)
    writer.name("country")
    nullableStringAdapter.toJson(writer, `value`.country)
    writer.name("countryName")
    nullableStringAdapter.toJson(writer, `value`.countryName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.name("trackingId")
    nullableStringAdapter.toJson(writer, `value`.trackingId)
    writer.endObject()
  }
}
