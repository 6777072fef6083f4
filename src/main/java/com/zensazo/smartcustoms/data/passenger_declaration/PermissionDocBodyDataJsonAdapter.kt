/*
 * Converts PermissionDocBodyData to and from a JSON object with three optional string keys.
 * fromJson notes in a bitmask which keys appeared, and the mask decides between direct
 * construction and a cached reflective constructor that fills defaults. toJson always writes all
 * three keys in order.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PermissionDocBodyDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PermissionDocBodyData>() {
    /**
     * selectName returns an index into this list that the when in fromJson maps to a field, so the
     * two orders must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "licenseOrganisation",
        "licenseNumber",
        "licenseDate",
    )
    /**
     * One nullable string adapter serves all three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "licenseOrganisation")
    @Volatile
    private var constructorRef: Constructor<PermissionDocBodyData>? = null
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PermissionDocBodyData").append(')')
    }

    override fun fromJson(reader: JsonReader): PermissionDocBodyData {
        var licenseOrganisation: String? = null
        var licenseNumber: String? = null
        var licenseDate: String? = null
        // Bits 0, 1 and 2 stand for licenseOrganisation, licenseNumber and licenseDate, and each
        // is cleared when its key is read, even if the value is JSON null.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    licenseOrganisation = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    licenseNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    licenseDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The mask matches this only when all three keys appeared. Example: if only licenseNumber
        // arrives, mask is 0xfffffffd, bits 0 and 2 remain set, and the constructor defaults
        // licenseOrganisation and licenseDate to the null declared in the data class.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PermissionDocBodyData(
                licenseOrganisation = licenseOrganisation,
                licenseNumber = licenseNumber,
                licenseDate = licenseDate,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PermissionDocBodyData> = this.constructorRef ?:
                PermissionDocBodyData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The parameter order is the three strings, then the mask, then null for the marker,
            // matching the getDeclaredConstructor lookup above.
            return localConstructor.newInstance(
                licenseOrganisation, // licenseOrganisation
                licenseNumber, // licenseNumber
                licenseDate, // licenseDate
                mask, // mask
                null, // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PermissionDocBodyData?) {
        if (value == null) {
            // A null object is rejected here; callers writing nullable values need nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("licenseOrganisation")
        nullableStringAdapter.toJson(writer, value.licenseOrganisation)
        writer.name("licenseNumber")
        nullableStringAdapter.toJson(writer, value.licenseNumber)
        writer.name("licenseDate")
        nullableStringAdapter.toJson(writer, value.licenseDate)
        writer.endObject()
    }
}
