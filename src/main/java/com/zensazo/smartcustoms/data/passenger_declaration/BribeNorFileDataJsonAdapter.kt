/*
 * Converts BribeNorFileData to and from a JSON object using the same mask scheme as the details
 * adapter, over five keys. fromJson reads each known key with the one String adapter, clears bit
 * 2^index of mask and skips unknown keys. If every key appeared, it calls the constructor
 * directly. Otherwise it uses the defaults constructor found by reflection and cached in
 * constructorRef. toJson writes the five keys in options order.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes BribeNorFileData through five String keys, all handled by one
 * nullable String adapter.
 */
public class BribeNorFileDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BribeNorFileData>() {
    /**
     * A name's index in this list is the bit fromJson clears, from "id" at bit 0 (1) through
     * "file" at bit 4 (16).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "path", "type", "file")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<BribeNorFileData>? = null

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(BribeNorFileData)") }

    override fun fromJson(reader: JsonReader): BribeNorFileData {
        reader.beginObject()

        // Starts with all bits set; after the loop, the low five bits mark keys that were not
        // seen.
        var mask = -1
        var id: String? = null
        var name: String? = null
        var path: String? = null
        var type: String? = null
        var file: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit. Every default in BribeNorFileData is null,
                    // so the mask only decides which constructor runs, not the values that result.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    file = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared. For example, JSON holding only id and name leaves
        // bits 2, 3 and 4 set, so mask is -32 + 4 + 8 + 16 = -4 and the defaults path runs.
        if (mask == -32) {
            return BribeNorFileData(id, name, path, type, file)
        }
        // Some properties were absent; let the defaults constructor fill them from the mask.
        val localConstructorRef = this.constructorRef
                ?: BribeNorFileData::class.java.getDeclaredConstructor(String::class.java,
                 String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, and mask decides which of the five values
        // are replaced by defaults.
        return localConstructorRef.newInstance(id, name, path, type, file, mask, null)
    }

    override fun toJson(writer: JsonWriter, data: BribeNorFileData?) {
        // A null value throws instead of writing JSON null; wrap the adapter with nullSafe() for
        // nullable values.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, data.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, data.name)
        writer.name("path")
        nullableStringAdapter.toJson(writer, data.path)
        writer.name("type")
        nullableStringAdapter.toJson(writer, data.type)
        writer.name("file")
        nullableStringAdapter.toJson(writer, data.file)
        writer.endObject()
    }
}
