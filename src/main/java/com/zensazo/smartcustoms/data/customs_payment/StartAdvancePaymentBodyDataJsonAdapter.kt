/*
 * Converts StartAdvancePaymentBodyData to and from a JSON object with the keys "paymentType",
 * "card6Digit", "voen" and "groups". fromJson collects each key into a nullable local and uses
 * mask0 to record whether the defaulted "groups" parameter was seen. Once the object closes, it
 * calls either the primary constructor or a default-arguments constructor found by reflection. The
 * three strings are required: a JSON null fails while reading, and an absent key fails when the
 * object is built. toJson writes all four keys in order.
 */
package com.zensazo.smartcustoms.data.customs_payment

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StartAdvancePaymentBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartAdvancePaymentBodyData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "paymentType",
        "card6Digit",
        "voen",
        "groups"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "paymentType"
    )

    private val nullableListOfNullableAdvancePaymentDetailsGroupDataAdapter: JsonAdapter<List<AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData::class.java
            ),
            emptySet(),
            "advanceGroups"
        )

    @Volatile
    private var constructorRef: Constructor<StartAdvancePaymentBodyData>? = null

    override fun fromJson(reader: JsonReader): StartAdvancePaymentBodyData {
        var paymentType: String? = null
        var card6Digit: String? = null
        var voen: String? = null
        var advanceGroups: List<AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData>? = null
        // One bit per constructor parameter, starting with every bit set; a set bit tells the
        // default-arguments constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentType", "paymentType", reader)
                1 -> card6Digit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("card6Digit", "card6Digit", reader)
                2 -> voen = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("voen", "voen", reader)
                3 -> {
                    advanceGroups = nullableListOfNullableAdvancePaymentDetailsGroupDataAdapter.fromJson(reader)
                    // Clears bit 3 (advanceGroups, the fourth parameter), so -1 becomes
                    // 0xFFFFFFF7, which is -9. This also happens when the JSON value is null,
                    // because an explicit null still counts as read.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted parameter was read, so the primary constructor is enough.
        if (mask0 == 0xFFFFFFF7.toInt()) {
            return StartAdvancePaymentBodyData(
                paymentType = paymentType ?: throw Util.missingProperty("paymentType", "paymentType", reader),
                card6Digit = card6Digit ?: throw Util.missingProperty("card6Digit", "card6Digit", reader),
                voen = voen ?: throw Util.missingProperty("voen", "voen", reader),
                advanceGroups = advanceGroups
            )
        }

        // For example, {"paymentType":"a","card6Digit":"b","voen":"c"} leaves mask0 at -1, so this
        // path runs and advanceGroups takes its default of null. The parameter types must match
        // the four properties plus the Int mask and the marker, or the lookup throws.
        val constructor = constructorRef ?: StartAdvancePaymentBodyData::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing null fills the marker parameter; the required strings are checked again
        // here so that a missing one is reported by name.
        return constructor.newInstance(
            paymentType
                ?: throw Util.missingProperty("paymentType", "paymentType", reader),
            card6Digit
                ?: throw Util.missingProperty("card6Digit", "card6Digit", reader),
            voen
                ?: throw Util.missingProperty("voen", "voen", reader),
            advanceGroups,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, data: StartAdvancePaymentBodyData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("paymentType")
        stringAdapter.toJson(writer, data.paymentType)
        writer.name("card6Digit")
        stringAdapter.toJson(writer, data.card6Digit)
        writer.name("voen")
        stringAdapter.toJson(writer, data.voen)
        writer.name("groups")
        nullableListOfNullableAdvancePaymentDetailsGroupDataAdapter.toJson(writer, data.advanceGroups)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StartAdvancePaymentBodyData)"
}
