/*
 * Converts EQueueDataById objects to and from JSON objects with 21 keys, each read and written
 * under the same name as its Kotlin property. toJson writes every property in one fixed order.
 * fromJson accepts keys in any order, collects them in local nullable variables, and builds the
 * object only after the closing brace. Every property is required and non-null, so a JSON null for
 * a known key, or a key still absent at the end of the object, stops reading with an exception.
 * Unknown keys are skipped, and three shared adapters handle the Int, String and Boolean values.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EQueueDataByIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EQueueDataById>() {
  /**
   * The key order here sets the indices that selectName returns in fromJson: "id" is 0, "autoMark"
   * is 20, and an unlisted key gives -1. Reordering this list without renumbering the when
   * branches would put values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "orderId", "crossType",
      "direction", "customsCode", "eqType", "eqTimeId", "crossDate", "timeName", "passengerCount",
      "passportNo", "birthDate", "name", "citizenship", "isDriver", "confirmCode", "phoneNo",
      "autoNo", "autoYear", "autoDirection", "autoMark")

  /**
   * This one Int adapter serves all nine Int properties, not just id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by all eleven String properties; it is requested for the non-null String type, matching
   * the non-null properties it fills.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customsCode")

  /**
   * Used only for isDriver.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDriver")

  /**
   * Writes all 21 properties as one JSON object in the fixed order below. A null root value is
   * refused, so a caller that needs null support must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, `value`: EQueueDataById?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, `value`.id)
    writer.name("orderId")
    this.intAdapter.toJson(writer, `value`.orderId)
    writer.name("crossType")
    this.intAdapter.toJson(writer, `value`.crossType)
    writer.name("direction")
    this.intAdapter.toJson(writer, `value`.direction)
    writer.name("customsCode")
    this.stringAdapter.toJson(writer, `value`.customsCode)
    writer.name("eqType")
    this.intAdapter.toJson(writer, `value`.eqType)
    writer.name("eqTimeId")
    this.intAdapter.toJson(writer, `value`.eqTimeId)
    writer.name("crossDate")
    this.stringAdapter.toJson(writer, `value`.crossDate)
    writer.name("timeName")
    this.stringAdapter.toJson(writer, `value`.timeName)
    writer.name("passengerCount")
    this.intAdapter.toJson(writer, `value`.passengerCount)
    writer.name("passportNo")
    this.stringAdapter.toJson(writer, `value`.passportNo)
    writer.name("birthDate")
    this.stringAdapter.toJson(writer, `value`.birthDate)
    writer.name("name")
    this.stringAdapter.toJson(writer, `value`.name)
    writer.name("citizenship")
    this.stringAdapter.toJson(writer, `value`.citizenship)
    writer.name("isDriver")
    this.booleanAdapter.toJson(writer, `value`.isDriver)
    writer.name("confirmCode")
    this.stringAdapter.toJson(writer, `value`.confirmCode)
    writer.name("phoneNo")
    this.stringAdapter.toJson(writer, `value`.phoneNo)
    writer.name("autoNo")
    this.stringAdapter.toJson(writer, `value`.autoNo)
    writer.name("autoYear")
    this.stringAdapter.toJson(writer, `value`.autoYear)
    writer.name("autoDirection")
    this.intAdapter.toJson(writer, `value`.autoDirection)
    writer.name("autoMark")
    this.intAdapter.toJson(writer, `value`.autoMark)
    writer.endObject()
  }

  /**
   * The returned text, "GeneratedJsonAdapter(EQueueDataById)", only labels the adapter when it is
   * printed; toJson and fromJson never use it.
   */
  public override fun toString(): String {
    return "GeneratedJsonAdapter(${"EQueueDataById"})"
  }

  /**
   * Each local below starts as null, meaning the key has not been seen yet. If a key appears
   * twice, the later value overwrites the earlier one, so the last occurrence wins.
   */
  public override fun fromJson(reader: JsonReader): EQueueDataById {
    var id: Int? = null
    var orderId: Int? = null
    var crossType: Int? = null
    var direction: Int? = null
    var customsCode: String? = null
    var eqType: Int? = null
    var eqTimeId: Int? = null
    var crossDate: String? = null
    var timeName: String? = null
    var passengerCount: Int? = null
    var passportNo: String? = null
    var birthDate: String? = null
    var name: String? = null
    var citizenship: String? = null
    var isDriver: Boolean? = null
    var confirmCode: String? = null
    var phoneNo: String? = null
    var autoNo: String? = null
    var autoYear: String? = null
    var autoDirection: Int? = null
    var autoMark: Int? = null
    // beginObject requires the next token to open an object; an array, a string or a null here
    // makes the reader throw before any key is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index; for example,
      // reading "eqType" returns 5, which fills eqType.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key is rejected at once through unexpectedNull, which is
          // given the property name and the reader for its location, instead of waiting for the
          // final check.
          id = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          orderId = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("orderId", "orderId",
            reader)
        }
        2 -> {
          crossType = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("crossType",
            "crossType", reader)
        }
        3 -> {
          direction = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("direction",
            "direction", reader)
        }
        4 -> {
          customsCode = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("customsCode",
            "customsCode", reader)
        }
        5 -> {
          eqType = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("eqType", "eqType",
            reader)
        }
        6 -> {
          eqTimeId = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("eqTimeId",
            "eqTimeId", reader)
        }
        7 -> {
          crossDate = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("crossDate",
            "crossDate", reader)
        }
        8 -> {
          timeName = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("timeName",
            "timeName", reader)
        }
        9 -> {
          passengerCount = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("passengerCount",
            "passengerCount", reader)
        }
        10 -> {
          passportNo = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("passportNo",
            "passportNo", reader)
        }
        11 -> {
          birthDate = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("birthDate",
            "birthDate", reader)
        }
        12 -> {
          name = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        13 -> {
          citizenship = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("citizenship",
            "citizenship", reader)
        }
        14 -> {
          isDriver = this.booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isDriver",
            "isDriver", reader)
        }
        15 -> {
          confirmCode = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("confirmCode",
            "confirmCode", reader)
        }
        16 -> {
          phoneNo = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNo",
            "phoneNo", reader)
        }
        17 -> {
          autoNo = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("autoNo", "autoNo",
            reader)
        }
        18 -> {
          autoYear = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("autoYear",
            "autoYear", reader)
        }
        19 -> {
          autoDirection = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("autoDirection",
            "autoDirection", reader)
        }
        20 -> {
          autoMark = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("autoMark", "autoMark",
            reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including a nested object or array, so an extra
          // key holding structured data does not disturb the loop.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; missing keys are checked only after the object has ended.
    reader.endObject()
    // Any variable still null here belongs to a key that never appeared. Arguments are evaluated
    // in the written order, so the first missing one in this list is reported; for example, an
    // object lacking both phoneNo and autoMark fails on phoneNo.
    return EQueueDataById(
      id = id ?: throw missingProperty("id", "id", reader),
      orderId = orderId ?: throw missingProperty("orderId", "orderId", reader),
      crossType = crossType ?: throw missingProperty("crossType", "crossType", reader),
      direction = direction ?: throw missingProperty("direction", "direction", reader),
      customsCode = customsCode ?: throw missingProperty("customsCode", "customsCode", reader),
      eqType = eqType ?: throw missingProperty("eqType", "eqType", reader),
      eqTimeId = eqTimeId ?: throw missingProperty("eqTimeId", "eqTimeId", reader),
      crossDate = crossDate ?: throw missingProperty("crossDate", "crossDate", reader),
      timeName = timeName ?: throw missingProperty("timeName", "timeName", reader),
      passengerCount = passengerCount ?: throw missingProperty("passengerCount", "passengerCount", reader),
      passportNo = passportNo ?: throw missingProperty("passportNo", "passportNo", reader),
      birthDate = birthDate ?: throw missingProperty("birthDate", "birthDate", reader),
      name = name ?: throw missingProperty("name", "name", reader),
      citizenship = citizenship ?: throw missingProperty("citizenship", "citizenship", reader),
      isDriver = isDriver ?: throw missingProperty("isDriver", "isDriver", reader),
      confirmCode = confirmCode ?: throw missingProperty("confirmCode", "confirmCode", reader),
      phoneNo = phoneNo ?: throw missingProperty("phoneNo", "phoneNo", reader),
      autoNo = autoNo ?: throw missingProperty("autoNo", "autoNo", reader),
      autoYear = autoYear ?: throw missingProperty("autoYear", "autoYear", reader),
      autoDirection = autoDirection ?: throw missingProperty("autoDirection", "autoDirection",
          reader),
      autoMark = autoMark ?: throw missingProperty("autoMark", "autoMark", reader),
    )
  }
}
