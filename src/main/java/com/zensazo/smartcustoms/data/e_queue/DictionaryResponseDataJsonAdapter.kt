/*
 * Parses and writes a dictionary response whose six keys each hold a nullable list of
 * DataItemNewData. Reading walks the object once, matches each key against a fixed name table, and
 * decodes every value through one shared list adapter. Writing emits the six keys in a fixed order
 * through that same adapter.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** 字典响应数据 JSON 适配器 */
class DictionaryResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<DictionaryResponseData>() {
  /**
   * Index order here must match the when branches in fromJson, so for example "Countries" resolves
   * to 2 and fills countries; reordering this list without the branches misroutes values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "CustomsBorder",
      "PhoneCodes",
      "Countries",
      "AutoMark",
      "CrossTypes",
      "DocumentTypes"
  )

  /**
   * One adapter serves all six keys because they share a type; the last argument names only the
   * first key.
   */
  private val nullableListOfDataItemNewDataAdapter: JsonAdapter<List<DataItemNewData>?> =
      moshi.adapter<List<DataItemNewData>?>(
          Types.newParameterizedType(MutableList::class.java, DataItemNewData::class.java), 
          emptySet(), 
          "CustomsBorder"
      )

  override fun toString(): String = "GeneratedJsonAdapter(DictionaryResponseData)"

  override fun fromJson(reader: JsonReader): DictionaryResponseData {
    reader.beginObject()
    // A key absent from the input leaves its list null, and a repeated key keeps its last value.
    var customsBorder: List<DataItemNewData>? = null
    var phoneCodes: List<DataItemNewData>? = null
    var countries: List<DataItemNewData>? = null
    var autoMark: List<DataItemNewData>? = null
    var crossTypes: List<DataItemNewData>? = null
    var documentTypes: List<DataItemNewData>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> customsBorder = nullableListOfDataItemNewDataAdapter.fromJson(reader)
        1 -> phoneCodes = nullableListOfDataItemNewDataAdapter.fromJson(reader)
        2 -> countries = nullableListOfDataItemNewDataAdapter.fromJson(reader)
        3 -> autoMark = nullableListOfDataItemNewDataAdapter.fromJson(reader)
        4 -> crossTypes = nullableListOfDataItemNewDataAdapter.fromJson(reader)
        5 -> documentTypes = nullableListOfDataItemNewDataAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Arguments are passed by position in the same order as the name table.
    return DictionaryResponseData(customsBorder, phoneCodes, countries, autoMark, crossTypes, documentTypes)
  }

  override fun toJson(writer: JsonWriter, data: DictionaryResponseData?) {
    // A null root value throws rather than being written; callers must wrap with nullSafe().
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written every time, whatever order they had when read.
    writer.beginObject()
    writer.name("CustomsBorder")
    nullableListOfDataItemNewDataAdapter.toJson(writer, data.customsBorder)
    writer.name("PhoneCodes")
    nullableListOfDataItemNewDataAdapter.toJson(writer, data.phoneCodes)
    writer.name("Countries")
    nullableListOfDataItemNewDataAdapter.toJson(writer, data.countries)
    writer.name("AutoMark")
    nullableListOfDataItemNewDataAdapter.toJson(writer, data.autoMark)
    writer.name("CrossTypes")
    nullableListOfDataItemNewDataAdapter.toJson(writer, data.crossTypes)
    writer.name("DocumentTypes")
    nullableListOfDataItemNewDataAdapter.toJson(writer, data.documentTypes)
    writer.endObject()
  }
}
