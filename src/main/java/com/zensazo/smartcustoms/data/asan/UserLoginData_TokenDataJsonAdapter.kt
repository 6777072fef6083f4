package com.zensazo.smartcustoms.data.asan

import com.google.android.material.datepicker.h_2
import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2
import wb.f_2

/**
 * Both fields are required. A JSON null or a missing key fails the parse, so a partial TokenData
 * is never built.
 */
class UserLoginData_TokenDataJsonAdapter(moshi: G_2) :
    n_2<UserLoginData.TokenData>() {

    private val options: r_2 = r_2.a("idToken", "accessToken")
    private val stringAdapter: n_2<String> = moshi.c(String::class.java, emptySet(), "idToken")

    override fun toString(): String {
        return h_2.y(45, "GeneratedJsonAdapter(UserLoginData.TokenData)")
    }

    override fun fromJson(reader: t_2): UserLoginData.TokenData {
        var idToken: String? = null
        var accessToken: String? = null
        reader.b()
        while (reader.t()) {
            // Branch numbers follow the order of names in options: 0 is idToken, 1 is accessToken.
            // Reordering one without the other swaps the fields.
            when (reader.d0(options)) {
                -1 -> {
                    reader.f0()
                    reader.g0()
                }
                0 -> {
                    idToken = stringAdapter.fromJson(reader)
                    // A key that is present with a null value fails here, naming that key.
                    if (idToken == null) {
                        throw f_2.j(
                            "idToken",
                            "idToken",
                            reader
                        )
                    }
                }
                1 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw f_2.j(
                            "accessToken",
                            "accessToken",
                            reader
                        )
                    }
                }
            }
        }
        reader.r()
        // This check runs after the loop, so it catches keys that never appeared. If both are
        // absent, only idToken is reported.
        if (idToken == null) {
            throw f_2.e(
                "idToken",
                "idToken",
                reader
            )
        } else if (accessToken == null) {
            throw f_2.e(
                "accessToken",
                "accessToken",
                reader
            )
        }
        return UserLoginData.TokenData(idToken, accessToken)
    }

    override fun toJson(writer: z_2, value_: UserLoginData.TokenData?) {
        if (value_ == null) {
            // Null is refused rather than written. Callers with nullable values must use
            // nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.v("idToken")
        stringAdapter.toJson(writer, value_.idToken)
        writer.v("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.t()
    }
}
