package com.zensazo.smartcustoms.data.declaration

import com.google.android.material.datepicker.h_2

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Options

/**
 * Maps the four nested sections of DeclarationDetailsData, each through the adapter Moshi supplies
 * for that section's class.
 */
class DeclarationDetailsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeclarationDetailsData>() {
    /**
     * The index of each name must match the number of its when branch in fromJson. Changing the
     * order here means renumbering there.
     */
    private val options: Options = Options.of(
        "declarationInfo",
        "receiver",
        "sender",
        "goodsInvoicePrice"
    )

    /**
     * Adapters are looked up once, when this adapter is built, not on every read or write.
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

    override fun toString(): String = h_2.y(44, "GeneratedJsonAdapter(DeclarationDetailsData)")

    override fun fromJson(reader: JsonReader): DeclarationDetailsData? {
        reader.b()
        var declarationInfo: DeclarationInfoData? = null
        var receiver: ReceiverData? = null
        var sender: SenderData? = null
        var goodsInvoicePrice: GoodsInvoicePriceData? = null
        // A section absent from the input stays null. A key that appears twice keeps its last
        // value.
        while (reader.t()) {
            // -1 marks a name not in options, and no section is assigned from it.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.f0()
                    reader.g0()
                }

                0 -> declarationInfo = nullableDeclarationInfoDataAdapter.fromJson(reader)
                1 -> receiver = nullableReceiverDataAdapter.fromJson(reader)
                2 -> sender = nullableSenderDataAdapter.fromJson(reader)
                3 -> goodsInvoicePrice = nullableGoodsInvoicePriceDataAdapter.fromJson(reader)
            }
        }
        reader.r()
        return DeclarationDetailsData(
            declarationInfo = declarationInfo,
            receiver = receiver,
            sender = sender,
            goodsInvoicePrice = goodsInvoicePrice
        )
    }

    override fun toJson(writer: JsonWriter, data: DeclarationDetailsData?) {
        // Null is rejected. Wrap this adapter with nullSafe() wherever a null may be passed.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.v("declarationInfo")
        nullableDeclarationInfoDataAdapter.toJson(writer, data.declarationInfo)
        writer.v("receiver")
        nullableReceiverDataAdapter.toJson(writer, data.receiver)
        writer.v("sender")
        nullableSenderDataAdapter.toJson(writer, data.sender)
        writer.v("goodsInvoicePrice")
        nullableGoodsInvoicePriceDataAdapter.toJson(writer, data.goodsInvoicePrice)
        writer.t()
    }
}
