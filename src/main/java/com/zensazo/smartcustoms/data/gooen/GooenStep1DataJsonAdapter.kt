/*
 * Converts GooenStep1Data to and from a JSON object with ten optional string keys, using one Moshi
 * string adapter for every value. fromJson accepts the keys in any order and records in a bitmask
 * which ones appeared. If all ten appeared, it calls the plain constructor. Otherwise it calls a
 * reflective defaults constructor, which is looked up once and kept in constructorRef. toJson
 * writes the same ten keys in a fixed order, and that cached constructor is the adapter's only
 * mutable state.
 */
package com.zensazo.smartcustoms.data.gooen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GooenStep1DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooenStep1Data>() {
    /**
     * The position of each key here is the index that selectName returns. Index n is also the mask
     * bit 1 shl n cleared below, so reordering these keys means renumbering both the when branches
     * and their bit constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("surname", "name", "fatherName", "birthDate", "serialNumber", "pin", "issuiAuthority", "issuingDate", "expiryDate", "address")

    /**
     * This one adapter decodes and encodes all ten fields, so giving one field different handling
     * needs a separate adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "surname")

    @Volatile
    private var constructorRef: Constructor<GooenStep1Data>? = null

    override fun fromJson(reader: JsonReader): GooenStep1Data {
        // Starts with every bit set, and each key read clears its own bit. Any set bit among the
        // low ten therefore marks a key missing from the input.
        var mask0 = -1
        reader.beginObject()

        var surname: String? = null
        var name: String? = null
        var fatherName: String? = null
        var birthDate: String? = null
        var serialNumber: String? = null
        var pin: String? = null
        var issuiAuthority: String? = null
        var issuingDate: String? = null
        var expiryDate: String? = null
        var address: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // is skipped before its value. Unknown keys are ignored, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null counts
                    // as present. A repeated key overwrites the earlier value, and its bit stays
                    // cleared.
                    surname = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    fatherName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }

                3 -> {
                    birthDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }

                4 -> {
                    serialNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    pin = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    issuiAuthority = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    issuingDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    expiryDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    address = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with the low ten bits cleared, so it means all ten keys were seen. Example:
        // input holding only surname and pin gives -1 and ~0x01 and ~0x20 = -34, which takes the
        // else branch.
        if (mask0 == -1024) {
            return GooenStep1Data(
                surname = surname,
                name = name,
                fatherName = fatherName,
                birthDate = birthDate,
                serialNumber = serialNumber,
                pin = pin,
                issuiAuthority = issuiAuthority,
                issuingDate = issuingDate,
                expiryDate = expiryDate,
                address = address,
            )
        } else {
            // Some fields were absent: the synthetic defaults constructor fills them from the mask
            val localConstructor: Constructor<GooenStep1Data> = this.constructorRef ?: GooenStep1Data::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Arguments follow the declared parameter order, then the mask and a null marker.
            // Fields still null here because their key was absent get replaced by their declared
            // defaults wherever their mask bit is set.
            return localConstructor.newInstance(
                surname, name, fatherName, birthDate, serialNumber, pin, issuiAuthority, issuingDate, expiryDate, address, mask0, null
            )
        }
    }

    /**
     * Every field is written in the same order as options, null ones included. Whether a null
     * name/value pair actually appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: GooenStep1Data?) {
        if (value == null) {
            // A null object is refused outright, so callers that may pass null must use the
            // nullSafe wrapper this message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("surname")
        this.nullableStringAdapter.toJson(writer, value.surname)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("fatherName")
        this.nullableStringAdapter.toJson(writer, value.fatherName)
        writer.name("birthDate")
        this.nullableStringAdapter.toJson(writer, value.birthDate)
        writer.name("serialNumber")
        this.nullableStringAdapter.toJson(writer, value.serialNumber)
        writer.name("pin")
        this.nullableStringAdapter.toJson(writer, value.pin)
        writer.name("issuiAuthority")
        this.nullableStringAdapter.toJson(writer, value.issuiAuthority)
        writer.name("issuingDate")
        this.nullableStringAdapter.toJson(writer, value.issuingDate)
        writer.name("expiryDate")
        this.nullableStringAdapter.toJson(writer, value.expiryDate)
        writer.name("address")
        this.nullableStringAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 characters of prefix, 14 of type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("GooenStep1Data").append(')') }
}
