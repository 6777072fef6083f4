package com.zensazo.smartcustoms.data.declaration

import com.google.android.material.datepicker.h_2
import collections.NoAnnotations
import json.JsonAdapterBase
import json.JsonOptions
import json.JsonReaderStream
import json.JsonWriterStream
import json.MoshiInstance
import json.TypeHelper

/**
 * Maps JSON keys to TrackingHistoryResponseData. Option indices 0..2 must keep the same order as
 * the when branches in fromJson.
 */
class TrackingHistoryResponseDataJsonAdapter(moshi:MoshiInstance):JsonAdapterBase<TrackingHistoryResponseData>(){private val options=JsonOptions.of("type","typeName","trackingHistories")
/**
 * The boxed Integer class lets a JSON null become null rather than fail as a primitive int.
 */
private val nullableIntAdapter:JsonAdapterBase<Int?> = moshi.adapter(Int::class.javaObjectType,NoAnnotations.INSTANCE,"type")
private val nullableStringAdapter:JsonAdapterBase<String?> = moshi.adapter(String::class.java,NoAnnotations.INSTANCE,"typeName")
/**
 * The element type must be part of the parameterized type, or List::class.java alone would lose
 * TrackingHistoryData.
 */
private val nullableListOfTrackingHistoryDataAdapter:JsonAdapterBase<List<TrackingHistoryData>?> = moshi.adapter(TypeHelper.newParameterizedType(List::class.java,TrackingHistoryData::class.java),NoAnnotations.INSTANCE,"trackingHistories")
override fun toString()=h_2.y(49,"GeneratedJsonAdapter(TrackingHistoryResponseData)")
override fun fromJson(reader:JsonReaderStream):TrackingHistoryResponseData?{reader.beginObject()
var type:Int?=null
var typeName:String?=null
var trackingHistories:List<TrackingHistoryData>?=null
// Unknown keys are skipped, and a repeated key overwrites the earlier value.
while(reader.hasNext()){when(reader.selectName(options)){-1->{reader.skipName()
reader.skipValue()}
0->{type=nullableIntAdapter.fromJson(reader)}
1->{typeName=nullableStringAdapter.fromJson(reader)}
2->{trackingHistories=nullableListOfTrackingHistoryDataAdapter.fromJson(reader)}}}
reader.endObject()
// Keys absent from the JSON reach the constructor as null.
return TrackingHistoryResponseData(type,typeName,trackingHistories)}
override fun toJson(writer:JsonWriterStream,data:TrackingHistoryResponseData?){if(data==null){throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
writer.beginObject()
writer.name("type")
nullableIntAdapter.toJson(writer,data.type)
writer.name("typeName")
nullableStringAdapter.toJson(writer,data.typeName)
writer.name("trackingHistories")
nullableListOfTrackingHistoryDataAdapter.toJson(writer,data.trackingHistories)
writer.endObject()}}
