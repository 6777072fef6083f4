/*
 * Converts between JSON objects and EQueueGeneralInfoData for Moshi. fromJson reads the members in
 * any order, matches each name to an index through options, and keeps each value in a local. Only
 * after the closing brace does it build the data class, so a missing title is caught there. toJson
 * writes all seventeen names in a fixed order, and each value goes to the adapter for its type.
 */
package com.zensazo.smartcustoms.data.e_queue

/**
 * JsonAdapter for [EQueueGeneralInfoData].
 */
class EQueueGeneralInfoDataJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<EQueueGeneralInfoData>() {
  /**
   * The order of names here sets the indices that selectName returns: id is 0, title is 13 and
   * customscode is 16. The when branches in fromJson must follow the same order, so adding or
   * reordering a name means renumbering those branches.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("id", "code", "direction", "directioncode",
      "crossDate", "time", "no", "status", "payStatus", "isTransport", "autoNo", "amount",
      "crossType", "title", "citizenship", "customsname", "customscode")

  /**
   * One adapter serves every Int? field; Int::class.javaObjectType asks for the boxed Integer
   * type, so a JSON null reads as null instead of failing, and "id" only names the field in
   * Moshi's error messages.
   */
  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  /**
   * Shared by all seven String? fields, so a JSON null in any of them simply becomes null.
   */
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTransport")

  /**
   * Although typed as non-null, this adapter still returns null for a JSON null, which fromJson
   * then turns into an error for title.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * 43 is the exact length of the string built here, so the builder never has to grow.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("EQueueGeneralInfoData").append(')') }

  /**
   * Every local starts as null, so a member missing from the JSON leaves its field null in the
   * result; if a name appears twice in the object, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: com.squareup.moshi.JsonReader): EQueueGeneralInfoData {
    var id: Int? = null
    var code: String? = null
    var direction: String? = null
    var directioncode: Int? = null
    var crossDate: String? = null
    var time: String? = null
    var no: String? = null
    var status: Int? = null
    var payStatus: Int? = null
    var isTransport: Boolean? = null
    var autoNo: String? = null
    var amount: Int? = null
    var crossType: Int? = null
    var title: String? = null
    var citizenship: Int? = null
    var customsname: String? = null
    var customscode: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the name in options, or -1 for a name not listed; for
      // example a member "status" yields 7 and is read as Int?.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> direction = nullableStringAdapter.fromJson(reader)
        3 -> directioncode = nullableIntAdapter.fromJson(reader)
        4 -> crossDate = nullableStringAdapter.fromJson(reader)
        5 -> time = nullableStringAdapter.fromJson(reader)
        6 -> no = nullableStringAdapter.fromJson(reader)
        7 -> status = nullableIntAdapter.fromJson(reader)
        8 -> payStatus = nullableIntAdapter.fromJson(reader)
        9 -> isTransport = nullableBooleanAdapter.fromJson(reader)
        10 -> autoNo = nullableStringAdapter.fromJson(reader)
        11 -> amount = nullableIntAdapter.fromJson(reader)
        12 -> crossType = nullableIntAdapter.fromJson(reader)
        // An explicit JSON null for title is rejected at once, and the error names the field and
        // the reader's current path.
        13 -> title = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
        14 -> citizenship = nullableIntAdapter.fromJson(reader)
        15 -> customsname = nullableStringAdapter.fromJson(reader)
        16 -> customscode = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue discard both halves of an unknown member, so extra members
          // are tolerated and never stored.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves the reader positioned past this object
    // for whatever reads next.
    reader.endObject()
    // title covers the other failure case: if the object had no title member at all, title is
    // still null here, and missingProperty throws instead of building the record.
    return EQueueGeneralInfoData(
        id = id,
        code = code,
        direction = direction,
        directioncode = directioncode,
        crossDate = crossDate,
        time = time,
        no = no,
        status = status,
        payStatus = payStatus,
        isTransport = isTransport,
        autoNo = autoNo,
        amount = amount,
        crossType = crossType,
        title = title ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title",
            reader),
        citizenship = citizenship,
        customsname = customsname,
        customscode = customscode
    )
  }

  /**
   * Names are written unconditionally, in the order the class declares them; whether members with
   * null values, such as a null id, appear in the output depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: EQueueGeneralInfoData?) {
    // Only the record itself is checked here; nullable fields inside it are passed on to their own
    // adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("direction")
    nullableStringAdapter.toJson(writer, value_.direction)
    writer.name("directioncode")
    nullableIntAdapter.toJson(writer, value_.directioncode)
    writer.name("crossDate")
    nullableStringAdapter.toJson(writer, value_.crossDate)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("no")
    nullableStringAdapter.toJson(writer, value_.no)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("payStatus")
    nullableIntAdapter.toJson(writer, value_.payStatus)
    writer.name("isTransport")
    nullableBooleanAdapter.toJson(writer, value_.isTransport)
    writer.name("autoNo")
    nullableStringAdapter.toJson(writer, value_.autoNo)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.name("crossType")
    nullableIntAdapter.toJson(writer, value_.crossType)
    writer.name("title")
    // title is non-null in the class, so it is always written with a string value.
    stringAdapter.toJson(writer, value_.title)
    writer.name("citizenship")
    nullableIntAdapter.toJson(writer, value_.citizenship)
    writer.name("customsname")
    nullableStringAdapter.toJson(writer, value_.customsname)
    writer.name("customscode")
    nullableIntAdapter.toJson(writer, value_.customscode)
    writer.endObject()
  }
}
