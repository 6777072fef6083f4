/*
 * Maps NewDeclarationData to and from a JSON object with the keys result, registerNo, id and uuid.
 * Reading matches each key to a slot, decodes it with a boxed Boolean adapter or with one String
 * adapter shared by the three text keys, and records the keys it saw in a bitmask. A complete mask
 * calls the constructor directly; otherwise a cached reflective default-argument constructor fills
 * in the missing ones. Writing emits all four keys in that same order.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewDeclarationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewDeclarationData>() {

    @Volatile
    private var constructorRef: Constructor<NewDeclarationData>? = null

    private val options: Options = Options.of("result", "registerNo", "id", "uuid")

    /**
     * javaObjectType selects java.lang.Boolean rather than the primitive, so the decoded result
     * can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "result")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "registerNo")

    override fun fromJson(reader: JsonReader): NewDeclarationData {
        reader.beginObject()
        var result: Boolean? = null
        var registerNo: String? = null
        var id: String? = null
        var uuid: String? = null
        // One bit per property, cleared when the property is present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    registerNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"result":true,"id":"x"} clears bit values 1 and 4, leaving 0xfffffffa;
        // registerNo and uuid keep their bits set, so the reflective path supplies their defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return NewDeclarationData(result, registerNo, id, uuid)
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<NewDeclarationData> = this.constructorRef
            ?: NewDeclarationData::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The parameter types looked up above must track NewDeclarationData's properties exactly,
        // followed by the Int mask and the marker, or getDeclaredConstructor throws
        // NoSuchMethodException; the final null fills the marker.
        return localConstructor.newInstance(result, registerNo, id, uuid, mask0, null)
    }

    override fun toJson(writer: JsonWriter, data: NewDeclarationData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableBooleanAdapter.toJson(writer, data.result)
        writer.name("registerNo")
        nullableStringAdapter.toJson(writer, data.registerNo)
        writer.name("id")
        nullableStringAdapter.toJson(writer, data.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, data.uuid)
        writer.endObject()
    }

    /**
     * The capacity 40 equals the length of the built text.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("NewDeclarationData").append(')') }
}
