/*
 * Converts AddDeclarationBodyData to and from JSON with Moshi. fromJson reads the object once and
 * matches each name by its index in options. It hands each value to a per-type adapter built once
 * in the constructor, and records in a bitmask which of the four properties appeared. When all
 * four appear it calls the plain constructor. Otherwise it uses the Kotlin defaults constructor,
 * found by reflection and cached, and passes it the mask so absent properties take their declared
 * defaults. toJson writes the four names in a fixed order.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddDeclarationBodyDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddDeclarationBodyData>() {
    /**
     * Caches the reflected defaults constructor. Volatile makes a cached value visible across
     * threads; two threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddDeclarationBodyData>? = null

    /**
     * Name order fixes the indexes that selectName returns and the when branches below use, so add
     * names only together with a matching branch and mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receiver", "sender", "goodsList", "declarationNumber")

    private val receiverDataAdapter: JsonAdapter<ReceiverData> = moshi.adapter(
        ReceiverData::class.java,
        emptySet(), "receiver"
    )

    private val senderDataAdapter: JsonAdapter<SenderData> = moshi.adapter(
        SenderData::class.java,
        emptySet(), "sender"
    )

    private val mutableListOfGoodsListDataAdapter: JsonAdapter<MutableList<GoodsListData>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, GoodsListData::class.java),
        emptySet(), "goodsList"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "declarationNumber"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(AddDeclarationBodyData)"

    /**
     * A key seen twice keeps its last value, and its mask bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): AddDeclarationBodyData {
        var receiver: ReceiverData? = null
        var sender: SenderData? = null
        var goodsList: MutableList<GoodsListData>? = null
        var declarationNumber: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null property fails with Moshi's
                    // unexpected-null error; only a missing key falls back to the default.
                    receiver = receiverDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "receiver_",
                        "receiver",
                        reader
                    )
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    sender = senderDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sender",
                        "sender",
                        reader
                    )
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    goodsList = mutableListOfGoodsListDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "goodsList",
                        "goodsList",
                        reader
                    )
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    // Unlike the three above, a null here is kept as a real value.
                    declarationNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Starting from -1 (all bits set) and clearing bits 0 to 3 gives binary ...11110000, which
        // is -16, so all four keys were present. With only goodsList missing, bit 2 stays set and
        // the mask is -12.
        if (mask0 == -16) {
            return AddDeclarationBodyData(
                receiver = receiver as ReceiverData,
                sender = sender as SenderData,
                goodsList = goodsList as MutableList<GoodsListData>,
                declarationNumber = declarationNumber
            )
        }
        // Some properties are missing: let the defaults constructor fill them in
        val localConstructor: Constructor<AddDeclarationBodyData> = this.constructorRef
            ?: AddDeclarationBodyData::class.java.getDeclaredConstructor(
                ReceiverData::class.java,
                SenderData::class.java,
                MutableList::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The defaults constructor uses each still-set mask bit to swap its null argument for the
        // declared default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(receiver, sender, goodsList, declarationNumber, mask0, null)
    }

    /**
     * A null value throws instead of writing JSON null, unless the adapter is wrapped with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: AddDeclarationBodyData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("receiver")
        receiverDataAdapter.toJson(writer, value.receiver)

        writer.name("sender")
        senderDataAdapter.toJson(writer, value.sender)

        writer.name("goodsList")
        mutableListOfGoodsListDataAdapter.toJson(writer, value.goodsList)

        // declarationNumber is passed to the writer even when null.
        writer.name("declarationNumber")
        nullableStringAdapter.toJson(writer, value.declarationNumber)

        writer.endObject()
    }
}
