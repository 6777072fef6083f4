package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.google.android.material.datepicker.h_2
import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2

/**
 * Neither key is required. Missing or null values leave the field null without error.
 */
class ConfirmationDataJsonAdapter(moshi: G_2) : n_2<ConfirmationData>() {

    private val options: r_2 =
        r_2.a("confirmCode", "guid")

    private val nullableStringAdapter: n_2<String> =
        moshi.c(String::class.java, emptySet(), "confirmCode")

    override fun toString(): String {
        return h_2.y(38, "GeneratedJsonAdapter(ConfirmationData)")
    }

    override fun fromJson(reader: t_2): ConfirmationData {
        var confirmCode: String? = null
        var guid: String? = null
        reader.b()
        while (reader.t()) {
            // Branch 0 is confirmCode and 1 is guid, matching options.
            when (reader.d0(options)) {
                -1 -> {
                    reader.f0()
                    reader.g0()
                }
                0 -> confirmCode = nullableStringAdapter.fromJson(reader)
                1 -> guid = nullableStringAdapter.fromJson(reader)

            }
        }
        reader.r()
        return ConfirmationData(confirmCode, guid)
    }

    override fun toJson(writer: z_2, value_: ConfirmationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named on output, even for null values.
        writer.b()
        writer.v("confirmCode")
        nullableStringAdapter.toJson(writer, value_.confirmCode)
        writer.v("guid")
        nullableStringAdapter.toJson(writer, value_.guid)
        writer.t()
    }
}
