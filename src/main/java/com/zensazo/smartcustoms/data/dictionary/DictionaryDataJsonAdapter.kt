/*
 * Reads and writes DictionaryData as a JSON object with 32 possible keys, each handled by one of
 * four nullable adapters for String, Int, Boolean or Long values. fromJson keeps one local per key
 * and a 32-bit mask in which each bit records whether its key was seen. After the object ends, it
 * calls the primary constructor when every key appeared and otherwise the default-argument
 * constructor, found once by reflection and cached. toJson writes all 32 keys in the same order as
 * options.
 */
package com.zensazo.smartcustoms.data.dictionary

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Index i in this list is both the branch number in fromJson and bit i in the mask. Inserting or
 * reordering a name means the matching branch, the mask constant and the constructor argument must
 * all move together.
 */
class DictionaryDataJsonAdapter(moshi:Moshi):JsonAdapter<DictionaryData>(){private val options=JsonReader.Options.of("id","code","name","abbreviation2","abbreviation3","crossPointId","content","amount","autoMarkName","automarkId","carrierID","voen","carrierName","shortName","siteName","wwName","isLocal","goodsGroupID","goodsGroupName","rate","hsCode","oldCode","nameAz","nameEn","nameRu","rowNumber","oldAbbreviation2","unitCode","hasImei","type","fileName","additionalFileName")
/**
 * One adapter per value type is shared by all properties of that type; rate goes through the Long
 * adapter, and type and carrierID go through the Int adapter.
 */
private val nullableStringAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java,emptySet(),"id")
private val nullableIntAdapter:JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,emptySet(),"carrierID")
private val nullableBooleanAdapter:JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,emptySet(),"isLocal")
private val nullableLongAdapter:JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,emptySet(),"goodsGroupID")
@Volatile private var constructorRef:Constructor<DictionaryData>?=null
override fun toString()=buildString(36) { append("GeneratedJsonAdapter(DictionaryData)") }
override fun fromJson(reader:JsonReader):DictionaryData?{reader.beginObject()
// All 32 bits start set, meaning every argument is still missing.
var mask:Int=-1
var id:String?=null
var code:String?=null
var name:String?=null
var abbreviation2:String?=null
var abbreviation3:String?=null
var crossPointId:String?=null
var content:String?=null
var amount:String?=null
var autoMarkName:String?=null
var automarkId:String?=null
var carrierID:Int?=null
var voen:String?=null
var carrierName:String?=null
var shortName:String?=null
var siteName:String?=null
var wwName:String?=null
var isLocal:Boolean?=null
var goodsGroupID:Long?=null
var goodsGroupName:String?=null
var rate:Long?=null
var hsCode:String?=null
var oldCode:String?=null
var nameAz:String?=null
var nameEn:String?=null
var nameRu:String?=null
var rowNumber:String?=null
var oldAbbreviation2:String?=null
var unitCode:String?=null
var hasImei:Boolean?=null
var type:Int?=null
var fileName:String?=null
var additionalFileName:String?=null
// A key mapped to -1 is not in options and is skipped together with its value. A key that repeats
// overwrites the earlier value, and its bit is already clear.
while(reader.hasNext()){when(reader.selectName(options)){-1->{reader.skipName()
reader.skipValue()}
// A JSON null still clears the bit, so an explicit null reaches the constructor as null rather
// than as the property's default.
0->{id=nullableStringAdapter.fromJson(reader)
mask=mask and 1.inv()}
1->{code=nullableStringAdapter.fromJson(reader)
mask=mask and 2.inv()}
2->{name=nullableStringAdapter.fromJson(reader)
mask=mask and 4.inv()}
3->{abbreviation2=nullableStringAdapter.fromJson(reader)
mask=mask and 8.inv()}
4->{abbreviation3=nullableStringAdapter.fromJson(reader)
mask=mask and 16.inv()}
5->{crossPointId=nullableStringAdapter.fromJson(reader)
mask=mask and 32.inv()}
6->{content=nullableStringAdapter.fromJson(reader)
mask=mask and 64.inv()}
7->{amount=nullableStringAdapter.fromJson(reader)
mask=mask and 128.inv()}
8->{autoMarkName=nullableStringAdapter.fromJson(reader)
mask=mask and 256.inv()}
9->{automarkId=nullableStringAdapter.fromJson(reader)
mask=mask and 512.inv()}
10->{carrierID=nullableIntAdapter.fromJson(reader)
mask=mask and 1024.inv()}
11->{voen=nullableStringAdapter.fromJson(reader)
mask=mask and 2048.inv()}
12->{carrierName=nullableStringAdapter.fromJson(reader)
mask=mask and 4096.inv()}
13->{shortName=nullableStringAdapter.fromJson(reader)
mask=mask and 8192.inv()}
14->{siteName=nullableStringAdapter.fromJson(reader)
mask=mask and 16384.inv()}
15->{wwName=nullableStringAdapter.fromJson(reader)
// From bit 15 on, the masks are written as negative literals; -32769 equals 32768.inv(), so it
// clears bit 15 just as the earlier x.inv() forms clear the lower bits.
mask=mask and-32769}
16->{isLocal=nullableBooleanAdapter.fromJson(reader)
mask=mask and-65537}
17->{goodsGroupID=nullableLongAdapter.fromJson(reader)
mask=mask and-131073}
18->{goodsGroupName=nullableStringAdapter.fromJson(reader)
mask=mask and-262145}
19->{rate=nullableLongAdapter.fromJson(reader)
mask=mask and-524289}
20->{hsCode=nullableStringAdapter.fromJson(reader)
mask=mask and-1048577}
21->{oldCode=nullableStringAdapter.fromJson(reader)
mask=mask and-2097153}
22->{nameAz=nullableStringAdapter.fromJson(reader)
mask=mask and-4194305}
23->{nameEn=nullableStringAdapter.fromJson(reader)
mask=mask and-8388609}
24->{nameRu=nullableStringAdapter.fromJson(reader)
mask=mask and-16777217}
25->{rowNumber=nullableStringAdapter.fromJson(reader)
mask=mask and-33554433}
26->{oldAbbreviation2=nullableStringAdapter.fromJson(reader)
mask=mask and-67108865}
27->{unitCode=nullableStringAdapter.fromJson(reader)
mask=mask and-134217729}
28->{hasImei=nullableBooleanAdapter.fromJson(reader)
mask=mask and-268435457}
29->{type=nullableIntAdapter.fromJson(reader)
mask=mask and-536870913}
30->{fileName=nullableStringAdapter.fromJson(reader)
mask=mask and-1073741825}
31->{additionalFileName=nullableStringAdapter.fromJson(reader)
// Bit 31 is the sign bit, and Int.MAX_VALUE has every bit set except that one, so this clears bit
// 31 for additionalFileName.
mask=mask and Int.MAX_VALUE}}}
reader.endObject()
// Mask 0 means all 32 keys were seen, so no default is needed. Example: an object with only id and
// code leaves mask -1 and not 3 = -4. That skips this return and passes -4 to the default-argument
// constructor, whose set bits select defaults for the other 30 parameters.
if(mask==0)return DictionaryData(id,code,name,abbreviation2,abbreviation3,crossPointId,content,amount,autoMarkName,automarkId,carrierID,voen,carrierName,shortName,siteName,wwName,isLocal,goodsGroupID,goodsGroupName,rate,hsCode,oldCode,nameAz,nameEn,nameRu,rowNumber,oldAbbreviation2,unitCode,hasImei,type,fileName,additionalFileName)
var constructor=this.constructorRef
// The parameter list is the 32 property types in declaration order, followed by the Int mask and
// the DefaultConstructorMarker that Kotlin adds to its default-argument constructor. Any mismatch
// makes getDeclaredConstructor throw NoSuchMethodException.
if(constructor==null){constructor=DictionaryData::class.java.getDeclaredConstructor(String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,Int::class.javaObjectType,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,Boolean::class.javaObjectType,Long::class.javaObjectType,String::class.java,Long::class.javaObjectType,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,Boolean::class.javaObjectType,Int::class.javaObjectType,String::class.java,String::class.java,Int::class.java,Util.DEFAULT_CONSTRUCTOR_MARKER);this.constructorRef=constructor}
// The trailing null fills the marker parameter.
return constructor!!.newInstance(id,code,name,abbreviation2,abbreviation3,crossPointId,content,amount,autoMarkName,automarkId,carrierID,voen,carrierName,shortName,siteName,wwName,isLocal,goodsGroupID,goodsGroupName,rate,hsCode,oldCode,nameAz,nameEn,nameRu,rowNumber,oldAbbreviation2,unitCode,hasImei,type,fileName,additionalFileName,mask,null)}
/**
 * A null DictionaryData is rejected here; wrapping this adapter with nullSafe() lets null be
 * written as JSON null instead.
 */
override fun toJson(writer:JsonWriter,data:DictionaryData?){if(data==null){throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
// Every key is written, in options order. When the writer serializes nulls, reading this output
// back sees all 32 keys and takes the mask==0 path.
writer.beginObject()
writer.name("id")
nullableStringAdapter.toJson(writer,data.id)
writer.name("code")
nullableStringAdapter.toJson(writer,data.code)
writer.name("name")
nullableStringAdapter.toJson(writer,data.name)
writer.name("abbreviation2")
nullableStringAdapter.toJson(writer,data.abbreviation2)
writer.name("abbreviation3")
nullableStringAdapter.toJson(writer,data.abbreviation3)
writer.name("crossPointId")
nullableStringAdapter.toJson(writer,data.crossPointId)
writer.name("content")
nullableStringAdapter.toJson(writer,data.content)
writer.name("amount")
nullableStringAdapter.toJson(writer,data.amount)
writer.name("autoMarkName")
nullableStringAdapter.toJson(writer,data.autoMarkName)
writer.name("automarkId")
nullableStringAdapter.toJson(writer,data.automarkId)
writer.name("carrierID")
nullableIntAdapter.toJson(writer,data.carrierID)
writer.name("voen")
nullableStringAdapter.toJson(writer,data.voen)
writer.name("carrierName")
nullableStringAdapter.toJson(writer,data.carrierName)
writer.name("shortName")
nullableStringAdapter.toJson(writer,data.shortName)
writer.name("siteName")
nullableStringAdapter.toJson(writer,data.siteName)
writer.name("wwName")
nullableStringAdapter.toJson(writer,data.wwName)
writer.name("isLocal")
nullableBooleanAdapter.toJson(writer,data.isLocal)
writer.name("goodsGroupID")
nullableLongAdapter.toJson(writer,data.goodsGroupID)
writer.name("goodsGroupName")
nullableStringAdapter.toJson(writer,data.goodsGroupName)
writer.name("rate")
nullableLongAdapter.toJson(writer,data.rate)
writer.name("hsCode")
nullableStringAdapter.toJson(writer,data.hsCode)
writer.name("oldCode")
nullableStringAdapter.toJson(writer,data.oldCode)
writer.name("nameAz")
nullableStringAdapter.toJson(writer,data.nameAz)
writer.name("nameEn")
nullableStringAdapter.toJson(writer,data.nameEn)
writer.name("nameRu")
nullableStringAdapter.toJson(writer,data.nameRu)
writer.name("rowNumber")
nullableStringAdapter.toJson(writer,data.rowNumber)
writer.name("oldAbbreviation2")
nullableStringAdapter.toJson(writer,data.oldAbbreviation2)
writer.name("unitCode")
nullableStringAdapter.toJson(writer,data.unitCode)
writer.name("hasImei")
nullableBooleanAdapter.toJson(writer,data.hasImei)
writer.name("type")
nullableIntAdapter.toJson(writer,data.type)
writer.name("fileName")
nullableStringAdapter.toJson(writer,data.fileName)
writer.name("additionalFileName")
nullableStringAdapter.toJson(writer,data.additionalFileName)
writer.endObject()}}
