/*
 * Converts between TrackingHistoryResponseData and a JSON object with the keys type, typeName and
 * trackingHistories, each read or written through a nullable adapter taken from the supplied Moshi
 * instance. Reading gathers the three values in locals and then calls the constructor with all
 * three, so any absent key simply becomes null.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The order of names in options fixes the indices that selectName returns, so it must match the
 * branches 0, 1 and 2 in fromJson.
 */
class TrackingHistoryResponseDataJsonAdapter(moshi:Moshi):JsonAdapter<TrackingHistoryResponseData>(){private val options=JsonReader.Options.of("type","typeName","trackingHistories")
private val nullableIntAdapter:JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,emptySet(),"type")
private val nullableStringAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java,emptySet(),"typeName")
private val nullableListOfTrackingHistoryDataAdapter:JsonAdapter<List<TrackingHistoryData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,TrackingHistoryData::class.java),emptySet(),"trackingHistories")
override fun toString()=buildString(49) { append("GeneratedJsonAdapter(TrackingHistoryResponseData)") }
override fun fromJson(reader:JsonReader):TrackingHistoryResponseData?{reader.beginObject()
var type:Int?=null
var typeName:String?=null
var trackingHistories:List<TrackingHistoryData>?=null
// An unknown key maps to -1 and is skipped along with its value; a repeated key overwrites the
// earlier value.
while(reader.hasNext()){when(reader.selectName(options)){-1->{reader.skipName()
reader.skipValue()}
0->{type=nullableIntAdapter.fromJson(reader)}
1->{typeName=nullableStringAdapter.fromJson(reader)}
2->{trackingHistories=nullableListOfTrackingHistoryDataAdapter.fromJson(reader)}}}
reader.endObject()
return TrackingHistoryResponseData(type,typeName,trackingHistories)}
override fun toJson(writer:JsonWriter,data:TrackingHistoryResponseData?){if(data==null){throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
writer.beginObject()
writer.name("type")
nullableIntAdapter.toJson(writer,data.type)
writer.name("typeName")
nullableStringAdapter.toJson(writer,data.typeName)
writer.name("trackingHistories")
nullableListOfTrackingHistoryDataAdapter.toJson(writer,data.trackingHistories)
writer.endObject()}}
