/*
 * Converts TrackingHistoryBodyData to and from a JSON object with the keys "param" and
 * "searchType", and reuses one String adapter for both values. fromJson records in a bit mask
 * whether searchType was present. It then calls either the plain constructor or Kotlin's
 * default-argument constructor, which fills in the default searchType. That constructor is looked
 * up by reflection once and cached.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TrackingHistoryBodyDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackingHistoryBodyData>() {

    /**
     * The index of each name here is the branch number returned by selectName in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("param", "searchType")


    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "param")


    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TrackingHistoryBodyData").append(')') }

    override fun fromJson(reader: JsonReader): TrackingHistoryBodyData {



        reader.beginObject()
        var param_: String? = null
        var searchType: String? = null
        // All bits start set, meaning "use the default"; only bit 1 (searchType) is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for param throws, because the property is non-null.
                    param_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("param_", "param", reader)
                }
                1 -> {
                    searchType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("searchType", "searchType", reader)
                    // Clears bit 1: -1 becomes 0xFFFFFFFD, which marks searchType as supplied.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped, so extra fields sent by the server are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This is true only when searchType was read. For {"param":"X"}, mask0 stays -1, so the
        // reflective path is taken and searchType becomes "DeclarationNumber".
        return if (mask0 == 0xFFFFFFFD.toInt()) {
            TrackingHistoryBodyData(param_ ?: throw Util.missingProperty("param_", "param", reader), searchType as String)
        } else {
            // The synthetic constructor takes (String, String, int mask, marker); a set bit in the
            // mask makes Kotlin substitute that parameter's default.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: TrackingHistoryBodyData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            constructor.newInstance(
                param_ ?: throw Util.missingProperty("param_", "param", reader),
                searchType,
                mask0,
                null
            )
        }
    }

    /**
     * The field is volatile so other threads see the cached constructor; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TrackingHistoryBodyData>? = null


    /**
     * Both keys are always written, and a null value throws unless the adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TrackingHistoryBodyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("param")
        stringAdapter.toJson(writer, value_.param)
        writer.name("searchType")
        stringAdapter.toJson(writer, value_.searchType)
        writer.endObject()
    }
}
