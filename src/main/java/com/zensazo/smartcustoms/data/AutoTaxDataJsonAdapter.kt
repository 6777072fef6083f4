package com.zensazo.smartcustoms.data

import com.google.android.material.datepicker.h_2
import java.lang.reflect.Constructor
import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2
import wb.f_2

class AutoTaxDataJsonAdapter(
    moshi: G_2,
) : n_2<AutoTaxData>() {
    /**
     * The name index matches the branch number and the cleared bit (0 clears 1, 1 clears 2). Keep
     * this order in step with fromJson.
     */
    private val options: r_2 = r_2.a("usdCourse", "autoDuty")

    private val nullableStringAdapter: n_2<String?> =
        moshi.c(
            String::class.java,
            emptySet(),
            "usdCourse",
        )

    private val nullableAutoDutyAdapter: n_2<AutoDuty?> =
        moshi.c(
            AutoDuty::class.java,
            emptySet(),
            "autoDuty",
        )

    /**
     * This is set on the first read that has a missing key, so later reads skip the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AutoTaxData>? = null

    public override fun toJson(writer: z_2, value: AutoTaxData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.v("usdCourse")
        nullableStringAdapter.toJson(writer, value.usdCourse)

        writer.v("autoDuty")
        nullableAutoDutyAdapter.toJson(writer, value.autoDuty)
        writer.t()
    }

    public override fun toString(): String = h_2.y(33, "GeneratedJsonAdapter(AutoTaxData)")

    public override fun fromJson(reader: t_2): AutoTaxData {
        reader.b()
        var usdCourse: String? = null
        var autoDuty: AutoDuty? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        while (reader.t()) {
            when (reader.d0(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.f0()
                    reader.g0()
                }
                0 -> {
                    usdCourse = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    autoDuty = nullableAutoDutyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.r()
        // With both bits cleared, -1 and 3.inv() give -4. If only usdCourse is present, mask0
        // stays -2, so autoDuty takes its default.
        if (mask0 == -4) {
            // All properties were present.
            return AutoTaxData(
                usdCourse = usdCourse,
                autoDuty = autoDuty,
            )
        }
        // Some properties were missing; the synthetic constructor fills in their defaults.
        val localConstructor: Constructor<AutoTaxData> = this.constructorRef
            ?: AutoTaxData::class.java.getDeclaredConstructor(
                String::class.java,
                AutoDuty::class.java,
                Int::class.javaPrimitiveType,
                f_2.c,
            ).also { this.constructorRef = it }
        // mask0 and a trailing null follow the two values, matching the four-parameter signature
        // above.
        return localConstructor.newInstance(
            usdCourse,
            autoDuty,
            mask0,
            null,
        )
    }
}
