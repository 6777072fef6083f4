/*
 * Reads and writes ApplicationBodyData as JSON for Moshi, using the capitalised keys FullName,
 * Email, PhoneNumber, Text and Lang. Parsing collects each value into a nullable local and builds
 * the object only after the whole JSON object is consumed. An explicit null fails at once, while
 * an absent key fails at the end. Writing emits all five keys in the same order through one shared
 * String adapter.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApplicationBodyDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationBodyData>() {
    
    /**
     * selectName returns a position from 0 to 4 in this list, so these positions must stay aligned
     * with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "FullName", "Email", "PhoneNumber", "Text", "Lang"
    )
    
    /**
     * The last argument only names the field in error messages. This one adapter serves all five
     * string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "FullName"
    )
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(ApplicationBodyData)"
    }
    
    override fun fromJson(reader: JsonReader): ApplicationBodyData {
        var FullName: String? = null
        var Email: String? = null
        var PhoneNumber: String? = null
        var Text: String? = null
        var Lang: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, such as "FullName": null, throws here through unexpectedNull
                // instead of being stored.
                0 -> {
                    FullName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("FullName", "FullName", reader)
                }
                1 -> {
                    Email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("Email", "Email", reader)
                }
                2 -> {
                    PhoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("PhoneNumber", "PhoneNumber", reader)
                }
                3 -> {
                    Text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("Text", "Text", reader)
                }
                4 -> {
                    Lang = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("Lang", "Lang", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"FullName":"A","Email":"b"} parses without error up to here. It then throws
        // missingProperty for PhoneNumber, the first absent field checked.
        return ApplicationBodyData(
            fullName = FullName ?: throw Util.missingProperty("FullName", "FullName", reader),
            email = Email ?: throw Util.missingProperty("Email", "Email", reader),
            phoneNumber = PhoneNumber ?: throw Util.missingProperty("PhoneNumber", "PhoneNumber", reader),
            text = Text ?: throw Util.missingProperty("Text", "Text", reader),
            lang = Lang ?: throw Util.missingProperty("Lang", "Lang", reader)
        )
    }
    
    /**
     * All five properties are non-null types, so every key is written with a string value. Only a
     * null root is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: ApplicationBodyData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("FullName")
        stringAdapter.toJson(writer, value_.fullName)
        
        writer.name("Email")
        stringAdapter.toJson(writer, value_.email)
        
        writer.name("PhoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        
        writer.name("Text")
        stringAdapter.toJson(writer, value_.text)
        
        writer.name("Lang")
        stringAdapter.toJson(writer, value_.lang)
        
        writer.endObject()
    }
}
