/*
 * Converts ApplicationOtpBodyData to and from a JSON object with the keys VerificationType,
 * VerificationAddress and Lang, using one String adapter taken from the Moshi instance for all
 * three fields. fromJson reads the object's keys in a single pass against a prebuilt options table
 * and builds the object only after the closing brace. toJson writes the same three keys in a fixed
 * order. Every field is required on read: an explicit JSON null and an absent key both throw, but
 * with different errors.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApplicationOtpBodyDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplicationOtpBodyData>
() {
  /**
   * selectName returns the index of a key in this table, so this order must match the when
   * branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "VerificationType",
    "VerificationAddress",
    "Lang"
  )

  /**
   * The adapter is typed nullable, so the branches below must reject a null result themselves.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "VerificationType")

  public override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ApplicationOtpBodyData").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApplicationOtpBodyData {
    var verificationType: String? = null
    var verificationAddress: String? = null
    var lang: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws unexpectedNull here, so null never reaches the missing-key
          // check; if a key repeats, the later value overwrites the earlier one.
          verificationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("VerificationType",
              "VerificationType",
          reader)
        }
        1 -> {
          verificationAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("VerificationAddress", "VerificationAddress",
          reader)
        }
        2 -> {
          lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Lang", "Lang", reader)
        }
        else -> {
          /* no-op */
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null and throws missingProperty; e.g.
    // {"VerificationType":"x","Lang":"en"} fails on VerificationAddress.
    return ApplicationOtpBodyData(verificationType ?: throw Util.missingProperty("VerificationType",
        "VerificationType",
    reader),verificationAddress ?: throw Util.missingProperty("VerificationAddress", "VerificationAddress",
    reader),lang ?: throw Util.missingProperty("Lang", "Lang", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApplicationOtpBodyData?) {
    // A null instance is refused; callers that need to write null must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("VerificationType")
    stringAdapter.toJson(writer, value.verificationType)
    writer.name("VerificationAddress")
    stringAdapter.toJson(writer, value.verificationAddress)
    writer.name("Lang")
    stringAdapter.toJson(writer, value.lang)
    writer.endObject()
  }
}
