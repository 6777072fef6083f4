/*
 * Converts DutyList to and from JSON objects through Moshi. fromJson finds each key's index in the
 * options table and decodes its value with the matching adapter. It also clears one bit in mask0
 * for each field it sees. If every field was seen it calls the primary constructor. Otherwise it
 * passes the mask to the default-args constructor, which is found by reflection once and then kept
 * in constructorRef. toJson always writes all six keys in a fixed order.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class DutyListJsonAdapter(moshi: Moshi) : JsonAdapter<DutyList>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "name", "rate", "rateType", "type", "value"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * This adapter is used for both rate and value, and the int adapter below is used for both
     * rateType and type.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "rate")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rateType")

    /**
     * Volatile lets a constructor looked up on one thread be seen by the others. Two threads may
     * both do the lookup, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<DutyList>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("DutyList").append(')')
    }

    override fun fromJson(reader: JsonReader): DutyList {
        var code: String? = null
        var name: String? = null
        var rate: Double? = null
        var rateType: Int? = null
        var type: Int? = null
        var value_: Double? = null
        // Starts with all 32 bits set. Each key that is found clears its own bit, from bit 0 for
        // code to bit 5 for value. If a key appears twice it clears the same bit again, and the
        // later value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    rate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    rateType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    value_ = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    // Names that are not in options, such as an extra id key, are skipped together
                    // with their values, so unknown fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means bits 0 to 5 are all cleared, so all six keys appeared, even if some of
        // them held an explicit JSON null.
        if (mask0 == 0xffffffc0.toInt()) {
            return DutyList(code, name, rate, rateType, type, value_)
        } else {
            // Missing fields are filled with their defaults through the synthetic default-args constructor.
            val localConstructor: Constructor<DutyList> = this.constructorRef
                ?: DutyList::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Double::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // A set bit tells the constructor to use that parameter's default. For example, if
            // only code and rate are present, mask0 is -1 with bits 0 and 2 cleared, which is
            // 0xfffffffa or -6. Name, rateType, type and value then take their defaults, which are
            // all null. The last null fills the marker parameter.
            return localConstructor.newInstance(code, name, rate, rateType, type, value_, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DutyList?) {
        if (value_ == null) {
            // A null instance is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("code")
            nullableStringAdapter.toJson(writer, value_.code)
            writer.name("name")
            nullableStringAdapter.toJson(writer, value_.name)
            writer.name("rate")
            nullableDoubleAdapter.toJson(writer, value_.rate)
            writer.name("rateType")
            nullableIntAdapter.toJson(writer, value_.rateType)
            writer.name("type")
            nullableIntAdapter.toJson(writer, value_.type)
            writer.name("value")
            nullableDoubleAdapter.toJson(writer, value_.value)
            writer.endObject()
        }
    }
}
