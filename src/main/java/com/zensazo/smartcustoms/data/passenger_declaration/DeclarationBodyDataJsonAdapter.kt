/*
 * Converts DeclarationBodyData to and from JSON with Moshi for the nine keys in options. Reading
 * clears one mask bit per key it finds. If all low nine bits are cleared, the plain constructor is
 * called; otherwise a cached reflective call lets the class defaults fill the keys that were never
 * seen. Writing emits all nine keys in options order.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeclarationBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeclarationBodyData>() {

    /**
     * List position fixes both the branch number and the mask bit: regime is 0 and bit 0,
     * flightNumber is 8 and bit 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("regime", "declarantBirthDate", "transportType", "countryFrom", "countryTo", "declarantDocNo", "isCarrier", "arrivalDate", "flightNumber")

    /**
     * Boxed Integer, so a JSON null yields null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "regime")

    /**
     * Shared by all seven String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "declarantBirthDate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCarrier")

    @Volatile
    private var constructorRef: Constructor<DeclarationBodyData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeclarationBodyData)"

    override fun fromJson(reader: JsonReader): DeclarationBodyData {
        reader.beginObject()
        var regime: Int? = null
        var declarantBirthDate: String? = null
        var transportType: String? = null
        var countryFrom: String? = null
        var countryTo: String? = null
        var declarantDocNo: String? = null
        var isCarrier: Boolean? = null
        var arrivalDate: String? = null
        var flightNumber: String? = null
        // Each property read clears its bit; bits still set fall back to the constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // when matches by value, so the -1 branch being last does not change which keys are
            // skipped.
            when (reader.selectName(this.options)) {
                0 -> {
                    // If regime is omitted, bit 0 stays set and the constructor default
                    // RegimeType.ENTERING.id applies. Sending "regime": null clears the bit, so
                    // the object gets null.
                    regime = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    declarantBirthDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    transportType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    countryFrom = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    countryTo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    declarantDocNo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isCarrier = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    arrivalDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    flightNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // An unknown key is skipped by name first, then by value, including any nested
                    // content.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is 0xfffffe00, which is -1 with bits 0 to 8 cleared, so this holds only when all
        // nine keys were read. JSON with only countryFrom and countryTo gives 0xffffffe7 and takes
        // the default path.
        return if (mask0 == -512) {
            DeclarationBodyData(
                regime = regime,
                declarantBirthDate = declarantBirthDate,
                transportType = transportType,
                countryFrom = countryFrom,
                countryTo = countryTo,
                declarantDocNo = declarantDocNo,
                isCarrier = isCarrier,
                arrivalDate = arrivalDate,
                flightNumber = flightNumber
            )
        } else {
            // The parameter types follow DeclarationBodyData's constructor order, then the Int
            // mask and the marker. Any change to the class's properties must be repeated here.
            val localConstructor: Constructor<DeclarationBodyData> = this.constructorRef
                ?: DeclarationBodyData::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        this.constructorRef = it
                    }
            // With mask 0xffffffe7, regime gets RegimeType.ENTERING.id, and the other unread
            // properties get their null defaults; the final null fills the marker slot.
            localConstructor.newInstance(
                regime,
                declarantBirthDate,
                transportType,
                countryFrom,
                countryTo,
                declarantDocNo,
                isCarrier,
                arrivalDate,
                flightNumber,
                mask0,
                null
            )
        }
    }

    /**
     * Null properties are written or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DeclarationBodyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regime")
        this.nullableIntAdapter.toJson(writer, value_.regime)
        writer.name("declarantBirthDate")
        this.nullableStringAdapter.toJson(writer, value_.declarantBirthDate)
        writer.name("transportType")
        this.nullableStringAdapter.toJson(writer, value_.transportType)
        writer.name("countryFrom")
        this.nullableStringAdapter.toJson(writer, value_.countryFrom)
        writer.name("countryTo")
        this.nullableStringAdapter.toJson(writer, value_.countryTo)
        writer.name("declarantDocNo")
        this.nullableStringAdapter.toJson(writer, value_.declarantDocNo)
        writer.name("isCarrier")
        this.nullableBooleanAdapter.toJson(writer, value_.isCarrier)
        writer.name("arrivalDate")
        this.nullableStringAdapter.toJson(writer, value_.arrivalDate)
        writer.name("flightNumber")
        this.nullableStringAdapter.toJson(writer, value_.flightNumber)
        writer.endObject()
    }
}
