/*
 * Converts ReceiverData to and from JSON objects with Moshi. fromJson reads keys in any order into
 * locals, clears one mask bit per key it sees, then builds the object. It uses the plain
 * constructor when every key was present, and otherwise the reflective default-argument
 * constructor, so absent keys fall back to their declared defaults. toJson writes the nine JSON
 * keys in a fixed order and leaves out the two transient phone fields. The reflective constructor
 * is looked up once and cached in a volatile field shared by all calls.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ReceiverDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReceiverData>() {
  /**
   * Position in this list is the index selectName returns, so the order here must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "surname", "fatherName",
      "nationality", "nationalityName", "docNo", "birthDate", "phoneNumber", "passportNo")

  /**
   * One String adapter serves all nine fields, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ReceiverData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ReceiverData)"

  override fun fromJson(reader: JsonReader): ReceiverData {
    var name: String? = null
    var surname: String? = null
    var fatherName: String? = null
    var nationality: String? = null
    var nationalityName: String? = null
    var docNo: String? = null
    var birthDate: String? = null
    var phoneNumber: String? = null
    var passportNo: String? = null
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
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          surname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          fatherName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          nationality = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          nationalityName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          docNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          birthDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          passportNo = nullableStringAdapter.fromJson(reader)
          // passportNo is the eleventh constructor parameter, so its bit is 0x400; bits 0x100 and
          // 0x200 belong to phonePrefix and phoneNo and are never cleared.
          mask0 = mask0 and 0x400.inv()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 7 and bit 10 were all cleared, meaning every key appeared. For
    // example, a missing docNo leaves 0x20 set, which gives 0xfffffb20 and takes the reflective
    // path.
    if (mask0 == 0xfffffb00.toInt()) {
      return ReceiverData(
          name = name,
          surname = surname,
          fatherName = fatherName,
          nationality = nationality,
          nationalityName = nationalityName,
          docNo = docNo,
          birthDate = birthDate,
          phoneNumber = phoneNumber,
          passportNo = passportNo
      )
    } else {
      @Suppress("UNCHECKED_CAST") 
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // Looks up the synthetic constructor that takes the eleven parameters, an int mask of
        // defaulted slots and a marker.
        localConstructor = ReceiverData::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // The nulls for phonePrefix and phoneNo are ignored because their mask bits are set, so the
      // constructor computes their defaults; the final null fills the marker slot.
      return localConstructor!!.newInstance(name, surname, fatherName, nationality, nationalityName,
          docNo, birthDate, phoneNumber, null, null, passportNo, mask0, null)
    }
  }

  /**
   * Emits the nine keys in the same order as options; phonePrefix and phoneNo are never written.
   */
  override fun toJson(writer: JsonWriter, `value`: ReceiverData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.name("surname")
    nullableStringAdapter.toJson(writer, `value`.surname)
    writer.name("fatherName")
    nullableStringAdapter.toJson(writer, `value`.fatherName)
    writer.name("nationality")
    nullableStringAdapter.toJson(writer, `value`.nationality)
    writer.name("nationalityName")
    nullableStringAdapter.toJson(writer, `value`.nationalityName)
    writer.name("docNo")
    nullableStringAdapter.toJson(writer, `value`.docNo)
    writer.name("birthDate")
    nullableStringAdapter.toJson(writer, `value`.birthDate)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, `value`.phoneNumber)
    writer.name("passportNo")
    nullableStringAdapter.toJson(writer, `value`.passportNo)
    writer.endObject()
  }
}
