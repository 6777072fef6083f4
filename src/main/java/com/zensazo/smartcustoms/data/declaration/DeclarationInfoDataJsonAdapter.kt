/*
 * Converts DeclarationInfoData to and from a JSON object with Moshi. The constructor fetches one
 * nullable adapter per property type from the Moshi instance. fromJson walks the object's keys,
 * matches each against options, hands the value to the adapter for that property's type, then
 * builds the data class from the collected locals. toJson writes all sixteen keys in the same
 * order as options. Between calls the adapter keeps no state beyond these nested adapters.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeclarationInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeclarationInfoData>() {
    /**
     * Key order defines the indices that selectName returns, so each position must match its
     * branch in fromJson. For example, "paymentStatus" is index 10 and lands in branch 10. A new
     * key must be appended here and given a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mainId", "declarationDate", "declarationNumber",
        "carrierCompany", "trackingId", "sender", "invoicePriceAzn", "invoicePriceUsd",
        "dutyAzn", "exceedLimit", "paymentStatus", "paymentStatusName", "received",
        "receivedStatusName", "deleteAccess", "fromCarrier")

    /**
     * One adapter serves every property of its type, and the field name passed is only the first
     * such property. Boxed types are requested so that a JSON null reads back as null instead of
     * failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "mainId")

    /**
     * Shared by all ten String properties, including the AZN and USD prices and the duty, which
     * stay as text and are not parsed as numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "declarationDate")

    /**
     * Reads exceedLimit, paymentStatus and received; a value that is not a whole number within Int
     * range makes it throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "exceedLimit")

    /**
     * Reads deleteAccess and fromCarrier; only JSON true, false or null are accepted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleteAccess")

    /**
     * Capacity 41 is the exact length of the text: 21 characters for the prefix and opening
     * parenthesis, 19 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(DeclarationInfoData)") }

    /**
     * Expects the reader to be positioned at the start of an object. Keys may arrive in any order.
     * A missing key leaves its property null, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): DeclarationInfoData {
        var mainId: Long? = null
        var declarationDate: String? = null
        var declarationNumber: String? = null
        var carrierCompany: String? = null
        var trackingId: String? = null
        var sender: String? = null
        var invoicePriceAzn: String? = null
        var invoicePriceUsd: String? = null
        var dutyAzn: String? = null
        var exceedLimit: Int? = null
        var paymentStatus: Int? = null
        var paymentStatusName: String? = null
        var received: Int? = null
        var receivedStatusName: String? = null
        var deleteAccess: Boolean? = null
        var fromCarrier: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key selectName returns -1 and does not consume the key, so
                    // both its name and its value must be skipped to reach the next key; extra
                    // fields in the JSON are thus ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // Each branch delegates to the adapter for the property's type. A JSON null stores
                // null, and a value of the wrong JSON type throws and ends the parse.
                0 -> mainId = nullableLongAdapter.fromJson(reader)
                1 -> declarationDate = nullableStringAdapter.fromJson(reader)
                2 -> declarationNumber = nullableStringAdapter.fromJson(reader)
                3 -> carrierCompany = nullableStringAdapter.fromJson(reader)
                4 -> trackingId = nullableStringAdapter.fromJson(reader)
                5 -> sender = nullableStringAdapter.fromJson(reader)
                6 -> invoicePriceAzn = nullableStringAdapter.fromJson(reader)
                7 -> invoicePriceUsd = nullableStringAdapter.fromJson(reader)
                8 -> dutyAzn = nullableStringAdapter.fromJson(reader)
                9 -> exceedLimit = nullableIntAdapter.fromJson(reader)
                10 -> paymentStatus = nullableIntAdapter.fromJson(reader)
                11 -> paymentStatusName = nullableStringAdapter.fromJson(reader)
                12 -> received = nullableIntAdapter.fromJson(reader)
                13 -> receivedStatusName = nullableStringAdapter.fromJson(reader)
                14 -> deleteAccess = nullableBooleanAdapter.fromJson(reader)
                15 -> fromCarrier = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, so an enclosing reader such as a list adapter carries on
        // after this object.
        reader.endObject()
        // Values go in exactly as read, with no defaults or checks, so the result may have every
        // property null.
        return DeclarationInfoData(
            mainId = mainId,
            declarationDate = declarationDate,
            declarationNumber = declarationNumber,
            carrierCompany = carrierCompany,
            trackingId = trackingId,
            sender = sender,
            invoicePriceAzn = invoicePriceAzn,
            invoicePriceUsd = invoicePriceUsd,
            dutyAzn = dutyAzn,
            exceedLimit = exceedLimit,
            paymentStatus = paymentStatus,
            paymentStatusName = paymentStatusName,
            received = received,
            receivedStatusName = receivedStatusName,
            deleteAccess = deleteAccess,
            fromCarrier = fromCarrier
        )
    }

    override fun toJson(writer: JsonWriter, value: DeclarationInfoData?) {
        // A null object is refused here; a caller that needs JSON null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order whatever its value.
        writer.beginObject()
        writer.name("mainId")
        // A null property is written as JSON null, which the writer drops together with its name
        // unless serializeNulls is enabled.
        nullableLongAdapter.toJson(writer, value.mainId)
        writer.name("declarationDate")
        nullableStringAdapter.toJson(writer, value.declarationDate)
        writer.name("declarationNumber")
        nullableStringAdapter.toJson(writer, value.declarationNumber)
        writer.name("carrierCompany")
        nullableStringAdapter.toJson(writer, value.carrierCompany)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value.trackingId)
        writer.name("sender")
        nullableStringAdapter.toJson(writer, value.sender)
        writer.name("invoicePriceAzn")
        nullableStringAdapter.toJson(writer, value.invoicePriceAzn)
        writer.name("invoicePriceUsd")
        nullableStringAdapter.toJson(writer, value.invoicePriceUsd)
        writer.name("dutyAzn")
        nullableStringAdapter.toJson(writer, value.dutyAzn)
        writer.name("exceedLimit")
        nullableIntAdapter.toJson(writer, value.exceedLimit)
        writer.name("paymentStatus")
        nullableIntAdapter.toJson(writer, value.paymentStatus)
        writer.name("paymentStatusName")
        nullableStringAdapter.toJson(writer, value.paymentStatusName)
        writer.name("received")
        nullableIntAdapter.toJson(writer, value.received)
        writer.name("receivedStatusName")
        nullableStringAdapter.toJson(writer, value.receivedStatusName)
        writer.name("deleteAccess")
        nullableBooleanAdapter.toJson(writer, value.deleteAccess)
        writer.name("fromCarrier")
        nullableBooleanAdapter.toJson(writer, value.fromCarrier)
        writer.endObject()
    }
}
