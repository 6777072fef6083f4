/*
 * Converts CarrierOperationPermissionResponseData to and from a JSON object with the keys
 * permission and details. The nested details object is read and written by the adapter that Moshi
 * returns for CarrierOperationPermissionDetails. fromJson tracks present keys in a bit mask,
 * exactly as the details adapter does. It calls the primary constructor when both keys appeared
 * and otherwise the cached default-arguments constructor.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CarrierOperationPermissionResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarrierOperationPermissionResponseData>() {
    /**
     * Index 0 maps to permission and index 1 to details in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("permission","details")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "permission")

    private val nullableCarrierOperationPermissionDetailsAdapter: JsonAdapter<CarrierOperationPermissionDetails?> = moshi.adapter(CarrierOperationPermissionDetails::class.java, emptySet(), "details")

    /**
     * Cached on the first call that is missing a key, and shared by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<CarrierOperationPermissionResponseData>? = null

    /**
     * 60 matches the length of the appended name.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(CarrierOperationPermissionResponseData)")
    }

    override fun fromJson(reader: JsonReader): CarrierOperationPermissionResponseData {
        reader.beginObject()
        var permission: Boolean? = null
        var details : CarrierOperationPermissionDetails? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned for
                    // unrecognised keys.
                    reader.skipValue()
                }
                0 -> {
                    permission = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFEL.toInt()
                }
                1 -> {
                    // A JSON null here yields null details through the nullable delegate.
                    details = nullableCarrierOperationPermissionDetailsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFDL.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means bits 0 and 1 were both cleared, so both keys were read.
        if (mask == 0xFFFFFFFCL.toInt()) {
            return CarrierOperationPermissionResponseData(
                permission,details
            )
        }
        // Example: JSON with only permission leaves mask 0xFFFFFFFE, so details takes its default
        // through this constructor.
        var localConstructor: Constructor<CarrierOperationPermissionResponseData>? = this.constructorRef
        if (localConstructor == null) {
            localConstructor = CarrierOperationPermissionResponseData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, CarrierOperationPermissionDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(permission, details, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CarrierOperationPermissionResponseData?) {
        // Null values must be handled by wrapping the adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permission")
        nullableBooleanAdapter.toJson(writer, value.permission)
        writer.name("details")
        nullableCarrierOperationPermissionDetailsAdapter.toJson(writer,value.details)
        writer.endObject()
    }
}
