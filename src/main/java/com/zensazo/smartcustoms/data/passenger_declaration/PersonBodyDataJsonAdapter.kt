/*
 * Converts PersonBodyData to and from a JSON object with nine keys, for use through Moshi. Reading
 * matches each key by its index in options, decodes it with one of two shared nullable adapters
 * and clears one bit of a presence mask; unknown keys are skipped. When every key was seen, the
 * primary constructor is called directly. Otherwise a constructor found by reflection receives the
 * mask, so absent properties keep their defaults, and that constructor is cached in
 * constructorRef. Writing emits the same nine keys in the same order.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor

class PersonBodyDataJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<PersonBodyData>() {

    /**
     * Key order here fixes the indices that selectName returns, so the when branches in fromJson
     * must follow the same order; inserting a key shifts every later index.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "isAdult", "passportNo", "surname", "name", "fatherName", "citizenship", "birthDate",
            "phoneNo", "pin"
        )

    private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAdult")

    /**
     * One instance serves all eight String properties, from passportNo through pin.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "passportNo")

    @Volatile
    private var constructorRef: Constructor<PersonBodyData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PersonBodyData)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): PersonBodyData {
        reader.beginObject()
        // Each bit cleared here marks a property that was present in the JSON.
        var mask0 = -1
        var isAdult: Boolean? = null
        var passportNo: String? = null
        var surname: String? = null
        var name: String? = null
        var fatherName: String? = null
        var citizenship: String? = null
        var birthDate: String? = null
        var phoneNo: String? = null
        var pin: String? = null
        // A key that appears twice is decoded twice, and the later value overwrites the earlier
        // one; its mask bit is simply cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    isAdult = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    passportNo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    surname = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    fatherName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    citizenship = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    birthDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    phoneNo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    pin = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all nine bits 0x1 through 0x100 from -1 gives ~0x1FF, which is -512. If pin was
        // absent, bit 0x100 stays set and mask0 is -256, so this test fails. An explicit JSON null
        // still counts as present and stays null rather than taking a default.
        if (mask0 == -512) {
            return PersonBodyData(
                isAdult = isAdult,
                passportNo = passportNo,
                surname = surname,
                name = name,
                fatherName = fatherName,
                citizenship = citizenship,
                birthDate = birthDate,
                phoneNo = phoneNo,
                pin = pin
            )
        }
        // Some properties were absent: use the defaults constructor so they keep their default values.
        val localConstructor: Constructor<PersonBodyData> = this.constructorRef
            ?: PersonBodyData::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The two nulls after pin fill the remaining constructor parameters. Their mask bits,
        // 0x200 and 0x400, are still set from the initial -1, so Kotlin's defaults constructor
        // gives them their default values too. The final null fills the marker parameter.
        return localConstructor.newInstance(
            isAdult, passportNo, surname, name, fatherName, citizenship, birthDate, phoneNo, pin,
            null, null, mask0, null
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: PersonBodyData?) {
        if (value_ == null) {
            // Null input is rejected here; callers that need to write null wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written in options order. Null properties still go through the
        // nullable adapters, so whether they appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("isAdult")
        this.nullableBooleanAdapter.toJson(writer, value_.isAdult)
        writer.name("passportNo")
        this.nullableStringAdapter.toJson(writer, value_.passportNo)
        writer.name("surname")
        this.nullableStringAdapter.toJson(writer, value_.surname)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("fatherName")
        this.nullableStringAdapter.toJson(writer, value_.fatherName)
        writer.name("citizenship")
        this.nullableStringAdapter.toJson(writer, value_.citizenship)
        writer.name("birthDate")
        this.nullableStringAdapter.toJson(writer, value_.birthDate)
        writer.name("phoneNo")
        this.nullableStringAdapter.toJson(writer, value_.phoneNo)
        writer.name("pin")
        this.nullableStringAdapter.toJson(writer, value_.pin)
        writer.endObject()
    }
}
