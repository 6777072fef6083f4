/*
 * Converts CyneRioCardItemWrapperData to and from JSON through Moshi, using per-type adapters that
 * are obtained from the Moshi instance once at construction and reused on every call. fromJson
 * walks the object's keys a single time, decoding each matched key into a local variable, and
 * builds the data class only after the object is closed. toJson emits the ten properties under
 * their own key names in declaration order.
 */
package com.zensazo.smartcustoms.data.electron_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Reads and writes CyneRioCardItemWrapperData field by field; every field is nullable, so
 * absent or null keys simply yield null.
 */
class CyneRioCardItemWrapperDataJsonAdapter(moshi: Moshi) : JsonAdapter<CyneRioCardItemWrapperData>() {
    /**
     * The key order here fixes the indexes that selectName returns, so the when branches in
     * fromJson depend on it; reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questionMarkTitle", "title", "type", "amount", "currency", "dateDescription", "info", "count", "data", "subTitle")
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter<kotlin.String?>(kotlin.String::class.java, emptySet(), "questionMarkTitle")
    /**
     * javaObjectType asks for the boxed Double, whose built-in Moshi adapter is wrapped to read
     * and write JSON null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<kotlin.Double?> = moshi.adapter<kotlin.Double?>(kotlin.Double::class.javaObjectType, emptySet(), "amount")
    /**
     * The parameterized type makes Moshi resolve an adapter for List of Info rather than a raw
     * List.
     */
    private val nullableListOfNullableInfoAdapter: JsonAdapter<kotlin.collections.List<Info>?> = moshi.adapter<kotlin.collections.List<Info>?>(Types.newParameterizedType(kotlin.collections.List::class.java, Info::class.java), emptySet(), "info")
    private val nullableIntAdapter: JsonAdapter<kotlin.Int?> = moshi.adapter<kotlin.Int?>(kotlin.Int::class.javaObjectType, emptySet(), "count")
    private val nullableListOfNullableCyneRioSheetSingleItemDataAdapter: JsonAdapter<kotlin.collections.List<CyneRioSheetSingleItemData>?> = moshi.adapter<kotlin.collections.List<CyneRioSheetSingleItemData>?>(Types.newParameterizedType(kotlin.collections.List::class.java, CyneRioSheetSingleItemData::class.java), emptySet(), "data")
    /**
     * 56 is only the initial capacity of the builder, not a limit on the text.
     */
    override fun toString(): kotlin.String = buildString(56) { append("GeneratedJsonAdapter(CyneRioCardItemWrapperData)") }
    override fun fromJson(reader: JsonReader): CyneRioCardItemWrapperData? {
        reader.beginObject()
        var questionMarkTitle: kotlin.String? = null
        var title: kotlin.String? = null
        var type: kotlin.String? = null
        var amount: kotlin.Double? = null
        var currency: kotlin.String? = null
        var dateDescription: kotlin.String? = null
        var info: kotlin.collections.List<Info>? = null
        var count: kotlin.Int? = null
        var `data`: kotlin.collections.List<CyneRioSheetSingleItemData>? = null
        var subTitle: kotlin.String? = null
        // A key that appears twice is decoded twice and the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            // selectName gives the position of the key in options, so "amount" yields 3 and any
            // unlisted key yields -1.
            when (reader.selectName(options)) {
                0 -> questionMarkTitle = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> amount = nullableDoubleAdapter.fromJson(reader)
                4 -> currency = nullableStringAdapter.fromJson(reader)
                5 -> dateDescription = nullableStringAdapter.fromJson(reader)
                6 -> info = nullableListOfNullableInfoAdapter.fromJson(reader)
                7 -> count = nullableIntAdapter.fromJson(reader)
                8 -> `data` = nullableListOfNullableCyneRioSheetSingleItemDataAdapter.fromJson(reader)
                9 -> subTitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, so the next loop pass starts on a key rather
                    // than on this key's value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CyneRioCardItemWrapperData(
            questionMarkTitle = questionMarkTitle,
            title = title,
            type = type,
            amount = amount,
            currency = currency,
            dateDescription = dateDescription,
            info = info,
            count = count,
            data = `data`,
            subTitle = subTitle
        )
    }

    /**
     * Unlike fromJson, this method rejects a null value, so any caller holding a nullable
     * reference has to use the adapter's nullSafe() form.
     */
    override fun toJson(writer: JsonWriter, `value`: CyneRioCardItemWrapperData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null property comes out as an explicit JSON null or is dropped together with
        // its name is decided by the writer's serializeNulls setting, not by this method.
        writer.beginObject()
        writer.name("questionMarkTitle")
        nullableStringAdapter.toJson(writer, `value`.questionMarkTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, `value`.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, `value`.type)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, `value`.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, `value`.currency)
        writer.name("dateDescription")
        nullableStringAdapter.toJson(writer, `value`.dateDescription)
        writer.name("info")
        nullableListOfNullableInfoAdapter.toJson(writer, `value`.info)
        writer.name("count")
        nullableIntAdapter.toJson(writer, `value`.count)
        writer.name("data")
        nullableListOfNullableCyneRioSheetSingleItemDataAdapter.toJson(writer, `value`.data)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, `value`.subTitle)
        writer.endObject()
    }
}
