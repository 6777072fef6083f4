/*
 * Converts PassengerCustomsOperationsData to and from JSON objects with seven string keys. One
 * nullable String adapter reads and writes every key; fromJson records each key it sees by
 * clearing a bit in mask0 and skips keys it does not know. If all seven keys were present, the
 * constructor is called directly; otherwise the default-argument constructor is looked up by
 * reflection, cached in a volatile field and given the mask. toJson writes all keys in the
 * declared order and throws on a null root.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PassengerCustomsOperationsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PassengerCustomsOperationsData>() {

    @Volatile
    private var constructorRef: Constructor<PassengerCustomsOperationsData>? = null

    /**
     * Positions 0 to 6 here are both the when branch numbers in fromJson and the bit positions
     * cleared there, so all three must change together.
     */
    private val options: Options = Options.of(
        "id",
        "operationDate",
        "description",
        "custName",
        "inspectorName",
        "returnReason",
        "note"
    )

    /**
     * Shared by all seven properties; the name passed is that of the first one.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PassengerCustomsOperationsData {
        reader.beginObject()
        // One bit per property, cleared when the property is present in the JSON
        var mask0 = -1
        var id: String? = null
        var operationDate: String? = null
        var description: String? = null
        var custName: String? = null
        var inspectorName: String? = null
        var returnReason: String? = null
        var note: String? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and leave the name unread, hence skipName before skipValue; a
            // duplicate key overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    operationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    custName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    inspectorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    returnReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with bits 0 to 6 cleared. Example: JSON holding only id and note gives
        // -1 and ~1 and ~0x40 = 0xffffffbe, so operationDate through returnReason keep their bits
        // and take their defaults, which are null in this data class.
        if (mask0 == 0xffffff80.toInt()) {
            return PassengerCustomsOperationsData(
                id = id,
                operationDate = operationDate,
                description = description,
                custName = custName,
                inspectorName = inspectorName,
                returnReason = returnReason,
                note = note
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<PassengerCustomsOperationsData> = this.constructorRef
            ?: PassengerCustomsOperationsData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 follows the seven values and null fills the marker slot; the type list above must
        // match the data class properties one for one.
        return localConstructor.newInstance(
            id, operationDate, description, custName, inspectorName, returnReason, note, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, data: PassengerCustomsOperationsData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to the adapter; the writer's serializeNulls setting
        // decides whether they are emitted.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, data.id)
        writer.name("operationDate")
        nullableStringAdapter.toJson(writer, data.operationDate)
        writer.name("description")
        nullableStringAdapter.toJson(writer, data.description)
        writer.name("custName")
        nullableStringAdapter.toJson(writer, data.custName)
        writer.name("inspectorName")
        nullableStringAdapter.toJson(writer, data.inspectorName)
        writer.name("returnReason")
        nullableStringAdapter.toJson(writer, data.returnReason)
        writer.name("note")
        nullableStringAdapter.toJson(writer, data.note)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PassengerCustomsOperationsData").append(')')
    }
}
