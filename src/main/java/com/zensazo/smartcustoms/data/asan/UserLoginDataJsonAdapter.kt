package com.zensazo.smartcustoms.data.asan

import pc.B_2

import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2

import wb.f_2

class UserLoginDataJsonAdapter(
    moshi: G_2,
) : n_2<UserLoginData>() {
    /**
     * Index 0 is token and 1 is certificate, matching the branches in fromJson.
     */
    private val options: r_2 = r_2.a("token", "certificate")

    private val tokenDataAdapter: n_2<UserLoginData.TokenData> =
        moshi.c(UserLoginData.TokenData::class.java, B_2.v, "token")

    private val nullableCertificateDataAdapter: n_2<UserLoginData.CertificateData?> =
        moshi.c(UserLoginData.CertificateData::class.java, B_2.v, "certificate")


    override fun toString(): String =
            buildString(35) {
                append("GeneratedJsonAdapter(UserLoginData)")
            }

    override fun fromJson(reader: t_2): UserLoginData {
        var token: UserLoginData.TokenData? = null
        var certificate: UserLoginData.CertificateData? = null

        reader.b()
        while (reader.t()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.f0()
                    reader.g0()
                }
                // Only token is checked. An explicit null throws here, and a missing key throws
                // when the object is built.
                0 ->
                    token =
                            tokenDataAdapter.fromJson(reader)
                                    ?: throw f_2.j("token", "token", reader)
                // An absent key and an explicit null both end as null.
                1 -> certificate = nullableCertificateDataAdapter.fromJson(reader)
            }
        }
        reader.r()
        return UserLoginData(
            token = token ?: throw f_2.e("token", "token", reader),
                certificate =certificate
        )
    }

    override fun toJson(writer: z_2, value_: UserLoginData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.v("token")
        tokenDataAdapter.toJson(writer, value_.token)
        writer.v("certificate")
        nullableCertificateDataAdapter.toJson(writer, value_.certificate)
        writer.t()
    }
}
