package com.zensazo.smartcustoms.data

import com.google.android.material.datepicker.h_2

import pc.B_2

import vb.G_2
import vb.L_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2

class ExceptionDataJsonAdapter(
    moshi: G_2,
): n_2<ExceptionData>() {
    /**
     * The position of each name here is its branch number in fromJson. Reorder both together.
     */
    private val options: r_2 = r_2.a("status", "code", "errorMessage", "validationError", "errorParams")

    /**
     * One adapter is shared by status, code and errorMessage.
     */
    private val nullableStringAdapter: n_2<String?> = moshi.c(String::class.java, B_2.v, "status")

    private val nullableMapOfStringStringAdapter: n_2<Map<String, String>?> = moshi.c(L_2.f(Map::class.java, String::class.java, String::class.java), B_2.v, "validationError")

    private val nullableAnyAdapter: n_2<Any?> = moshi.c(Any::class.java, B_2.v, "errorParams")

    override fun toString(): String {
        return h_2.y(35, "GeneratedJsonAdapter(ExceptionData)")
    }

    /**
     * No field is required, so absent keys leave their field null. If a key repeats, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: t_2): ExceptionData {
        reader.b()
        var status: String? = null
        var code: String? = null
        var errorMessage: String? = null
        var validationError: Map<String, String>? = null
        var errorParams: Any? = null
        while (reader.t()) {
            when (reader.d0(options)) {
                -1 -> {
                    // The -1 branch handles names not listed in options. Their values never reach
                    // a field.
                    reader.f0()
                    reader.g0()
                }
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> errorMessage = nullableStringAdapter.fromJson(reader)
                3 -> validationError = nullableMapOfStringStringAdapter.fromJson(reader)
                4 -> errorParams = nullableAnyAdapter.fromJson(reader)
            }
        }
        reader.r()
        return ExceptionData(
            status = status,
            code = code,
            errorMessage = errorMessage,
            validationError = validationError,
            errorParams = errorParams
        )
    }

    /**
     * A null value throws. Every key is written even when its field is null, so the output always
     * has all five names.
     */
    override fun toJson(writer: z_2, `value`: ExceptionData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.v("status")
        nullableStringAdapter.toJson(writer, `value`.status)
        writer.v("code")
        nullableStringAdapter.toJson(writer, `value`.code)
        writer.v("errorMessage")
        nullableStringAdapter.toJson(writer, `value`.errorMessage)
        writer.v("validationError")
        nullableMapOfStringStringAdapter.toJson(writer, `value`.validationError)
        writer.v("errorParams")
        nullableAnyAdapter.toJson(writer, `value`.errorParams)
        writer.t()
    }
}
