/*
 * Converts FeedbackBodyData to and from a JSON object with five required, non-null keys. fromJson
 * reads the object in one pass and uses each key's index in options to pick one of two shared
 * adapters: intAdapter for categoryId, subCategoryId and quality, and stringAdapter for feedBack
 * and email. Values go into nullable locals, so presence is checked only after endObject, when the
 * constructor is called. toJson writes all five keys in the same fixed order as options.
 */
package com.zensazo.smartcustoms.data.smart_bot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedbackBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackBodyData>() {
    private val options = Options.of(
        "categoryId", "subCategoryId",
        "quality", "feedBack", "email"
    )

    /**
     * One primitive int adapter serves all three int fields; a value such as 1.5, or one outside
     * the Int range, fails the read instead of being coerced.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "categoryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "feedBack")

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(FeedbackBodyData)") }

    override fun fromJson(reader: JsonReader): FeedbackBodyData {
        reader.beginObject();
        var categoryId: Int? = null
        var subCategoryId: Int? = null
        var quality: Int? = null
        var feedBack: String? = null
        var email: String? = null

        while (reader.hasNext()) {
            // Indexes 0 to 4 follow the order of names in options, so reordering that list means
            // renumbering these branches; -1 is an unknown key, skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categoryId",
                    "categoryId",
                    reader
                )
                1 -> subCategoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subCategoryId",
                    "subCategoryId",
                    reader
                )
                2 -> quality =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quality", "quality", reader)
                3 -> feedBack = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "feedBack",
                    "feedBack",
                    reader
                )
                4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email",
                    reader
                )
            }
        }
        reader.endObject()
        // An absent key throws here, while explicit nulls were already rejected inside the loop;
        // for example, {"categoryId":1,"subCategoryId":2,"quality":5,"feedBack":"ok"} fails on
        // email.
        return FeedbackBodyData(
            categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
            subCategoryId = subCategoryId ?: throw Util.missingProperty(
                "subCategoryId",
                "subCategoryId",
                reader
            ),
            quality = quality ?: throw Util.missingProperty("quality", "quality", reader),
            feedBack = feedBack ?: throw Util.missingProperty("feedBack", "feedBack", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedbackBodyData?) {
        // This adapter cannot write a null value; callers wrap it with nullSafe() to emit JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        intAdapter.toJson(writer, value.categoryId)
        writer.name("subCategoryId")
        intAdapter.toJson(writer, value.subCategoryId)
        writer.name("quality")
        intAdapter.toJson(writer, value.quality)
        writer.name("feedBack")
        stringAdapter.toJson(writer, value.feedBack)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
