/*
 * Reads and writes ApplicationOtpData as a JSON object with five capitalised keys. One nullable
 * String adapter serves four fields, and a ResponseData adapter handles the nested Response
 * object. Unlike the body adapter, nothing here is required: a missing key and an explicit null
 * both leave the field null, so even {} yields an instance. toJson always names all five keys and
 * passes null fields to the same adapters.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApplicationOtpDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplicationOtpData>
() {
  /**
   * Each key's position in this list is the branch number it takes in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "Response",
    "VerificationCode",
    "VerificationAddress",
    "VerificationType",
    "UserId"
  )

  /**
   * The nested Response value is delegated to whatever adapter Moshi resolves for ResponseData.
   */
  private val nullableResponseDataAdapter: JsonAdapter<ResponseData?> =
      moshi.adapter(ResponseData::class.java, emptySet(), "Response")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "VerificationCode")

  public override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ApplicationOtpData").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApplicationOtpData {
    var response: ResponseData? = null
    var verificationCode: String? = null
    var verificationAddress: String? = null
    var verificationType: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one, since each branch simply
      // assigns.
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped together with their values instead of causing an
          // error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          response = nullableResponseDataAdapter.fromJson(reader)
        }
        1 -> {
          verificationCode = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          verificationAddress = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          verificationType = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          userId = nullableStringAdapter.fromJson(reader)
        }
        else -> {
          /* no-op */
        }
      }
    }
    reader.endObject()
    // The primary constructor is called directly, because every property is nullable and has no
    // default, so unread fields correctly stay null.
    return ApplicationOtpData(
        response = response,
        verificationCode = verificationCode,
        verificationAddress = verificationAddress,
        verificationType = verificationType,
        userId = userId
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApplicationOtpData?) {
    // A null instance is refused; wrap the adapter with nullSafe to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Response")
    nullableResponseDataAdapter.toJson(writer, value.response)
    writer.name("VerificationCode")
    nullableStringAdapter.toJson(writer, value.verificationCode)
    writer.name("VerificationAddress")
    nullableStringAdapter.toJson(writer, value.verificationAddress)
    writer.name("VerificationType")
    nullableStringAdapter.toJson(writer, value.verificationType)
    writer.name("UserId")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
