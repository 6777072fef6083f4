/*
 * Converts AddEQueueNewResponseData to and from a JSON object with keys main, passengers,
 * transport and amount, each handled by a delegate adapter resolved once from the supplied Moshi.
 * All four properties are required. fromJson fails on an explicit null while reading and on an
 * absent key when building the result, with no defaults path. toJson writes the four keys in
 * declaration order.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON binding for [AddEQueueNewResponseData] backed by Moshi.
 *
 * This adapter manages the JSON deserialization and serialization for the class [AddEQueueNewResponseData],
 * mapping its properties to their respective JSON field names.
 */
class AddEQueueNewResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<AddEQueueNewResponseData>() {

    // JSON field names
    private val options: JsonReader.Options = JsonReader.Options.of("main", "passengers", "transport", "amount")

    // Delegate adapters
    private val mainNewDataAdapter: JsonAdapter<MainNewData> = moshi.adapter(
        MainNewData::class.java, emptySet(), "main"
    )
    private val listOfResponsePassengerNewDataAdapter: JsonAdapter<List<ResponsePassengerNewData>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ResponsePassengerNewData::class.java),
        emptySet(),
        "passengers"
    )
    private val responseNewTransportDataAdapter: JsonAdapter<ResponseNewTransportData> = moshi.adapter(
        ResponseNewTransportData::class.java, emptySet(), "transport"
    )
    /**
     * Resolved for the primitive int type, so amount is always written as a plain number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "amount"
    )

    // Descriptive override (as in Moshi-generated adapters)
    override fun toString(): String = "GeneratedJsonAdapter(AddEQueueNewResponseData)"

    /**
     * These start null so that, after the loop, null means the key never appeared; a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): AddEQueueNewResponseData {
        var main: MainNewData? = null
        var passengers: List<ResponsePassengerNewData>? = null
        var transport: ResponseNewTransportData? = null
        var amount: Int? = null

        // Start reading JSON object
        reader.beginObject()

        // Loop through JSON fields
        while (reader.hasNext()) {
            // Branch numbers follow the Options.of order; -1 covers any other key, whose value is
            // skipped whole.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null fails at once through unexpectedNull, which names the
                // property and the JSON key. A key missing altogether is caught after the loop by
                // missingProperty instead. Example: {"main":null} fails here, while {} fails at
                // main in the constructor call below.
                0 -> { main = mainNewDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "main", reader) }
                1 -> { passengers = listOfResponsePassengerNewDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passengers", "passengers", reader) }
                2 -> { transport = responseNewTransportDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transport", "transport", reader) }
                3 -> { amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader) }
            }
        }

        // Consumes the closing brace so the reader is left after this object, even though a
        // missing-property error may still follow.
        reader.endObject()

        // Construct the object and validate required non-nullable fields
        return AddEQueueNewResponseData(
            main = main ?: throw Util.missingProperty("main", "main", reader),
            passengers = passengers ?: throw Util.missingProperty("passengers", "passengers", reader),
            transport = transport ?: throw Util.missingProperty("transport", "transport", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    /**
     * A null object throws instead of being written as JSON null; a non-null one always gets all
     * four keys.
     */
    override fun toJson(writer: JsonWriter, old: AddEQueueNewResponseData?) {
        old ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("main")
        mainNewDataAdapter.toJson(writer, old.main)

        writer.name("passengers")
        listOfResponsePassengerNewDataAdapter.toJson(writer, old.passengers)

        writer.name("transport")
        responseNewTransportDataAdapter.toJson(writer, old.transport)

        writer.name("amount")
        intAdapter.toJson(writer, old.amount)

        writer.endObject()
    }

}
