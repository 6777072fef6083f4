package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.google.android.material.datepicker.h_2
import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2

/**
 * No field is required here. Missing keys, null values and unknown keys all parse without error.
 */
class CheckDetails2StepBodyDataJsonAdapter(moshi: G_2) :
    n_2<CheckDetails2StepBodyData>() {

    private val options: r_2 =
        r_2.a("verification", "confirmation")

    private val nullableVerificationDataAdapter: n_2<VerificationData> =
        moshi.c(VerificationData::class.java, emptySet(), "verification")

    private val nullableConfirmationDataAdapter: n_2<ConfirmationData> =
        moshi.c(ConfirmationData::class.java, emptySet(), "confirmation")

    override fun toString(): String {
        return h_2.y(47, "GeneratedJsonAdapter(CheckDetails2StepBodyData)")
    }

    override fun fromJson(reader: t_2): CheckDetails2StepBodyData {
        var verification: VerificationData? = null
        var confirmation: ConfirmationData? = null
        reader.b()
        while (reader.t()) {
            // Branch 0 is verification and 1 is confirmation, matching the order in options.
            when (reader.d0(options)) {
                -1 -> {
                    // Names outside options take the -1 branch, so neither field changes.
                    reader.f0()
                    reader.g0()
                }
                0 -> verification = nullableVerificationDataAdapter.fromJson(reader)
                1 -> confirmation = nullableConfirmationDataAdapter.fromJson(reader)

            }
        }
        reader.r()
        // A key seen twice keeps its last value.
        return CheckDetails2StepBodyData(verification, confirmation)
    }

    override fun toJson(writer: z_2, value_: CheckDetails2StepBodyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named, even when a value is null.
        writer.b()
        writer.v("verification")
        nullableVerificationDataAdapter.toJson(writer, value_.verification)
        writer.v("confirmation")
        nullableConfirmationDataAdapter.toJson(writer, value_.confirmation)
        writer.t()
    }
}
