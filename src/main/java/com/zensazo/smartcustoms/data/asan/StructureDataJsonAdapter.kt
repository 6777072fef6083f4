package com.zensazo.smartcustoms.data.asan

import pc.B_2

import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2

class StructureDataJsonAdapter(
    moshi: G_2,
) : n_2<StructureData>() {
    /**
     * Branch numbers in fromJson follow this name order and must change together with it.
     */
    private val options: r_2 =
            r_2.a("voen", "positionName", "structureName", "hasStamp", "legal")

    private val nullableStringAdapter: n_2<String?> =
        moshi.c(String::class.java, B_2.v, "voen")

    /**
     * javaObjectType gives the boxed Boolean, which can hold null, unlike primitive boolean.
     */
    private val nullableBooleanAdapter: n_2<Boolean?> =
        moshi.c(Boolean::class.javaObjectType, B_2.v, "hasStamp")


    override fun toString(): String =
            buildString(35) {
                append("GeneratedJsonAdapter(StructureData)")
            }

    override fun fromJson(reader: t_2): StructureData {
        var voen: String? = null
        var positionName: String? = null
        var structureName: String? = null
        var hasStamp: Boolean? = null
        var legal: Boolean? = null

        reader.b()
        while (reader.t()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.f0()
                    reader.g0()
                }
                // There are no null checks here. An absent key and an explicit null both leave the
                // field null and cannot be told apart afterwards.
                0 -> voen = nullableStringAdapter.fromJson(reader)
                1 -> positionName = nullableStringAdapter.fromJson(reader)
                2 -> structureName = nullableStringAdapter.fromJson(reader)
                3 -> hasStamp = nullableBooleanAdapter.fromJson(reader)
                4 -> legal = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.r()
        return StructureData(
            voen = voen,
            positionName = positionName,
            structureName = structureName,
            hasStamp = hasStamp,
            legal = legal,
        )
    }

    override fun toJson(writer: z_2, value_: StructureData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.v("voen")
        nullableStringAdapter.toJson(writer, value_.voen)
        writer.v("positionName")
        nullableStringAdapter.toJson(writer, value_.positionName)
        writer.v("structureName")
        nullableStringAdapter.toJson(writer, value_.structureName)
        writer.v("hasStamp")
        nullableBooleanAdapter.toJson(writer, value_.hasStamp)
        writer.v("legal")
        nullableBooleanAdapter.toJson(writer, value_.legal)
        writer.t()
    }
}
