package com.zensazo.smartcustoms.data

import com.google.android.material.datepicker.h_2

import pc.B_2

import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2

import wb.f_2

class ForgotPasswordDetailsDataJsonAdapter(
    moshi: G_2,
): n_2<ForgotPasswordDetailsData>() {
    /**
     * Positions 0 and 1 match the branches in fromJson.
     */
    private val options: r_2 = r_2.a("passportNumber", "verificationAddress")

    private val stringAdapter: n_2<String> = moshi.c(String::class.java, B_2.v, "passportNumber")

    override fun toString(): String {
        return h_2.y(47, "GeneratedJsonAdapter(ForgotPasswordDetailsData)")
    }

    override fun fromJson(reader: t_2): ForgotPasswordDetailsData {
        reader.b()
        var passportNumber: String? = null
        var verificationAddress: String? = null
        while (reader.t()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.f0()
                    reader.g0()
                }
                // An explicit null fails at once. A repeated key keeps its last value.
                0 -> passportNumber = stringAdapter.fromJson(reader) ?: throw f_2.j("passportNumber",
                    "passportNumber", reader)
                1 -> verificationAddress = stringAdapter.fromJson(reader) ?: throw f_2.j("verificationAddress", "verificationAddress", reader)
            }
        }
        reader.r()
        // A key that never appeared is caught here, after the loop. passportNumber is checked
        // first.
        if (passportNumber == null) {
            throw f_2.e("passportNumber", "passportNumber", reader)
        }
        if (verificationAddress == null) {
            throw f_2.e("verificationAddress", "verificationAddress", reader)
        }
        return ForgotPasswordDetailsData(
            passportNumber = passportNumber,
            verificationAddress = verificationAddress
        )
    }

    /**
     * A null value throws. Both keys are always written.
     */
    override fun toJson(writer: z_2, `value`: ForgotPasswordDetailsData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.v("passportNumber")
        stringAdapter.toJson(writer, `value`.passportNumber)
        writer.v("verificationAddress")
        stringAdapter.toJson(writer, `value`.verificationAddress)
        writer.t()
    }
}
