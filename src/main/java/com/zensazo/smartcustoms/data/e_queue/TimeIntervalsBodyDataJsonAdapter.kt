/*
 * Converts TimeIntervalsBodyData to and from JSON. Every field is a non-null string, so fromJson
 * enforces two rules. A key given with a null value throws unexpectedNull while it is being read.
 * A key that never appears throws missingProperty once the object has closed. toJson writes all
 * five keys in the same fixed order as options.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeIntervalsBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeIntervalsBodyData>() {

    /**
     * These names are matched against the capitalised JSON keys, and their positions are the
     * indexes handled in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Code", "Direction",
        "CustomsCode", "OrderDay", "Lang")

    /**
     * One non-null string adapter serves all five fields. Its name argument only labels the
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "Code")

        override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TimeIntervalsBodyData").append(')') }

    override fun fromJson(reader: JsonReader): TimeIntervalsBodyData {
        var Code: String? = null
        var Direction: String? = null
        var CustomsCode: String? = null
        var OrderDay: String? = null
        var Lang: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value such as "Code": null throws at this point, before the other keys are
                // read.
                0 -> Code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("Code", "Code", reader)
                1 -> Direction = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("Direction", "Direction", reader)
                2 -> CustomsCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("CustomsCode", "CustomsCode", reader)
                3 -> OrderDay = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("OrderDay", "OrderDay", reader)
                4 -> Lang = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("Lang", "Lang", reader)
                -1 -> {
                    // Unknown keys are dropped with their values, so extra fields in the input do
                    // not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With input that lacks only Lang, all other fields are read, and then this step throws
        // missingProperty for Lang.
        return TimeIntervalsBodyData(
                code = Code ?: throw Util.missingProperty("Code", "Code", reader),
                direction = Direction ?: throw Util.missingProperty("Direction", "Direction",
                        reader),
                customsCode = CustomsCode ?: throw Util.missingProperty("CustomsCode",
                        "CustomsCode", reader),
                orderDay = OrderDay ?: throw Util.missingProperty("OrderDay", "OrderDay", reader),
                lang = Lang ?: throw Util.missingProperty("Lang", "Lang", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimeIntervalsBodyData?) {
        // The writer needs an actual object. Callers with a nullable value must wrap this adapter
        // in nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("Direction")
        stringAdapter.toJson(writer, value_.direction)
        writer.name("CustomsCode")
        stringAdapter.toJson(writer, value_.customsCode)
        writer.name("OrderDay")
        stringAdapter.toJson(writer, value_.orderDay)
        writer.name("Lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.endObject()
    }
}
