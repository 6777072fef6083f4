/*
 * Converts GetAppealsBodyData to and from JSON with Moshi. Reading matches each name against a
 * fixed option list, decodes the value with a shared String or Long adapter, and records in a bit
 * mask which properties appeared. When the object closes, the mask picks either the primary
 * constructor or a cached defaults constructor found by reflection. Writing emits all seven names
 * in declaration order and rejects a null value.
 */
package com.zensazo.smartcustoms.data.appeal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAppealsBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAppealsBodyData>() {

    /**
     * The defaults constructor is looked up on first use and kept here; volatile so other threads
     * see the stored reference, though two threads may both look it up first.
     */
    @Volatile
    private var constructorRef: Constructor<GetAppealsBodyData>? = null

    /**
     * The order of these names fixes the indices selectName returns, which the when branches and
     * mask bits in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "startDate",
        "endDate",
        "note",
        "typeId",
        "destinationId",
        "statusId",
        "actualNo"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "startDate"
    )

    /**
     * The boxed Long type lets a JSON null become a null typeId or statusId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "typeId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(GetAppealsBodyData)"

    override fun fromJson(reader: JsonReader): GetAppealsBodyData {
        reader.beginObject()

        // All bits start set, and reading option n clears bit n, so a bit still set marks a
        // property absent from the JSON; an explicit JSON null still clears its bit.
        var mask = -1
        var startDate: String? = null
        var endDate: String? = null
        var note: String? = null
        var typeId: Long? = null
        var destinationId: String? = null
        var statusId: Long? = null
        var actualNo: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names give -1 and are dropped with their value, so extra keys don't
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    typeId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    destinationId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    statusId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    actualNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }

        reader.endObject()

        // All fields present: call the primary constructor, otherwise let the synthetic one fill in defaults
        return when {
            // 0xffffff80 has the low seven bits clear, meaning every property appeared.
            mask == 0xffffff80.toInt() -> {
                GetAppealsBodyData(
                    startDate = startDate,
                    endDate = endDate,
                    note = note,
                    typeId = typeId,
                    destinationId = destinationId,
                    statusId = statusId,
                    actualNo = actualNo
                )
            }
            else -> {
                // The parameter list mirrors the Kotlin defaults constructor: the seven property
                // types, an int mask and the marker type. Example: if only startDate and typeId
                // appeared, bits 0 and 3 are clear, the mask is 0xfffffff6, and the other five get
                // their null defaults.
                val constructor = this.constructorRef ?: GetAppealsBodyData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

                // Set bits in the mask tell the constructor which arguments to replace with
                // defaults; the trailing null fills the marker parameter.
                constructor.newInstance(
                    startDate,
                    endDate,
                    note,
                    typeId,
                    destinationId,
                    statusId,
                    actualNo,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: GetAppealsBodyData?) {
        if (value == null) {
            // Callers with a possibly null value must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Every name is written even when its value is null; whether null pairs reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)

        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)

        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)

        writer.name("typeId")
        nullableLongAdapter.toJson(writer, value.typeId)

        writer.name("destinationId")
        nullableStringAdapter.toJson(writer, value.destinationId)

        writer.name("statusId")
        nullableLongAdapter.toJson(writer, value.statusId)

        writer.name("actualNo")
        nullableStringAdapter.toJson(writer, value.actualNo)

        writer.endObject()
    }
}
