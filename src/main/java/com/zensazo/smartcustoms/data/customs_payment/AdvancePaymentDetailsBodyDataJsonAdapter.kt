/*
 * Converts AdvancePaymentDetailsBodyData to and from JSON. It hands the groups list to an adapter
 * that moshi builds for a List of group records, and both strings to a non-null String adapter.
 * paymentType and voen are mandatory: fromJson fails if either is JSON null or never appears,
 * while groups may be null or missing.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AdvancePaymentDetailsBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvancePaymentDetailsBodyData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("groups", "paymentType", "voen")

    /**
     * The list type is built with Types.newParameterizedType so that moshi sees the element type;
     * each element is read by moshi's adapter for AdvancePaymentDetailsGroupData.
     */
    private val nullableListOfNullableAdvancePaymentDetailsGroupDataAdapter: JsonAdapter<List<AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData::class.java), emptySet(), "groups")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentType")

    /**
     * 51 is 21 prefix characters, 29 for the class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("AdvancePaymentDetailsBodyData").append(')') }

    override fun fromJson(reader: JsonReader): AdvancePaymentDetailsBodyData {
        var groups: List<AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData>? = null
        var paymentType: String? = null
        var voen: String? = null
        reader.beginObject();
    	while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> groups = nullableListOfNullableAdvancePaymentDetailsGroupDataAdapter.fromJson(reader)
                // A key that is present but holds JSON null fails at once through unexpectedNull,
                // which names the property.
                1 -> paymentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentType", "paymentType", reader)
                2 -> voen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voen", "voen", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A key that never appears leaves its local null, so missingProperty fires here;
        // paymentType is checked first, so {"voen":"x"} fails on paymentType.
        return AdvancePaymentDetailsBodyData(
            groups = groups,
            paymentType = paymentType ?: throw Util.missingProperty("paymentType", "paymentType",
                    reader),
            voen = voen ?: throw Util.missingProperty("voen", "voen", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: AdvancePaymentDetailsBodyData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groups")
        nullableListOfNullableAdvancePaymentDetailsGroupDataAdapter.toJson(writer, data.groups)
        writer.name("paymentType")
        stringAdapter.toJson(writer, data.paymentType)
        writer.name("voen")
        stringAdapter.toJson(writer, data.voen)
        writer.endObject()
    }
}
