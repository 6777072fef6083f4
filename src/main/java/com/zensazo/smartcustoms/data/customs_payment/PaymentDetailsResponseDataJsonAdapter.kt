package com.zensazo.smartcustoms.data.customs_payment

import vb.G_2
import vb.L_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2

class PaymentDetailsResponseDataJsonAdapter(
    moshi: G_2
) : n_2<PaymentDetailsResponseData>() {

    /**
     * Index order here must match the when branches in fromJson: "total" is 0 and "debts" is 1.
     */
    private val options: r_2 = r_2.a(
        "total",
        "debts"
    )

    private val nullableDoubleAdapter: n_2<Double?> = moshi.c(
        Double::class.javaObjectType,
        emptySet(),
        "total"
    )

    private val nullableListOfDebtAdapter: n_2<List<Debt>?> = moshi.c(
        L_2.f(
            List::class.java,
            Debt::class.java
        ),
        emptySet(),
        "debts"
    )

    /**
     * Both fields are nullable, so a missing key, an explicit null or an empty object all produce
     * nulls rather than an error.
     */
    override fun fromJson(reader: t_2): PaymentDetailsResponseData {
        var total: Double? = null
        var debts: List<Debt>? = null

        reader.b()
        while (reader.t()) {
            when (reader.d0(options)) {
                0 -> total = nullableDoubleAdapter.fromJson(reader)
                1 -> debts = nullableListOfDebtAdapter.fromJson(reader)
                -1 -> {
                    reader.f0()
                    reader.g0()
                }
            }
        }
        reader.r()

        return PaymentDetailsResponseData(
            total = total,
            debts = debts
        )
    }

    /**
     * Both keys are always written, with null values passed on to the field adapters.
     */
    override fun toJson(writer: z_2, data: PaymentDetailsResponseData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.v("total")
        nullableDoubleAdapter.toJson(writer, data.total)
        writer.v("debts")
        nullableListOfDebtAdapter.toJson(writer, data.debts)
        writer.t()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentDetailsResponseData)"
}
