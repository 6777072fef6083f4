/*
 * Moshi reads and writes EQueueListData with this adapter, which hands each of the two members to
 * adapters for ResponseData and List<EQueueData> obtained from the same Moshi instance. Both
 * members are optional, so decoding never fails because one is missing, and unknown members are
 * skipped.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData

/**
 * JsonAdapter for [EQueueListData].
 */
class EQueueListDataJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<EQueueListData>() {
  /**
   * Index 0 is Response and index 1 is DataList, matching the when branches in fromJson.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("Response", "DataList")

  private val nullableResponseDataAdapter: com.squareup.moshi.JsonAdapter<ResponseData?> =
      moshi.adapter(ResponseData::class.java, emptySet(), "Response")

  /**
   * Types.newParameterizedType builds the full List<EQueueData> type, because List::class alone
   * would lose the element type that Moshi needs to decode each entry.
   */
  private val nullableListOfEQueueDataAdapter: com.squareup.moshi.JsonAdapter<List<EQueueData>?> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java,
      EQueueData::class.java), emptySet(), "DataList")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EQueueListData").append(')') }

  /**
   * An empty object {} yields EQueueListData(null, null).
   */
  override fun fromJson(reader: com.squareup.moshi.JsonReader): EQueueListData {
    var Response: ResponseData? = null
    var DataList: List<EQueueData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> Response = nullableResponseDataAdapter.fromJson(reader)
        1 -> DataList = nullableListOfEQueueDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EQueueListData(
        response = Response,
        dataList = DataList
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: EQueueListData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Response")
    nullableResponseDataAdapter.toJson(writer, value_.response)
    writer.name("DataList")
    nullableListOfEQueueDataAdapter.toJson(writer, value_.dataList)
    writer.endObject()
  }
}
