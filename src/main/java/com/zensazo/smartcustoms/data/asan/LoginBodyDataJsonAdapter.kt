package com.zensazo.smartcustoms.data.asan

import pc.B_2

import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2

import wb.f_2

class LoginBodyDataJsonAdapter(
    moshi: G_2,
) : n_2<LoginBodyData>() {
    /**
     * Branch numbers in fromJson follow this name order; changing one without the other puts
     * values in the wrong fields.
     */
    private val options: r_2 = r_2.a("clientId", "code", "grantType", "redirectUrl")

    private val stringAdapter: n_2<String> =
        moshi.c(String::class.java, B_2.v, "clientId")

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(LoginBodyData)")
        }

    override fun fromJson(reader: t_2): LoginBodyData {
        var clientId: String? = null
        var code: String? = null
        var grantType: String? = null
        var redirectUrl: String? = null

        reader.b()
        while (reader.t()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.f0()
                    reader.g0()
                }
                // An explicit null fails here at once. A repeated key overwrites the earlier
                // value.
                0 ->
                    clientId =
                            stringAdapter.fromJson(reader)
                                    ?: throw f_2.j("clientId", "clientId", reader)
                1 ->
                    code =
                            stringAdapter.fromJson(reader)
                                ?: throw f_2.j("code", "code", reader)
                2 ->
                    grantType =
                            stringAdapter.fromJson(reader)
                                ?: throw f_2.j("grantType", "grantType", reader)
                3 ->
                    redirectUrl =
                            stringAdapter.fromJson(reader)
                                ?: throw f_2.j("redirectUrl", "redirectUrl", reader)
            }
        }
        reader.r()
        // Keys never seen keep their local null, so a missing field fails here, after the whole
        // object has been read.
        return LoginBodyData(
            clientId = clientId ?: throw f_2.e("clientId", "clientId", reader),
            code = code ?: throw f_2.e("code", "code", reader),
            grantType = grantType ?: throw f_2.e("grantType", "grantType", reader),
            redirectUrl = redirectUrl ?: throw f_2.e("redirectUrl", "redirectUrl", reader),
        )
    }

    override fun toJson(writer: z_2, value_: LoginBodyData?) {
        // Null is refused, not written. Nullable values need the wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.v("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.v("code")
        stringAdapter.toJson(writer, value_.code)
        writer.v("grantType")
        stringAdapter.toJson(writer, value_.grantType)
        writer.v("redirectUrl")
        stringAdapter.toJson(writer, value_.redirectUrl)
        writer.t()
    }
}
