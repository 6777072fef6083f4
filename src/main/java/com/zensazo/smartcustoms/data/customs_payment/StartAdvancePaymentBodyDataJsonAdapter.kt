package com.zensazo.smartcustoms.data.customs_payment

import java.lang.reflect.Constructor
import vb.G_2
import vb.L_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2
import wb.f_2

class StartAdvancePaymentBodyDataJsonAdapter(
    moshi: G_2
) : n_2<StartAdvancePaymentBodyData>() {

    private val options: r_2 = r_2.a(
        "paymentType",
        "card6Digit",
        "voen",
        "groups"
    )

    private val stringAdapter: n_2<String> = moshi.c(
        String::class.java,
        emptySet(),
        "paymentType"
    )

    private val nullableListOfNullableAdvancePaymentDetailsGroupDataAdapter: n_2<List<AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData>?> =
        moshi.c(
            L_2.f(
                List::class.java,
                AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData::class.java
            ),
            emptySet(),
            "advanceGroups"
        )

    @Volatile
    private var constructorRef: Constructor<StartAdvancePaymentBodyData>? = null

    override fun fromJson(reader: t_2): StartAdvancePaymentBodyData {
        var paymentType: String? = null
        var card6Digit: String? = null
        var voen: String? = null
        var advanceGroups: List<AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData>? = null
        var mask0 = -1

        reader.b()
        while (reader.t()) {
            when (reader.d0(options)) {
                // A JSON null for any of the three strings throws here. A missing key throws only
                // after the whole object has been read.
                0 -> paymentType = stringAdapter.fromJson(reader)
                    ?: throw f_2.j("paymentType", "paymentType", reader)
                1 -> card6Digit = stringAdapter.fromJson(reader)
                    ?: throw f_2.j("card6Digit", "card6Digit", reader)
                2 -> voen = stringAdapter.fromJson(reader)
                    ?: throw f_2.j("voen", "voen", reader)
                3 -> {
                    advanceGroups = nullableListOfNullableAdvancePaymentDetailsGroupDataAdapter.fromJson(reader)
                    // Clears bit 3 (the fourth parameter, advanceGroups) so its default is not
                    // applied: -1 and 0xFFFFFFF7 gives 0xFFFFFFF7, which is -9.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    reader.f0()
                    reader.g0()
                }
            }
        }
        reader.r()

        // Every defaulted parameter was read, so the primary constructor is enough.
        if (mask0 == 0xFFFFFFF7.toInt()) {
            return StartAdvancePaymentBodyData(
                paymentType = paymentType ?: throw f_2.e("paymentType", "paymentType", reader),
                card6Digit = card6Digit ?: throw f_2.e("card6Digit", "card6Digit", reader),
                voen = voen ?: throw f_2.e("voen", "voen", reader),
                advanceGroups = advanceGroups
            )
        }

        // The types must list the data class's parameters in order, followed by the Int mask.
        // Adding, removing or reordering a property needs this list changed. The lookup is cached;
        // concurrent first calls may each repeat it.
        val constructor = constructorRef ?: StartAdvancePaymentBodyData::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            f_2.c
        ).also { constructorRef = it }

        // Reached only when "groups" was absent. The mask then still has bit 3 set, so
        // advanceGroups takes its declared default of null.
        return constructor.newInstance(
            paymentType
                ?: throw f_2.e("paymentType", "paymentType", reader),
            card6Digit
                ?: throw f_2.e("card6Digit", "card6Digit", reader),
            voen
                ?: throw f_2.e("voen", "voen", reader),
            advanceGroups,
            mask0,
            null
        )
    }

    override fun toJson(writer: z_2, data: StartAdvancePaymentBodyData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.v("paymentType")
        stringAdapter.toJson(writer, data.paymentType)
        writer.v("card6Digit")
        stringAdapter.toJson(writer, data.card6Digit)
        writer.v("voen")
        stringAdapter.toJson(writer, data.voen)
        // Written under "groups" to match the @i name, so the output reads back through option
        // index 3.
        writer.v("groups")
        nullableListOfNullableAdvancePaymentDetailsGroupDataAdapter.toJson(writer, data.advanceGroups)
        writer.t()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StartAdvancePaymentBodyData)"
}
