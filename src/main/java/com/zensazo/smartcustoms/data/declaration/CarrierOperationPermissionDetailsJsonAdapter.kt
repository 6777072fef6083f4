/*
 * Converts CarrierOperationPermissionDetails to and from a JSON object with the keys id,
 * permission, firmName and note. The per-type delegate adapters are fetched from Moshi once, when
 * the adapter is built, and both directions use them; one String delegate serves both firmName and
 * note. fromJson collects values key by key and records in a bit mask which keys appeared. It then
 * calls the primary constructor, or the Kotlin default-arguments constructor found by reflection
 * and cached in constructorRef. toJson always writes the four keys in a fixed order.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CarrierOperationPermissionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarrierOperationPermissionDetails>() {
    /**
     * The key order sets the indexes that selectName returns, so the when branches in fromJson
     * must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "permission", "firmName", "note")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "permission")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firmName")

    /**
     * Filled lazily on first use; a race can look the constructor up twice, but each write stores
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CarrierOperationPermissionDetails>? = null

    /**
     * Capacity 55 is the exact length of the text appended.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(CarrierOperationPermissionDetails)")
    }

    override fun fromJson(reader: JsonReader): CarrierOperationPermissionDetails {
        reader.beginObject()
        var id: Long? = null
        var permission: Boolean? = null
        var firmName: String? = null
        var note : String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        // If a key appears twice, the later value overwrites the earlier one, and its bit is
        // simply cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values so that reading continues at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFEL.toInt()
                }
                1 -> {
                    permission = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFDL.toInt()
                }
                2 -> {
                    firmName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFBL.toInt()
                }
                3 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7L.toInt()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key was present, so no defaults are needed.
        if (mask == 0xFFFFFFF0L.toInt()) {
            return CarrierOperationPermissionDetails(
                id,
                permission,
                firmName,
                note
            )
        }
        // Example: JSON holding only id and note gives mask 0xFFFFFFF6, so permission and firmName
        // keep their bits set and the synthetic constructor applies their defaults.
        var localConstructor: Constructor<CarrierOperationPermissionDetails>? = this.constructorRef
        if (localConstructor == null) {
            localConstructor = CarrierOperationPermissionDetails::class.java.getDeclaredConstructor(Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter that distinguishes the synthetic
        // constructor.
        return localConstructor!!.newInstance(id, permission, firmName,note, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CarrierOperationPermissionDetails?) {
        // A null top-level value is rejected here; nullSafe() must wrap the adapter to write it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null, and the delegate decides how that null
        // is emitted.
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("permission")
        nullableBooleanAdapter.toJson(writer, value.permission)
        writer.name("firmName")
        nullableStringAdapter.toJson(writer, value.firmName)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.endObject()
    }
}
