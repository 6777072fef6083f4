/*
 * Reads and writes an AddEQueueNewData as a JSON object with eleven fixed keys, handing each value
 * to a Moshi adapter resolved once from the Moshi passed in. fromJson fills one local per key and
 * records which keys appeared in a bit mask. That mask decides between the plain constructor and a
 * reflective call to the Kotlin defaults constructor, whose Constructor is cached in a volatile
 * field. toJson writes the same eleven keys in the order of the options list.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON binding for [AddEQueueNewData] backed by Moshi.
 *
 * This adapter handles the serialization (to JSON) and deserialization (from JSON)
 * of the [AddEQueueNewData] object, mapping its properties to their corresponding JSON keys.
 */
class AddEQueueNewDataJsonAdapter(moshi: Moshi) : JsonAdapter<AddEQueueNewData>() {

    // JSON field names and option set
    private val options: JsonReader.Options = JsonReader.Options.of(
        "crossType",
        "direction",
        "customsCode",
        "type",
        "branchId",
        "timeId",
        "crossDate",
        "name",
        "passengerCount",
        "passenger",
        "transport"
    )

    // Delegate adapters
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "crossType"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "customsCode"
    )
    /**
     * Built from a parameterized List<Passenger> type so Moshi resolves an element adapter for
     * Passenger; a null list from it is rejected in fromJson rather than stored.
     */
    private val listOfPassengerAdapter: JsonAdapter<List<Passenger>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Passenger::class.java),
        emptySet(),
        "passenger"
    )
    private val transportAdapter: JsonAdapter<Transport> = moshi.adapter(
        Transport::class.java,
        emptySet(),
        "transport"
    )

    // Descriptive override (as in Moshi-generated adapters)
    override fun toString(): String = "GeneratedJsonAdapter(AddEQueueNewData)"

    @Volatile
    private var constructorRef: Constructor<AddEQueueNewData>? = null

    override fun fromJson(reader: JsonReader): AddEQueueNewData {
        // Null is also a valid read result for the nullable fields, so whether a key was present
        // is tracked by mask0, not by checking these locals for null.
        var crossType: Int? = null
        var direction: Int? = null
        var customsCode: String? = null
        var type: Int? = null
        var branchId: Int? = null
        var timeId: Int? = null
        var crossDate: String? = null
        var name: String? = null
        var passengerCount: Int? = null
        var passenger: List<Passenger>? = null
        var transport: Transport? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the index of the matched key in options, or -1 for any other
            // name, so the branch numbers must follow the Options.of order.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, so extra fields do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a nullable field still clears its bit: the key counts as
                // present, and null is kept instead of any default.
                0 -> { crossType = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { direction = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> { customsCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
                3 -> { type = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x8.inv() }
                4 -> { branchId = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                5 -> { timeId = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
                6 -> { crossDate = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
                7 -> { name = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x80.inv() }
                8 -> { passengerCount = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x100.inv() }
                9 -> {
                    passenger = listOfPassengerAdapter.fromJson(reader)
                    // An explicit null is an error for passenger and transport, unlike the
                    // nullable fields above.
                    if (passenger == null) throw Util.unexpectedNull("passenger", "passenger", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    transport = transportAdapter.fromJson(reader)
                    if (transport == null) throw Util.unexpectedNull("transport", "transport", reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }

        reader.endObject()

        // Bits 0 to 10 stand for the eleven keys, and -1 with all eleven cleared is -2048
        // (0xFFFFF800). Example: a body without "transport" leaves 0x400 set, so mask0 is -1024
        // and the defaults path runs.
        if (mask0 != -2048) {
            // Some properties were absent: call the synthetic constructor so their default values apply.
            val constructor = constructorRef ?: AddEQueueNewData::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                List::class.java,
                Transport::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Arguments are the eleven values, then the mask, then null for the marker parameter;
            // for each set bit Kotlin ignores the passed value and uses that parameter's default.
            return constructor.newInstance(
                crossType,
                direction,
                customsCode,
                type,
                branchId,
                timeId,
                crossDate,
                name,
                passengerCount,
                passenger,
                transport,
                mask0,
                null
            )
        } else {

            // This branch needs bits 0x200 and 0x400 cleared, which happens only after the null
            // checks passed, so both casts see non-null values.
            @Suppress("UNCHECKED_CAST")
            return AddEQueueNewData(
                crossType = crossType,
                direction = direction,
                customsCode = customsCode,
                type = type,
                branchId = branchId,
                timeId = timeId,
                crossDate = crossDate,
                name = name,
                passengerCount = passengerCount,
                passenger = passenger as List<Passenger>,
                transport = transport as Transport
            )
        }
    }

    /**
     * Every key is written even when its value is null; a JsonWriter without serializeNulls drops
     * a null value together with its name.
     */
    override fun toJson(writer: JsonWriter, old: AddEQueueNewData?) {
        // A null object is refused; writing one needs the nullSafe() wrapper named in the message.
        old ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("crossType")
        nullableIntAdapter.toJson(writer, old.crossType)
        writer.name("direction")
        nullableIntAdapter.toJson(writer, old.direction)
        writer.name("customsCode")
        nullableStringAdapter.toJson(writer, old.customsCode)
        writer.name("type")
        nullableIntAdapter.toJson(writer, old.type)
        writer.name("branchId")
        nullableIntAdapter.toJson(writer, old.branchId)
        writer.name("timeId")
        nullableIntAdapter.toJson(writer, old.timeId)
        writer.name("crossDate")
        nullableStringAdapter.toJson(writer, old.crossDate)
        writer.name("name")
        nullableStringAdapter.toJson(writer, old.name)
        writer.name("passengerCount")
        nullableIntAdapter.toJson(writer, old.passengerCount)
        writer.name("passenger")
        listOfPassengerAdapter.toJson(writer, old.passenger)
        writer.name("transport")
        transportAdapter.toJson(writer, old.transport)
        writer.endObject()
    }

}
