/*
 * Reads and writes PostData as a JSON object with the keys "status" and "post". The init block
 * gets one String? and one ArticleData? adapter from Moshi, and both methods reuse them. fromJson
 * gathers the values into locals and then builds the data class. toJson emits the same two keys in
 * a fixed order.
 */
package com.zensazo.smartcustoms.data.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostDataJsonAdapter(moshi: Moshi):JsonAdapter<PostData>(){
    /**
     * Index 0 is "status" and index 1 is "post"; the when branches in fromJson depend on this
     * order.
     */
    private val options:JsonReader.Options = JsonReader.Options.of("status","post")
    private val nullableStringAdapter:JsonAdapter<String?>
    private val nullableArticleDataAdapter:JsonAdapter<ArticleData?>

    /**
     * Delegate lookup happens once per adapter instance, not on every parse.
     */
    init {
        nullableStringAdapter = moshi.adapter(String::class.java,emptySet(),"status")
        nullableArticleDataAdapter = moshi.adapter(ArticleData::class.java,emptySet(),"post")
    }


    /**
     * 30 equals 21 characters for "GeneratedJsonAdapter(", plus 8 for "PostData", plus 1 for ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("PostData").append(')')
    }

    override fun fromJson(reader: JsonReader): PostData {
        var status :String? = null
        var post : ArticleData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys give -1 and are skipped by both name and value. A duplicate key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> post = nullableArticleDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields may be null, whether the key was absent or held JSON null.
        return PostData(
            status = status,
            post = post
        )
    }

    override fun toJson(writer: JsonWriter, data: PostData?) {
        // A null top-level value throws, as in every adapter here.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, data.status)
        writer.name("post")
        nullableArticleDataAdapter.toJson(writer, data.post)
        writer.endObject()
    }
}
