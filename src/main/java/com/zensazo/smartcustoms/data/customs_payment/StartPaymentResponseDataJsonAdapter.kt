package com.zensazo.smartcustoms.data.customs_payment

import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2

class StartPaymentResponseDataJsonAdapter(
    moshi: G_2
) : n_2<StartPaymentResponseData>() {

    private val options: r_2 = r_2.a(
        "transactionNumber",
        "url"
    )

    /**
     * A single nullable-string adapter reads and writes both fields.
     */
    private val nullableStringAdapter: n_2<String?> = moshi.c(
        String::class.java,
        emptySet(),
        "transactionNumber"
    )

    /**
     * Keys missing from the payload leave their field null instead of failing.
     */
    override fun fromJson(reader: t_2): StartPaymentResponseData {
        var transactionNumber: String? = null
        var url: String? = null

        reader.b()
        while (reader.t()) {
            when (reader.d0(options)) {
                0 -> transactionNumber = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.f0()
                    reader.g0()
                }
            }
        }
        reader.r()

        return StartPaymentResponseData(
            transactionNumber = transactionNumber,
            url = url
        )
    }

    override fun toJson(writer: z_2, data: StartPaymentResponseData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        // Null fields are still written by name and passed to the string adapter as null.
        writer.v("transactionNumber")
        nullableStringAdapter.toJson(writer, data.transactionNumber)
        writer.v("url")
        nullableStringAdapter.toJson(writer, data.url)
        writer.t()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StartPaymentResponseData)"
}
