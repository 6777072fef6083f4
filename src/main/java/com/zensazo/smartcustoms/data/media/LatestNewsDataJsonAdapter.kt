/*
 * Converts LatestNewsData to and from a JSON object through Moshi, in the same shape as a
 * Moshi-generated adapter. Construction fetches three delegate adapters once, and both directions
 * reuse them. fromJson matches each incoming key against the options table by index and passes the
 * value to the matching delegate. toJson writes all six keys in a fixed order. Every field is
 * nullable, so a missing key simply leaves null.
 */
package com.zensazo.smartcustoms.data.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LatestNewsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatestNewsData>() {
    /**
     * selectName returns a key's position in this list, so reordering these names means reordering
     * the when branches in fromJson too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "posts", "all", "per", "page", "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableListOfArticleDataAdapter: JsonAdapter<List<ArticleData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticleData::class.java), emptySet(), "posts")

    /**
     * One boxed-Integer adapter serves all four numeric keys; the name passed here only labels the
     * lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "all")

    /**
     * Capacity 36 is exact: "GeneratedJsonAdapter(" is 21 characters, "LatestNewsData" 14, and ")"
     * 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LatestNewsData").append(')')
    }

    override fun fromJson(reader: JsonReader): LatestNewsData {
        var status: String? = null
        var posts: List<ArticleData>? = null
        var all: Int? = null
        var per: Int? = null
        var page: Int? = null
        var count: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and its name is still unread, so skipName and then skipValue
            // are needed to keep the reader aligned. A repeated key overwrites the earlier value,
            // so the last one wins.
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> posts = nullableListOfArticleDataAdapter.fromJson(reader)
                2 -> all = nullableIntAdapter.fromJson(reader)
                3 -> per = nullableIntAdapter.fromJson(reader)
                4 -> page = nullableIntAdapter.fromJson(reader)
                5 -> count = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No key is required, so an empty object {} yields a LatestNewsData with every field null.
        return LatestNewsData(
            status = status,
            posts = posts,
            all = all,
            per = per,
            page = page,
            count = count
        )
    }

    override fun toJson(writer: JsonWriter, data: LatestNewsData?) {
        // A null top-level value is rejected here; callers must use nullSafe() to write null.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null field goes through its delegate, which writes a JSON null; Moshi's writer drops
        // that name and value unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, data.status)

        writer.name("posts")
        nullableListOfArticleDataAdapter.toJson(writer, data.posts)

        writer.name("all")
        nullableIntAdapter.toJson(writer, data.all)

        writer.name("per")
        nullableIntAdapter.toJson(writer, data.per)

        writer.name("page")
        nullableIntAdapter.toJson(writer, data.page)

        writer.name("count")
        nullableIntAdapter.toJson(writer, data.count)

        writer.endObject()
    }


}
