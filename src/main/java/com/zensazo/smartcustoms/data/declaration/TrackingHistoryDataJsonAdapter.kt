/*
 * Converts TrackingHistoryData to and from a JSON object with nine keys. Strings, Ints and
 * Booleans are read through three shared nullable adapters. fromJson starts every field as null
 * and overwrites it only when its key appears. Because of that, missing keys, JSON nulls and
 * unknown keys never fail the parse. toJson writes the same nine keys in the same order.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackingHistoryDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackingHistoryData>() {

    /**
     * The position of each name must match the branch numbers in fromJson's when block; reordering
     * one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "declarationNumber",
        "trackingId",
        "statusCode",
        "statusName",
        "trackingType",
        "trackingTypeName",
        "operationDate",
        "compatible",
        "note"
    )


    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "declarationNumber")


    /**
     * javaObjectType requests boxed Integer so JSON null can map to null instead of failing as a
     * primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "statusCode")


    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "compatible")


    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TrackingHistoryData").append(')') }

    /**
     * A key repeated in the input keeps its last value, since each branch simply reassigns the
     * local variable.
     */
    override fun fromJson(reader: JsonReader): TrackingHistoryData {



        reader.beginObject()
        var declarationNumber: String? = null
        var trackingId: String? = null
        var statusCode: Int? = null
        var statusName: String? = null
        var trackingType: Int? = null
        var trackingTypeName: String? = null
        var operationDate: String? = null
        var compatible: Boolean? = null
        var note: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of a matching key, or -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> declarationNumber = nullableStringAdapter.fromJson(reader)
                1 -> trackingId = nullableStringAdapter.fromJson(reader)
                2 -> statusCode = nullableIntAdapter.fromJson(reader)
                3 -> statusName = nullableStringAdapter.fromJson(reader)
                4 -> trackingType = nullableIntAdapter.fromJson(reader)
                5 -> trackingTypeName = nullableStringAdapter.fromJson(reader)
                6 -> operationDate = nullableStringAdapter.fromJson(reader)
                7 -> compatible = nullableBooleanAdapter.fromJson(reader)
                8 -> note = nullableStringAdapter.fromJson(reader)
                -1 -> {

                    // Both the name and its whole value, including nested objects or arrays, must
                    // be consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each local to its property, so no value is checked or defaulted
        // here.
        return TrackingHistoryData(
            declarationNumber = declarationNumber,
            trackingId = trackingId,
            statusCode = statusCode,
            statusName = statusName,
            trackingType = trackingType,
            trackingTypeName = trackingTypeName,
            operationDate = operationDate,
            compatible = compatible,
            note = note,
        )
    }


    /**
     * Null field values are passed through; whether they appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TrackingHistoryData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("declarationNumber")
        nullableStringAdapter.toJson(writer, value_.declarationNumber)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("statusName")
        nullableStringAdapter.toJson(writer, value_.statusName)
        writer.name("trackingType")
        nullableIntAdapter.toJson(writer, value_.trackingType)
        writer.name("trackingTypeName")
        nullableStringAdapter.toJson(writer, value_.trackingTypeName)
        writer.name("operationDate")
        nullableStringAdapter.toJson(writer, value_.operationDate)
        writer.name("compatible")
        nullableBooleanAdapter.toJson(writer, value_.compatible)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }
}
