package com.zensazo.smartcustoms.data

import com.google.android.material.datepicker.h_2

import pc.B_2

import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2

import wb.f_2

class ForeignLoginOtpBodyDataJsonAdapter(
    moshi: G_2,
): n_2<ForeignLoginOtpBodyData>() {
    /**
     * The order here fixes branch numbers 0 to 2 in fromJson.
     */
    private val options: r_2 = r_2.a("phoneNumber", "password", "otpCode")

    private val stringAdapter: n_2<String> = moshi.c(String::class.java, B_2.v, "phoneNumber")

    override fun toString(): String {
        return h_2.y(45, "GeneratedJsonAdapter(ForeignLoginOtpBodyData)")
    }

    override fun fromJson(reader: t_2): ForeignLoginOtpBodyData {
        reader.b()
        var phoneNumber: String? = null
        var password: String? = null
        var otpCode: String? = null
        while (reader.t()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.f0()
                    reader.g0()
                }
                // A null is rejected per key as it is read. Unknown keys go to the -1 branch and
                // are dropped.
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw f_2.j("phoneNumber",
                    "phoneNumber", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw f_2.j("password",
                    "password", reader)
                2 -> otpCode = stringAdapter.fromJson(reader) ?: throw f_2.j("otpCode",
                    "otpCode", reader)
            }
        }
        reader.r()
        // Missing keys are caught only after the whole object is read. phoneNumber is reported
        // first, then password, then otpCode.
        if (phoneNumber == null) {
            throw f_2.e("phoneNumber", "phoneNumber", reader)
        }
        if (password == null) {
            throw f_2.e("password", "password", reader)
        }
        if (otpCode == null) {
            throw f_2.e("otpCode", "otpCode", reader)
        }
        return ForeignLoginOtpBodyData(
            phoneNumber = phoneNumber,
            password = password,
            otpCode = otpCode
        )
    }

    /**
     * A null value throws. All three keys are written in the same order as options.
     */
    override fun toJson(writer: z_2, `value`: ForeignLoginOtpBodyData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.v("phoneNumber")
        stringAdapter.toJson(writer, `value`.phoneNumber)
        writer.v("password")
        stringAdapter.toJson(writer, `value`.password)
        writer.v("otpCode")
        stringAdapter.toJson(writer, `value`.otpCode)
        writer.t()
    }
}
