package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.google.android.material.datepicker.h_2
import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2

/**
 * Nothing is required. An object with no known keys yields an instance with both fields null.
 */
class CheckDetails2StepDataJsonAdapter(moshi: G_2) :
    n_2<CheckDetails2StepData>() {

    private val options: r_2 =
        r_2.a("confirmResponse", "personInfo")

    private val nullableConfirmResponseDataAdapter: n_2<ConfirmResponseData> =
        moshi.c(ConfirmResponseData::class.java, emptySet(), "confirmResponse")

    private val nullablePersonInfoDataAdapter: n_2<PersonInfoData> =
        moshi.c(PersonInfoData::class.java, emptySet(), "personInfo")

    override fun toString(): String {
        return h_2.y(43, "GeneratedJsonAdapter(CheckDetails2StepData)")
    }

    override fun fromJson(reader: t_2): CheckDetails2StepData {
        var confirmResponse: ConfirmResponseData? = null
        var personInfo: PersonInfoData? = null
        reader.b()
        while (reader.t()) {
            // Branch 0 is confirmResponse and 1 is personInfo, in the order given to options.
            when (reader.d0(options)) {
                -1 -> {
                    // Unrecognised names take the -1 branch and leave both fields untouched.
                    reader.f0()
                    reader.g0()
                }
                0 -> confirmResponse = nullableConfirmResponseDataAdapter.fromJson(reader)
                1 -> personInfo = nullablePersonInfoDataAdapter.fromJson(reader)

            }
        }
        reader.r()
        // If a key repeats, its last occurrence wins.
        return CheckDetails2StepData(confirmResponse, personInfo)
    }

    override fun toJson(writer: z_2, value_: CheckDetails2StepData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named on output, even when the value is null.
        writer.b()
        writer.v("confirmResponse")
        nullableConfirmResponseDataAdapter.toJson(writer, value_.confirmResponse)
        writer.v("personInfo")
        nullablePersonInfoDataAdapter.toJson(writer, value_.personInfo)
        writer.t()
    }
}
