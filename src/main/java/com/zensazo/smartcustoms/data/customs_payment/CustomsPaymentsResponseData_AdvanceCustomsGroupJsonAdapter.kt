/*
 * Reads and writes AdvanceCustomsGroup JSON objects with three string fields, all handled by one
 * shared string adapter. Reading clears one bit per field found. If all three appeared, the plain
 * constructor is called; otherwise a default-arguments constructor is found by reflection and kept
 * in constructorRef for later calls. Unknown keys are skipped, and toJson writes shortName, code
 * and name in that order.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CustomsPaymentsResponseData_AdvanceCustomsGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomsPaymentsResponseData.AdvanceCustomsGroup>() {

    private val options = JsonReader.Options.of(
            "shortName",
            "code",
            "name"
    )
    /**
     * One adapter serves all three fields because they share the type String?.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "shortName")
    @Volatile
    private var constructorRef: Constructor<CustomsPaymentsResponseData.AdvanceCustomsGroup>? = null

    /**
     * Capacity 69 is the exact result length: 21 characters of prefix, 47 of the qualified class
     * name and one parenthesis.
     */
    override fun toString(): String = buildString(69) {
            append("GeneratedJsonAdapter(").append("CustomsPaymentsResponseData.AdvanceCustomsGroup").append(')')
        }

    override fun fromJson(reader: JsonReader): CustomsPaymentsResponseData.AdvanceCustomsGroup {
        var shortName: String? = null
        var code: String? = null
        var name: String? = null
        // Each cleared bit marks a property present in the JSON; set bits fall back to defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shortName = nullableStringAdapter.fromJson(reader) 
                    // Bits 0, 1 and 2 match the option indices of shortName, code and name, and a
                    // repeated key clears the same bit again.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader) 
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader) 
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared. For example, JSON holding only code clears
        // bit 1 alone and gives 0xfffffffd. The reflective path then runs, and shortName and name
        // take their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            CustomsPaymentsResponseData.AdvanceCustomsGroup(
                    shortName = shortName,
                    code = code,
                    name = name
            )
        }
        else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor === null) {
                // Three String parameters, the int mask and the marker type must match the class's
                // default-arguments constructor. Adding or retyping a field means updating both
                // this list and the newInstance arguments below.
                localConstructor = CustomsPaymentsResponseData.AdvanceCustomsGroup::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            localConstructor!!.newInstance(
                    shortName,
                    code,
                    name,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomsPaymentsResponseData.AdvanceCustomsGroup?) {
        // Null is refused here and left to nullSafe(), so this method always writes a full object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
