/*
 * Converts declaration summaries between JSON objects and DeclarationData. Fields can be read in
 * any key order and are always written back in one fixed order. Three shared value adapters, for
 * Long, String and Boolean, handle every field, and the field's position in the name list decides
 * which adapter reads it. Reading starts with every field null, fills only the keys that appear,
 * skips keys it does not know and then builds the object, so absent keys stay null. Writing emits
 * all fifteen keys and rejects a null root object.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeclarationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeclarationData>() {
    /**
     * selectName matches keys against this list, and each key's index is the branch number used in
     * fromJson. Inserting or reordering a name here shifts every later case, so the same change
     * must be made in the when block.
     */
    private val options: Options = Options.of(
        "mainId",
        "declarationDate",
        "declarationNumber",
        "carrierCompany",
        "sender",
        "invoicePriceAzn",
        "invoicePriceUsd",
        "dutyAzn",
        "exceedLimit",
        "paymentStatus",
        "received",
        "deleteAccess",
        "editAccess",
        "fromCarrier",
        "currentStatus"
    )

    /**
     * This one adapter serves every Long field: mainId, exceedLimit, paymentStatus and received.
     * The "mainId" argument is the only name given, even though the adapter is reused for the
     * others.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "mainId"
    )

    /**
     * Shared by all seven String fields, including the AZN and USD amounts, which stay as text and
     * are never parsed as numbers here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "declarationDate"
    )

    /**
     * Shared by the three Boolean fields: deleteAccess, editAccess and fromCarrier.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "deleteAccess"
    )

    /**
     * Returns a fixed label, and the buffer capacity of 37 equals that label's length.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(DeclarationData)") }

    override fun fromJson(reader: JsonReader): DeclarationData? {
        // The reader must be positioned at an object start, so a JSON null or an array here makes
        // the reader throw instead of returning null.
        reader.beginObject()
        var mainId: Long? = null
        var declarationDate: String? = null
        var declarationNumber: String? = null
        var carrierCompany: String? = null
        var sender: String? = null
        var invoicePriceAzn: String? = null
        var invoicePriceUsd: String? = null
        var dutyAzn: String? = null
        var exceedLimit: Long? = null
        var paymentStatus: Long? = null
        var received: Long? = null
        var deleteAccess: Boolean? = null
        var editAccess: Boolean? = null
        var fromCarrier: Boolean? = null
        var currentStatus: String? = null
        // Keys may arrive in any order, and if a key repeats, the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value, even a nested object,
                    // are consumed so that the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // Example: for {"mainId":7,"x":1}, "mainId" matches index 0 and sets mainId to 7,
                // while "x" returns -1 and is skipped.
                0 -> mainId = nullableLongAdapter.fromJson(reader)
                1 -> declarationDate = nullableStringAdapter.fromJson(reader)
                2 -> declarationNumber = nullableStringAdapter.fromJson(reader)
                3 -> carrierCompany = nullableStringAdapter.fromJson(reader)
                4 -> sender = nullableStringAdapter.fromJson(reader)
                5 -> invoicePriceAzn = nullableStringAdapter.fromJson(reader)
                6 -> invoicePriceUsd = nullableStringAdapter.fromJson(reader)
                7 -> dutyAzn = nullableStringAdapter.fromJson(reader)
                8 -> exceedLimit = nullableLongAdapter.fromJson(reader)
                9 -> paymentStatus = nullableLongAdapter.fromJson(reader)
                10 -> received = nullableLongAdapter.fromJson(reader)
                11 -> deleteAccess = nullableBooleanAdapter.fromJson(reader)
                12 -> editAccess = nullableBooleanAdapter.fromJson(reader)
                13 -> fromCarrier = nullableBooleanAdapter.fromJson(reader)
                14 -> currentStatus = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys missing from the input reach the constructor as null, so {"mainId":5} yields an
        // object with only mainId set.
        return DeclarationData(
            mainId = mainId,
            declarationDate = declarationDate,
            declarationNumber = declarationNumber,
            carrierCompany = carrierCompany,
            sender = sender,
            invoicePriceAzn = invoicePriceAzn,
            invoicePriceUsd = invoicePriceUsd,
            dutyAzn = dutyAzn,
            exceedLimit = exceedLimit,
            paymentStatus = paymentStatus,
            received = received,
            deleteAccess = deleteAccess,
            editAccess = editAccess,
            fromCarrier = fromCarrier,
            currentStatus = currentStatus
        )
    }

    override fun toJson(writer: JsonWriter, data: DeclarationData?) {
        // A null root is refused and callers must wrap the adapter with nullSafe() to accept it.
        // Null field values are still handed to the value adapters.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("mainId")
        nullableLongAdapter.toJson(writer, data.mainId)
        writer.name("declarationDate")
        nullableStringAdapter.toJson(writer, data.declarationDate)
        writer.name("declarationNumber")
        nullableStringAdapter.toJson(writer, data.declarationNumber)
        writer.name("carrierCompany")
        nullableStringAdapter.toJson(writer, data.carrierCompany)
        writer.name("sender")
        nullableStringAdapter.toJson(writer, data.sender)
        writer.name("invoicePriceAzn")
        nullableStringAdapter.toJson(writer, data.invoicePriceAzn)
        writer.name("invoicePriceUsd")
        nullableStringAdapter.toJson(writer, data.invoicePriceUsd)
        writer.name("dutyAzn")
        nullableStringAdapter.toJson(writer, data.dutyAzn)
        writer.name("exceedLimit")
        nullableLongAdapter.toJson(writer, data.exceedLimit)
        writer.name("paymentStatus")
        nullableLongAdapter.toJson(writer, data.paymentStatus)
        writer.name("received")
        nullableLongAdapter.toJson(writer, data.received)
        writer.name("deleteAccess")
        nullableBooleanAdapter.toJson(writer, data.deleteAccess)
        writer.name("editAccess")
        nullableBooleanAdapter.toJson(writer, data.editAccess)
        writer.name("fromCarrier")
        nullableBooleanAdapter.toJson(writer, data.fromCarrier)
        writer.name("currentStatus")
        nullableStringAdapter.toJson(writer, data.currentStatus)
        writer.endObject()
    }
}
