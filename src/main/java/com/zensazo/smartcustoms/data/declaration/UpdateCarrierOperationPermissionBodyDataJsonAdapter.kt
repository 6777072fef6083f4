/*
 * Reads and writes UpdateCarrierOperationPermissionBodyData as a JSON object with the keys
 * declarationNo, note and permission. fromJson records in a bit mask which keys it saw. When all
 * three appeared, it calls the primary constructor. Otherwise it calls the class's
 * default-argument constructor, which is looked up once by reflection and cached in
 * constructorRef. toJson always writes all three keys in that fixed order.
 */
package com.zensazo.smartcustoms.data.declaration

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCarrierOperationPermissionBodyDataJsonAdapter(moshi:Moshi):JsonAdapter<UpdateCarrierOperationPermissionBodyData>(){private val options=JsonReader.Options.of("declarationNo","note","permission")
private val nullableLongAdapter:JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,emptySet(),"declarationNo")
private val nullableStringAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java,emptySet(),"note")
private val nullableBooleanAdapter:JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,emptySet(),"permission")
@Volatile private var constructorRef:Constructor<UpdateCarrierOperationPermissionBodyData>?=null
override fun toString()=buildString(62) { append("GeneratedJsonAdapter(UpdateCarrierOperationPermissionBodyData)") }
override fun fromJson(reader:JsonReader):UpdateCarrierOperationPermissionBodyData?{reader.beginObject()
var declarationNo:Long?=null
var note:String?=null
var permission:Boolean?=null
// Every bit starts set, and each key that is read clears its own bit: declarationNo clears bit 0,
// note bit 1 and permission bit 2. Reading all three leaves -1 with the low three bits cleared,
// which is -8.
var mask:Int=-1
while(reader.hasNext()){when(reader.selectName(options)){-1->{reader.skipName()
reader.skipValue()
continue}
0->{declarationNo=nullableLongAdapter.fromJson(reader)
mask=mask and 1.inv()
continue}
1->{note=nullableStringAdapter.fromJson(reader)
mask=mask and 2.inv()
continue}
2->{permission=nullableBooleanAdapter.fromJson(reader)
mask=mask and 4.inv()
continue}}}
reader.endObject()
// Example: a body with only note gives mask -1 and not 2 = -3, so this test fails. The reflective
// path then runs with bits 0 and 2 still set, which tells the constructor to use the defaults for
// declarationNo and permission.
if(mask==-8)return UpdateCarrierOperationPermissionBodyData(declarationNo,note,permission)
var constructor=this.constructorRef
if(constructor==null){constructor=UpdateCarrierOperationPermissionBodyData::class.java.getDeclaredConstructor(Long::class.javaObjectType,String::class.java,Boolean::class.javaObjectType,Int::class.java,Util.DEFAULT_CONSTRUCTOR_MARKER);this.constructorRef=constructor}
return constructor!!.newInstance(declarationNo,note,permission,mask,null)}
override fun toJson(writer:JsonWriter,data:UpdateCarrierOperationPermissionBodyData?){if(data==null){throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
writer.beginObject()
writer.name("declarationNo")
nullableLongAdapter.toJson(writer,data.declarationNo)
writer.name("note")
nullableStringAdapter.toJson(writer,data.note)
writer.name("permission")
nullableBooleanAdapter.toJson(writer,data.permission)
writer.endObject()}}
