/*
 * Reads and writes a CompanyInfo as a JSON object with the keys voen, companyName and
 * companyAddress, all nullable strings. fromJson matches keys against options, skips unknown keys
 * and records which keys appeared in a bitmask. It then picks a constructor: the plain one when
 * all three keys were seen, or a reflective constructor that lets Kotlin fill in defaults for the
 * keys that were absent. toJson always writes all three keys, writing JSON null for null values.
 */
package com.zensazo.smartcustoms.data.customs_payment

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomsPaymentsResponseData_CompanyInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomsPaymentsResponseData.CompanyInfo>() {
    /**
     * Cached reflective constructor, looked up on the first read that lacks a key; two threads may
     * both look it up, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CustomsPaymentsResponseData.CompanyInfo>? = null

    /**
     * selectName returns the index of the key in this list, so the when branches 0 to 2 in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("voen", "companyName", "companyAddress")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "voen"
    )

    override fun toString(): String {
        val builder = "GeneratedJsonAdapter(CustomsPaymentsResponseData.CompanyInfo)"
        return buildString(61) { append(builder) }
    }

    override fun fromJson(reader: JsonReader): CustomsPaymentsResponseData.CompanyInfo {
        reader.beginObject()

        var voen: String? = null
        var companyName: String? = null
        var companyAddress: String? = null
        // Each property that was read clears its bit; properties left unset take the constructor defaults
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    voen = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    companyAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }

        reader.endObject()

        // -1 with bits 1, 2 and 4 cleared is -8, so this holds only when all three keys appeared;
        // a key present with a JSON null value still counts as present.
        if (mask == -8) {
            return CustomsPaymentsResponseData.CompanyInfo(voen, companyName, companyAddress)
        }
        val localConstructor = constructorRef
            ?: CustomsPaymentsResponseData.CompanyInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(voen, companyName, companyAddress, mask, null)
    }

    override fun toJson(writer: JsonWriter, info: CustomsPaymentsResponseData.CompanyInfo?) {
        if (info == null) {
            throw NullPointerException(
                ("value_ was null! Wrap in .nullSafe() to write nullable values.")
            )
        }
        writer.beginObject()
        writer.name("voen")
        nullableStringAdapter.toJson(writer, info.voen)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, info.companyName)
        writer.name("companyAddress")
        nullableStringAdapter.toJson(writer, info.companyAddress)
        writer.endObject()
    }
}
