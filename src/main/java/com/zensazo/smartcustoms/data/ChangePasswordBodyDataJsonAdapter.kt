package com.zensazo.smartcustoms.data

import com.google.android.material.datepicker.h_2
import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2
import wb.f_2

class ChangePasswordBodyDataJsonAdapter(
    moshi: G_2,
) : n_2<ChangePasswordBodyData>() {
    private val options: r_2 = r_2.a("oldPassword", "password", "confirmPassword")

    /**
     * One adapter serves all three fields, since they share the type String.
     */
    private val stringAdapter: n_2<String> =
        moshi.c(
            String::class.java,
            emptySet(),
            "oldPassword",
        )

    public override fun toJson(writer: z_2, value: ChangePasswordBodyData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.v("oldPassword")
        stringAdapter.toJson(writer, value.oldPassword)
        writer.v("password")
        stringAdapter.toJson(writer, value.password)
        writer.v("confirmPassword")
        stringAdapter.toJson(writer, value.confirmPassword)
        writer.t()
    }

    public override fun toString(): String = h_2.y(44, "GeneratedJsonAdapter(ChangePasswordBodyData)")

    public override fun fromJson(reader: t_2): ChangePasswordBodyData {
        reader.b()
        var oldPassword: String? = null
        var password: String? = null
        var confirmPassword: String? = null
        while (reader.t()) {
            when (reader.d0(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.f0()
                    reader.g0()
                }
                // A JSON null for a required field throws here, while its key is being read,
                // before the object closes.
                0 ->
                    oldPassword = stringAdapter.fromJson(reader) ?: throw f_2.j(
                        "oldPassword",
                        "oldPassword",
                        reader,
                    )
                1 ->
                    password =
                        stringAdapter.fromJson(reader)
                            ?: throw f_2.j(
                                "password",
                                "password",
                                reader,
                            )
                2 ->
                    confirmPassword =
                        stringAdapter.fromJson(reader)
                            ?: throw f_2.j(
                                "confirmPassword",
                                "confirmPassword",
                                reader,
                            )
            }
        }
        reader.r()
        // A missing key is only caught after the object closes. If several are missing, the first
        // in the order oldPassword, password, confirmPassword is reported.
        if (oldPassword == null) {
            throw f_2.e("oldPassword", "oldPassword", reader)
        } else if (password == null) {
            throw f_2.e("password", "password", reader)
        } else if (confirmPassword == null) {
            throw f_2.e("confirmPassword", "confirmPassword", reader)
        } else {
            return ChangePasswordBodyData(
                oldPassword = oldPassword,
                password = password,
                confirmPassword = confirmPassword,
            )
        }
    }
}
