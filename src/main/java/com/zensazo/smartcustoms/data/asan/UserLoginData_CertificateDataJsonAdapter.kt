package com.zensazo.smartcustoms.data.asan

import pc.B_2

import vb.G_2
import vb.L_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2

class UserLoginData_CertificateDataJsonAdapter(
    moshi: G_2,
) : n_2<UserLoginData.CertificateData>() {
    /**
     * Index 0 is certificates and 1 is loginDetail, matching the branches in fromJson.
     */
    private val options: r_2 = r_2.a("certificates", "loginDetail")

    private val nullableListOfAvailableCertificatesDataAdapter:
            n_2<List<AvailableCertificatesData>?> =
        moshi.c(
            L_2.f(
                List::class.java,
                AvailableCertificatesData::class.java,
            ),
            B_2.v,
            "certificates",
        )

    /**
     * loginDetail is declared Any?, so its value is kept without a fixed type.
     */
    private val nullableAnyAdapter: n_2<Any?> =
        moshi.c(Any::class.java, B_2.v, "loginDetail")

    override fun toString(): String =
            buildString(51) {
                append("GeneratedJsonAdapter(UserLoginData.CertificateData)")
            }

    override fun fromJson(reader: t_2): UserLoginData.CertificateData {
        var certificates: List<AvailableCertificatesData>? = null
        var loginDetail: Any? = null

        reader.b()
        while (reader.t()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.f0()
                    reader.g0()
                }
                // Both fields are optional. Absent or null leaves them null, and a repeated key
                // keeps only its last value.
                0 -> certificates = nullableListOfAvailableCertificatesDataAdapter.fromJson(reader)
                1 -> loginDetail = nullableAnyAdapter.fromJson(reader)
            }
        }
        reader.r()
        return UserLoginData.CertificateData(
            certificates = certificates,
                loginDetail =loginDetail
        )
    }

    override fun toJson(writer: z_2, value_: UserLoginData.CertificateData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.v("certificates")
        nullableListOfAvailableCertificatesDataAdapter.toJson(writer,
            value_.certificates
        )
        writer.v("loginDetail")
        nullableAnyAdapter.toJson(writer, value_.loginDetail)
        writer.t()
    }
}
