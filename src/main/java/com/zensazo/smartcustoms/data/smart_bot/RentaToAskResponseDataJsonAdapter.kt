/*
 * Converts RentaToAskResponseData to and from JSON, where title, color, code and answers are
 * required and links is optional. fromJson collects fields in any order and tracks in a bit mask
 * whether links was present. It then picks either the plain constructor or a reflective defaults
 * constructor, so an absent links key gets the class default. The reflected constructor is looked
 * up once and cached in constructorRef. toJson writes all five keys in declaration order.
 */
package com.zensazo.smartcustoms.data.smart_bot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RentaToAskResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RentaToAskResponseData>() {
    /**
     * Each key's index is its when-branch number in fromJson; links sits at index 4, matching mask
     * bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "color", "code", "answers", "links"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    private val listOfAnswerAdapter: JsonAdapter<List<Answer>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Answer::class.java
            ), emptySet(), "answers"
        )

    /**
     * Nullable list adapter, so a JSON null for links is accepted without error, unlike a null for
     * answers.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "links"
        )

    @Volatile
    private var constructorRef: Constructor<RentaToAskResponseData>? = null

    override fun fromJson(reader: JsonReader): RentaToAskResponseData {
        reader.beginObject()

        var title: String? = null
        var color: String? = null
        var code: String? = null
        var answers: List<Answer>? = null
        var links: List<String>? = null
        // Bit 4 is cleared once "links" has been read, so its default is not applied
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )

                1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "color", "color", reader
                )

                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code", "code", reader
                )

                3 -> answers = listOfAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "answers", "answers", reader
                )

                4 -> {
                    links = nullableListOfStringAdapter.fromJson(reader)
                    // Clearing bit 4 marks links as supplied, even when its JSON value was null.
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Example: if links was read, -1 and 0x10.inv() gives 0xFFFFFFEF, so the direct
        // constructor runs. If links was absent, mask0 stays -1 and the defaults path runs.
        if (mask0 == 0xFFFFFFEF.toInt()) {
            return RentaToAskResponseData(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                color = color ?: throw Util.missingProperty("color", "color", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
                links = links
            )
        } else {
            // Missing optional values go through the synthetic defaults constructor
            val localConstructor: Constructor<RentaToAskResponseData> =
                this.constructorRef ?: RentaToAskResponseData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The constructor takes the five fields, the mask and a marker. A set bit 4 makes it
            // use the declared default for links instead of the value passed. Required fields
            // still throw if they are missing.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                color ?: throw Util.missingProperty("color", "color", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                answers ?: throw Util.missingProperty("answers", "answers", reader),
                links,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RentaToAskResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("color")
        stringAdapter.toJson(writer, value_.color)

        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("answers")
        listOfAnswerAdapter.toJson(writer, value_.answers)

        // links is written even when it is null, and the null is handed to the nullable adapter
        // instead of the key being omitted here.
        writer.name("links")
        nullableListOfStringAdapter.toJson(writer, value_.links)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RentaToAskResponseData)"
}
