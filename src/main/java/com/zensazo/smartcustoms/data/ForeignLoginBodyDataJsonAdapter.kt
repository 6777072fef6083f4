package com.zensazo.smartcustoms.data

import com.google.android.material.datepicker.h_2

import pc.B_2

import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2

import wb.f_2

class ForeignLoginBodyDataJsonAdapter(
    moshi: G_2,
): n_2<ForeignLoginBodyData>() {
    private val options: r_2 = r_2.a("phoneNumber", "password")

    /**
     * This adapter is typed non-null and serves both fields. A null result becomes an error in the
     * branches below.
     */
    private val stringAdapter: n_2<String> = moshi.c(String::class.java, B_2.v, "phoneNumber")

    override fun toString(): String {
        return h_2.y(42, "GeneratedJsonAdapter(ForeignLoginBodyData)")
    }

    override fun fromJson(reader: t_2): ForeignLoginBodyData {
        reader.b()
        var phoneNumber: String? = null
        var password: String? = null
        while (reader.t()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.f0()
                    reader.g0()
                }
                // An explicit null fails right here, before the missing-key checks run.
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw f_2.j("phoneNumber",
                    "phoneNumber", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw f_2.j("password",
                    "password", reader)
            }
        }
        reader.r()
        // These checks run after the loop, so they catch a key that never appeared. phoneNumber is
        // reported before password.
        if (phoneNumber == null) {
            throw f_2.e("phoneNumber", "phoneNumber", reader)
        }
        if (password == null) {
            throw f_2.e("password", "password", reader)
        }
        return ForeignLoginBodyData(
            phoneNumber = phoneNumber,
            password = password
        )
    }

    /**
     * A null value throws. Both keys are always written.
     */
    override fun toJson(writer: z_2, `value`: ForeignLoginBodyData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.v("phoneNumber")
        stringAdapter.toJson(writer, `value`.phoneNumber)
        writer.v("password")
        stringAdapter.toJson(writer, `value`.password)
        writer.t()
    }
}
