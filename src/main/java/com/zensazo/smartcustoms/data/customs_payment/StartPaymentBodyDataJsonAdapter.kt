package com.zensazo.smartcustoms.data.customs_payment

import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2
import wb.f_2

class StartPaymentBodyDataJsonAdapter(
    moshi: G_2
) : n_2<StartPaymentBodyData>() {

    /**
     * The order sets indices 0 to 2 used by fromJson. One string adapter serves all three fields.
     */
    private val options: r_2 = r_2.a(
        "paymentType",
        "card6Digit",
        "no"
    )

    private val stringAdapter: n_2<String> = moshi.c(
        String::class.java,
        emptySet(),
        "paymentType"
    )

    override fun fromJson(reader: t_2): StartPaymentBodyData {
        var paymentType: String? = null
        var card6Digit: String? = null
        var no: String? = null

        reader.b()
        while (reader.t()) {
            when (reader.d0(options)) {
                // A JSON null for a key that is present fails immediately and names that key.
                0 -> paymentType = stringAdapter.fromJson(reader)
                    ?: throw f_2.j("paymentType", "paymentType", reader)
                1 -> card6Digit = stringAdapter.fromJson(reader)
                    ?: throw f_2.j("card6Digit", "card6Digit", reader)
                2 -> no = stringAdapter.fromJson(reader)
                    ?: throw f_2.j("no", "no", reader)
                -1 -> {
                    reader.f0()
                    reader.g0()
                }
            }
        }
        reader.r()

        // Any of the three keys missing from the object fails here, after the object has been
        // consumed.
        return StartPaymentBodyData(
            paymentType = paymentType ?: throw f_2.e("paymentType", "paymentType", reader),
            card6Digit = card6Digit ?: throw f_2.e("card6Digit", "card6Digit", reader),
            no = no ?: throw f_2.e("no", "no", reader)
        )
    }

    override fun toJson(writer: z_2, data: StartPaymentBodyData?) {
        // A null value throws instead of writing a JSON null.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.v("paymentType")
        stringAdapter.toJson(writer, data.paymentType)
        writer.v("card6Digit")
        stringAdapter.toJson(writer, data.card6Digit)
        writer.v("no")
        stringAdapter.toJson(writer, data.no)
        writer.t()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StartPaymentBodyData)"
}
