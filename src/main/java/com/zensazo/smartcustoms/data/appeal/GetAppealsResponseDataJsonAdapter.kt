/*
 * Reads and writes GetAppealsResponseData as a JSON object with Moshi, decoding count as a boxed
 * Long and appeals through an adapter for List of Appeal. fromJson records the keys it sees in a
 * bit mask. It then calls the primary constructor when both keys appeared, or a cached defaults
 * constructor otherwise.
 */
package com.zensazo.smartcustoms.data.appeal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAppealsResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAppealsResponseData>() {

    @Volatile
    private var constructorRef: Constructor<GetAppealsResponseData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "appeals"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "count"
    )

    /**
     * Types.newParameterizedType builds the List<Appeal> type, so Moshi resolves an adapter for a
     * list with Appeal elements.
     */
    private val nullableListOfAppealAdapter: JsonAdapter<List<Appeal>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Appeal::class.java
        ),
        emptySet(),
        "appeals"
    )

    override fun toString(): String = "GeneratedJsonAdapter(GetAppealsResponseData)"

    override fun fromJson(reader: JsonReader): GetAppealsResponseData {
        reader.beginObject()

        var count: Long? = null
        var appeals: List<Appeal>? = null
        // Bit 0 tracks count and bit 1 tracks appeals, so with both read the mask becomes
        // 0xfffffffc.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    appeals = nullableListOfAppealAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }

        reader.endObject()

        return when {
            // If the JSON held only count, the mask stays 0xfffffffe with bit 1 set, so the
            // defaults constructor supplies null for appeals.
            mask == 0xfffffffc.toInt() -> {
                GetAppealsResponseData(
                    count = count,
                    appeals = appeals
                )
            }
            else -> {
                // List::class.java is the erased type of appeals in the defaults constructor's
                // signature; the lookup is stored in constructorRef for later calls.
                val constructor = this.constructorRef ?: GetAppealsResponseData::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

                constructor.newInstance(
                    count,
                    appeals,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: GetAppealsResponseData?) {
        if (value == null) {
            // A possibly null value must go through nullSafe() instead of reaching this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("count")
        nullableLongAdapter.toJson(writer, value.count)

        writer.name("appeals")
        nullableListOfAppealAdapter.toJson(writer, value.appeals)

        writer.endObject()
    }
}
