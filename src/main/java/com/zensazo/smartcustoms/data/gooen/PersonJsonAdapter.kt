/*
 * Reads and writes Person as a JSON object of nine optional string keys through a single shared
 * string adapter. fromJson clears one mask bit per key it finds. When none are missing, it builds
 * Person directly. When any are missing, it passes the mask to the cached reflective defaults
 * constructor so those fields take their declared defaults. toJson emits all nine keys in the
 * order listed in options.
 */
package com.zensazo.smartcustoms.data.gooen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Person>() {
    /**
     * Index order must match the when branches and bit constants in fromJson: key n clears bit 1
     * shl n. Adding a key means appending it here, adding a branch, and changing the all-present
     * test value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("surname", "name", "fatherName", "birthDate", "serialNumber", "pin", "issuiAuthority", "issuingDate", "expiryDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "surname")

    /**
     * Lazily filled the first time a key is missing, then reused for later decodes. A race on
     * first use only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Person>? = null

    override fun fromJson(reader: JsonReader): Person {
        // All bits start set, and only the low nine are ever cleared, one per Person field.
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
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognised key leaves the name unread, so the name and then its value
                    // are skipped and the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Reading null still marks the key as present. A duplicate key replaces the
                    // earlier value without changing the mask.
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
            }
        }
        reader.endObject()
        // -512 equals -1 with bits 0 to 8 cleared, meaning all nine keys were present. Example:
        // JSON with only name gives -1 and ~0x02 = -3, so the defaults path runs.
        if (mask0 == -512) {
            return Person(
                surname = surname,
                name = name,
                fatherName = fatherName,
                birthDate = birthDate,
                serialNumber = serialNumber,
                pin = pin,
                issuiAuthority = issuiAuthority,
                issuingDate = issuingDate,
                expiryDate = expiryDate,
            )
        } else {
            // Some fields were absent: the synthetic defaults constructor fills them from the mask
            val localConstructor: Constructor<Person> = this.constructorRef ?: Person::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The nine field values come first, then the mask and a null marker. A set bit makes
            // the constructor use that field's default instead of the null passed in.
            return localConstructor.newInstance(
                surname, name, fatherName, birthDate, serialNumber, pin, issuiAuthority, issuingDate, expiryDate, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Person?) {
        // Null input throws rather than writing a JSON null, which is what the nullSafe wrapper
        // would do.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("surname")
        this.nullableStringAdapter.toJson(writer, value_.surname)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("fatherName")
        this.nullableStringAdapter.toJson(writer, value_.fatherName)
        writer.name("birthDate")
        this.nullableStringAdapter.toJson(writer, value_.birthDate)
        writer.name("serialNumber")
        this.nullableStringAdapter.toJson(writer, value_.serialNumber)
        writer.name("pin")
        this.nullableStringAdapter.toJson(writer, value_.pin)
        writer.name("issuiAuthority")
        this.nullableStringAdapter.toJson(writer, value_.issuiAuthority)
        writer.name("issuingDate")
        this.nullableStringAdapter.toJson(writer, value_.issuingDate)
        writer.name("expiryDate")
        this.nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.endObject()
    }

    /**
     * 28 is the exact result length: 21 for the prefix, 6 for the type name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Person").append(')') }
}
