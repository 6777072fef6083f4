/*
 * Converts RegistrationData to and from a flat JSON object of ten keys, each holding a string or
 * null. A single nullable string adapter from the given Moshi instance reads and writes every
 * field. fromJson collects values by index into locals and builds the object at the end, while
 * toJson writes all ten keys in a fixed order.
 */
package com.zensazo.smartcustoms.data.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationData>() {
  /**
   * The order here defines indexes 0 to 9 in fromJson, so inserting a key means renumbering the
   * branches after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "surname", "citizenship",
      "passportNumber", "birthDate", "email", "phoneNumber", "password", "confirmPassword", "image")

  /**
   * One instance serves all ten properties, since each of them is String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * 38 is the exact length of GeneratedJsonAdapter(RegistrationData): 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RegistrationData").append(')')
    }

  override fun fromJson(reader: JsonReader): RegistrationData {
    var name: String? = null
    var surname: String? = null
    var citizenship: String? = null
    var passportNumber: String? = null
    var birthDate: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var password: String? = null
    var confirmPassword: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Absent keys stay null, and a repeated key overwrites the earlier value; for example,
      // {"name":"A","name":"B"} yields name B.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> surname = nullableStringAdapter.fromJson(reader)
        2 -> citizenship = nullableStringAdapter.fromJson(reader)
        3 -> passportNumber = nullableStringAdapter.fromJson(reader)
        4 -> birthDate = nullableStringAdapter.fromJson(reader)
        5 -> email = nullableStringAdapter.fromJson(reader)
        6 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        7 -> password = nullableStringAdapter.fromJson(reader)
        8 -> confirmPassword = nullableStringAdapter.fromJson(reader)
        9 -> image = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the unknown key's name and its whole value, nested content included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only after endObject, so an exception from the reader inside the loop
    // leaves no partly built object.
    return RegistrationData(
        name = name,
        surname = surname,
        citizenship = citizenship,
        passportNumber = passportNumber,
        birthDate = birthDate,
        email = email,
        phoneNumber = phoneNumber,
        password = password,
        confirmPassword = confirmPassword,
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationData?) {
    if (value_ == null) {
      // Only the object itself is checked here; null fields go through the nullable adapter
      // instead of throwing.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("surname")
    nullableStringAdapter.toJson(writer, value_.surname)
    writer.name("citizenship")
    nullableStringAdapter.toJson(writer, value_.citizenship)
    writer.name("passportNumber")
    nullableStringAdapter.toJson(writer, value_.passportNumber)
    writer.name("birthDate")
    nullableStringAdapter.toJson(writer, value_.birthDate)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("confirmPassword")
    nullableStringAdapter.toJson(writer, value_.confirmPassword)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
