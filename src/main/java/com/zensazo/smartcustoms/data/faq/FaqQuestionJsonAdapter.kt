/*
 * Converts FaqQuestion to and from JSON with Moshi, passing each value to a boxed Int, String or
 * Boolean adapter. fromJson gathers values into locals and records in mask whether isExpanded
 * appeared. It then uses either the plain constructor or a cached defaults constructor that
 * supplies false. toJson writes the same five names in a fixed order.
 */
package com.zensazo.smartcustoms.data.faq

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FaqQuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaqQuestion>() {

    /**
     * selectName returns these indices, so their order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "question",
        "answer",
        "isExpanded"
    )

    /**
     * The boxed type lets a JSON null arrive as null; the name argument labels errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isExpanded"
    )

    @Volatile
    private var constructorRef: Constructor<FaqQuestion>? = null

    override fun toString(): String =
        buildString(33) { append("GeneratedJsonAdapter(FaqQuestion)") }

    override fun fromJson(reader: JsonReader): FaqQuestion {
        // Set bits mean defaults are used; only bit 16 counts, because isExpanded, the fifth
        // parameter, is the only one with a default.
        var mask = -1
        var idVal: Int? = null
        var titleVal: String? = null
        var questionVal: String? = null
        var answerVal: String? = null
        var expandedVal: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values; a repeated key overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> idVal = nullableIntAdapter.fromJson(reader)

                1 -> titleVal = nullableStringAdapter.fromJson(reader)

                2 -> questionVal = nullableStringAdapter.fromJson(reader)

                3 -> answerVal = nullableStringAdapter.fromJson(reader)

                4 -> {
                    expandedVal = nullableBooleanAdapter.fromJson(reader)
                    // -1 with bit 16 cleared is -17; an explicit JSON null also clears it, so
                    // isExpanded ends up null, not false.
                    mask = -17
                }
            }
        }
        reader.endObject()

        // -17 means isExpanded was read, so no default needs to be applied
        if (mask == -17) {
            return FaqQuestion(
                id = idVal,
                title = titleVal,
                question = questionVal,
                answer = answerVal,
                isExpanded = expandedVal
            )
        }

        // Reached only when isExpanded was absent; the Int mask and marker parameters pick
        // Kotlin's synthetic default-argument constructor.
        val ctor = constructorRef ?: FaqQuestion::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return ctor.newInstance(
            idVal,
            titleVal,
            questionVal,
            answerVal,
            expandedVal,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: FaqQuestion?) {
        // Null has no object to write, so callers must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val faq = value

        writer.beginObject()

        writer.name("id")
        nullableIntAdapter.toJson(writer, faq.id)

        writer.name("title")
        nullableStringAdapter.toJson(writer, faq.title)

        writer.name("question")
        nullableStringAdapter.toJson(writer, faq.question)

        writer.name("answer")
        nullableStringAdapter.toJson(writer, faq.answer)

        writer.name("isExpanded")
        nullableBooleanAdapter.toJson(writer, faq.isExpanded)

        writer.endObject()
    }
}
