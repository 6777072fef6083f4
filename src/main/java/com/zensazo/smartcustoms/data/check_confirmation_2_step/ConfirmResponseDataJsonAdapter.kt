package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.google.android.material.datepicker.h_2
import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2

/**
 * All four keys share one nullable String adapter. None is required, so missing or null keys never
 * fail the parse.
 */
class ConfirmResponseDataJsonAdapter(moshi: G_2) :
    n_2<ConfirmResponseData>() {

    private val options: r_2 =
        r_2.a("verificationAddress", "verificationType", "guid", "passportNumber")

    private val nullableStringAdapter: n_2<String> =
        moshi.c(String::class.java, emptySet(), "verificationAddress")

    override fun toString(): String {
        return h_2.y(41, "GeneratedJsonAdapter(ConfirmResponseData)")
    }

    override fun fromJson(reader: t_2): ConfirmResponseData {
        var verificationAddress: String? = null
        var verificationType: String? = null
        var guid: String? = null
        var passportNumber: String? = null
        reader.b()
        while (reader.t()) {
            // Branches 0 to 3 follow the order of names in options. Inserting a name there shifts
            // every later branch.
            when (reader.d0(options)) {
                -1 -> {
                    // Unknown names take the -1 branch and assign nothing.
                    reader.f0()
                    reader.g0()
                }
                0 -> verificationAddress = nullableStringAdapter.fromJson(reader)
                1 -> verificationType = nullableStringAdapter.fromJson(reader)
                2 -> guid = nullableStringAdapter.fromJson(reader)
                3 -> passportNumber = nullableStringAdapter.fromJson(reader)

            }
        }
        reader.r()
        // Keys never seen stay null here. A repeated key keeps its last value.
        return ConfirmResponseData(
            verificationAddress,
            verificationType,
            guid,
            passportNumber
        )
    }

    override fun toJson(writer: z_2, value_: ConfirmResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in options order, each named even when its value is null.
        writer.b()
        writer.v("verificationAddress")
        nullableStringAdapter.toJson(writer, value_.verificationAddress)
        writer.v("verificationType")
        nullableStringAdapter.toJson(writer, value_.verificationType)
        writer.v("guid")
        nullableStringAdapter.toJson(writer, value_.guid)
        writer.v("passportNumber")
        nullableStringAdapter.toJson(writer, value_.passportNumber)
        writer.t()
    }
}
