/*
 * Converts declaration details between JSON and DeclarationDetailsData by handing each of the four
 * nested sections to its own adapter obtained from Moshi. fromJson walks the object's keys, sends
 * each known key to its adapter by its index in the name list and skips the rest. It then builds
 * the object, leaving any absent section null. toJson writes all four sections in a fixed order
 * and rejects a null root.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeclarationDetailsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeclarationDetailsData>() {
    /**
     * Index order must match the when branches in fromJson: 0 is info, 1 is receiver, 2 is sender
     * and 3 is goods price.
     */
    private val options: Options = Options.of(
        "declarationInfo",
        "receiver",
        "sender",
        "goodsInvoicePrice"
    )

    /**
     * Nested adapters are looked up once, when this adapter is constructed, so the Moshi instance
     * must already be able to supply adapters for all four section types.
     */
    private val nullableDeclarationInfoDataAdapter: JsonAdapter<DeclarationInfoData?> = moshi.adapter(
        DeclarationInfoData::class.java,
        emptySet(),
        "declarationInfo"
    )

    private val nullableReceiverDataAdapter: JsonAdapter<ReceiverData?> = moshi.adapter(
        ReceiverData::class.java,
        emptySet(),
        "receiver"
    )

    private val nullableSenderDataAdapter: JsonAdapter<SenderData?> = moshi.adapter(
        SenderData::class.java,
        emptySet(),
        "sender"
    )

    private val nullableGoodsInvoicePriceDataAdapter: JsonAdapter<GoodsInvoicePriceData?> = moshi.adapter(
        GoodsInvoicePriceData::class.java,
        emptySet(),
        "goodsInvoicePrice"
    )

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(DeclarationDetailsData)") }

    override fun fromJson(reader: JsonReader): DeclarationDetailsData? {
        reader.beginObject()
        var declarationInfo: DeclarationInfoData? = null
        var receiver: ReceiverData? = null
        var sender: SenderData? = null
        var goodsInvoicePrice: GoodsInvoicePriceData? = null
        while (reader.hasNext()) {
            // Each section adapter reads its entire nested value before the loop moves on to the
            // next key.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, however deeply nested
                    // that value is.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> declarationInfo = nullableDeclarationInfoDataAdapter.fromJson(reader)
                1 -> receiver = nullableReceiverDataAdapter.fromJson(reader)
                2 -> sender = nullableSenderDataAdapter.fromJson(reader)
                3 -> goodsInvoicePrice = nullableGoodsInvoicePriceDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A section missing from the input stays null. For example, {"sender":{...}} yields an
        // object with only sender set.
        return DeclarationDetailsData(
            declarationInfo = declarationInfo,
            receiver = receiver,
            sender = sender,
            goodsInvoicePrice = goodsInvoicePrice
        )
    }

    override fun toJson(writer: JsonWriter, data: DeclarationDetailsData?) {
        // A null root is refused here, so callers must wrap the adapter with nullSafe() to accept
        // it.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Sections are written in options order, whatever order they were read in.
        writer.beginObject()
        writer.name("declarationInfo")
        nullableDeclarationInfoDataAdapter.toJson(writer, data.declarationInfo)
        writer.name("receiver")
        nullableReceiverDataAdapter.toJson(writer, data.receiver)
        writer.name("sender")
        nullableSenderDataAdapter.toJson(writer, data.sender)
        writer.name("goodsInvoicePrice")
        nullableGoodsInvoicePriceDataAdapter.toJson(writer, data.goodsInvoicePrice)
        writer.endObject()
    }
}
