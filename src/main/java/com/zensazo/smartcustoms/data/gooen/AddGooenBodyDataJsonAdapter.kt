/*
 * Converts AddGooenBodyData to and from JSON with Moshi, using one nullable String adapter for all
 * eleven fields and the JSON name pin for pinOrDocumentNumber. fromJson reads values into locals
 * and clears one mask bit per field seen, where bit i matches option index i and constructor
 * parameter i. When every field was present it calls the normal constructor. Otherwise a cached
 * synthetic constructor applies the declared default for each parameter whose bit is still set.
 * toJson writes all eleven names in declaration order.
 */
package com.zensazo.smartcustoms.data.gooen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddGooenBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddGooenBodyData>() {

    /**
     * selectName returns these indices, so their order must match both the when branches and the
     * mask bits; a new field needs an entry here, a branch, a bit, a constructor parameter and a
     * toJson write.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "birthDate",     // 0
        "countryId",     // 1
        "expiryDate",    // 2
        "fatherName",    // 3
        "issueAuthority",// 4
        "issuingDate",   // 5
        "name",          // 6
        "pin",           // 7
        "surname",       // 8
        "serialNumber",  // 9
        "address"        // 10
    )

    /**
     * Shared by all eleven properties, since each is String?; the name argument labels errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "birthDate"
    )

    @Volatile
    private var constructorRef: Constructor<AddGooenBodyData>? = null

    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(AddGooenBodyData)") }

    override fun fromJson(reader: JsonReader): AddGooenBodyData {
        // All bits set means every parameter takes its default. Example: a body with only
        // birthDate and pin gives -1 and not 1 and not 128 = -130, so countryId becomes "" and the
        // other unread fields become null.
        var mask0 = -1

        var birthDate: String? = null
        var countryId: String? = null
        var expiryDate: String? = null
        var fatherName: String? = null
        var issueAuthority: String? = null
        var issuingDate: String? = null
        var name: String? = null
        var pin: String? = null
        var surname: String? = null
        var serialNumber: String? = null
        var address: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name returns -1 and is skipped with its value; a repeated name overwrites
            // the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }

                0 -> {
                    birthDate = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null birthDate stays
                    // null instead of becoming the empty-string default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    countryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    expiryDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    fatherName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    issueAuthority = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    issuingDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    pin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    surname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    serialNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    // Bit 1024 is the last field; clearing bits 1 through 1024 leaves -1 and not
                    // 2047, which is -2048.
                    mask0 = mask0 and 1024.inv()
                }
            }
        }
        reader.endObject()

        // If all 11 fields were read, mask0 will be -2048 and we return the primary constructor result.
        if (mask0 == -2048) {
            return AddGooenBodyData(
                birthDate = birthDate,
                countryId = countryId,
                expiryDate = expiryDate,
                fatherName = fatherName,
                issueAuthority = issueAuthority,
                issuingDate = issuingDate,
                name = name,
                pinOrDocumentNumber = pin,
                surname = surname,
                serialNumber = serialNumber,
                address = address
            )
        }

        // Otherwise build using the synthetic defaults constructor.
        val ctor = constructorRef
            ?: AddGooenBodyData::class.java.getDeclaredConstructor(
                String::class.java, // birthDate
                String::class.java, // countryId
                String::class.java, // expiryDate
                String::class.java, // fatherName
                String::class.java, // issueAuthority
                String::class.java, // issuingDate
                String::class.java, // name
                String::class.java, // pin (mapped to pinOrDocumentNumber)
                String::class.java, // surname
                String::class.java, // serialNumber
                String::class.java, // address
                Int::class.javaPrimitiveType, // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // mask0 selects which arguments are replaced by defaults; the final null fills the marker
        // parameter, which takes no real value.
        return ctor.newInstance(
            birthDate,
            countryId,
            expiryDate,
            fatherName,
            issueAuthority,
            issuingDate,
            name,
            pin,
            surname,
            serialNumber,
            address,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AddGooenBodyData?) {
        // Null has no object to write, so callers must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val data = value
        writer.beginObject()

        writer.name("birthDate")
        nullableStringAdapter.toJson(writer, data.birthDate)

        writer.name("countryId")
        nullableStringAdapter.toJson(writer, data.countryId)

        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, data.expiryDate)

        writer.name("fatherName")
        nullableStringAdapter.toJson(writer, data.fatherName)

        writer.name("issueAuthority")
        nullableStringAdapter.toJson(writer, data.issueAuthority)

        writer.name("issuingDate")
        nullableStringAdapter.toJson(writer, data.issuingDate)

        writer.name("name")
        nullableStringAdapter.toJson(writer, data.name)

        writer.name("pin")
        nullableStringAdapter.toJson(writer, data.pinOrDocumentNumber) // preserved Json name "pin"

        writer.name("surname")
        nullableStringAdapter.toJson(writer, data.surname)

        writer.name("serialNumber")
        nullableStringAdapter.toJson(writer, data.serialNumber)

        writer.name("address")
        nullableStringAdapter.toJson(writer, data.address)

        writer.endObject()
    }
}
