/*
 * Converts ProfileData to and from a JSON object for Moshi. The init block builds a key table and
 * looks up one Moshi adapter per value type. fromJson reads keys in any order, matches each
 * against the table by position and passes its value to the adapter for that type. toJson writes
 * all 29 keys back in a fixed order. Every field is nullable here, so a key that is absent or null
 * leaves that field null.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfileDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileData>() {
    /**
     * Key table built in init. selectName returns a key's position in this table, so the order of
     * names must match the 0 to 28 branches in fromJson exactly. A new field must be added at the
     * same index in both places.
     */
    private val options: JsonReader.Options
    /**
     * One adapter per value type, shared by every field of that type. The nullable types let a
     * JSON null come back as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    /**
     * Used only for greenCor, the one list-valued field.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>
    override fun toString(): String {
        // Capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for
        // ProfileData and 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("ProfileData")
            append(')')
        }
    }

    /**
     * Each local starts as null and keeps that value if its key never appears, so an empty object
     * {} yields a ProfileData with every field null. If a key repeats, the later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): ProfileData {
        var userId: String? = null
        var fullName: String? = null
        var name: String? = null
        var surname: String? = null
        var fatherName: String? = null
        var citizenship: String? = null
        var citizenshipName: String? = null
        var pinCode: String? = null
        var passportNumber: String? = null
        var address: String? = null
        var phone: String? = null
        var phoneNumberConfirmed: Boolean? = null
        var email: String? = null
        var emailConfirmed: Boolean? = null
        var birthDate: String? = null
        var image: String? = null
        var signatureNumber: String? = null
        var voen: String? = null
        var hasStamp: Int? = null
        var greenCor: List<String>? = null
        var kargo: Int? = null
        var eDolayi: Int? = null
        var eBirbasa: Int? = null
        var attestatNo: String? = null
        var attestatDate: String? = null
        var companyName: String? = null
        var companyAddress: String? = null
        var representation: String? = null
        var status: String? = null
        reader.beginObject()
        // Each pass consumes exactly one name and its value, which leaves the reader positioned at
        // the next key or at the closing brace.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // On -1 (no match), the name is not consumed, so it is skipped explicitly. Its
                    // whole value, including any nested object or array, is then skipped, which
                    // means unknown keys are ignored instead of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = this.nullableStringAdapter.fromJson(reader)
                1 -> fullName = this.nullableStringAdapter.fromJson(reader)
                2 -> name = this.nullableStringAdapter.fromJson(reader)
                3 -> surname = this.nullableStringAdapter.fromJson(reader)
                4 -> fatherName = this.nullableStringAdapter.fromJson(reader)
                5 -> citizenship = this.nullableStringAdapter.fromJson(reader)
                6 -> citizenshipName = this.nullableStringAdapter.fromJson(reader)
                7 -> pinCode = this.nullableStringAdapter.fromJson(reader)
                8 -> passportNumber = this.nullableStringAdapter.fromJson(reader)
                9 -> address = this.nullableStringAdapter.fromJson(reader)
                10 -> phone = this.nullableStringAdapter.fromJson(reader)
                // Boolean and Int fields go through boxed-type adapters, so JSON null is accepted.
                // A token the adapter cannot read as that type makes it throw and aborts the whole
                // parse.
                11 -> phoneNumberConfirmed = this.nullableBooleanAdapter.fromJson(reader)
                12 -> email = this.nullableStringAdapter.fromJson(reader)
                13 -> emailConfirmed = this.nullableBooleanAdapter.fromJson(reader)
                14 -> birthDate = this.nullableStringAdapter.fromJson(reader)
                15 -> image = this.nullableStringAdapter.fromJson(reader)
                16 -> signatureNumber = this.nullableStringAdapter.fromJson(reader)
                17 -> voen = this.nullableStringAdapter.fromJson(reader)
                18 -> hasStamp = this.nullableIntAdapter.fromJson(reader)
                19 -> greenCor = this.nullableListOfStringAdapter.fromJson(reader)
                20 -> kargo = this.nullableIntAdapter.fromJson(reader)
                21 -> eDolayi = this.nullableIntAdapter.fromJson(reader)
                22 -> eBirbasa = this.nullableIntAdapter.fromJson(reader)
                23 -> attestatNo = this.nullableStringAdapter.fromJson(reader)
                24 -> attestatDate = this.nullableStringAdapter.fromJson(reader)
                25 -> companyName = this.nullableStringAdapter.fromJson(reader)
                26 -> companyAddress = this.nullableStringAdapter.fromJson(reader)
                27 -> representation = this.nullableStringAdapter.fromJson(reader)
                28 -> status = this.nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any enclosing
        // parser.
        reader.endObject()
        // Arguments are positional, so their order must match ProfileData's constructor
        // parameters. A mismatch would silently swap same-typed values such as name and surname
        // rather than fail.
        return ProfileData(
            userId, fullName, name, surname, fatherName, citizenship, citizenshipName, pinCode, passportNumber, address, phone, phoneNumberConfirmed, email, emailConfirmed, birthDate, image, signatureNumber, voen, hasStamp, greenCor, kargo, eDolayi, eBirbasa, attestatNo,
            attestatDate, companyName, companyAddress, representation, status
        )
    }

    /**
     * Throws rather than writing null, so callers that may pass null need the nullSafe() wrapper
     * named in the message. Otherwise it writes one object with the keys in the same order as the
     * key table, each value going through its type's adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        this.nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("fullName")
        this.nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("surname")
        this.nullableStringAdapter.toJson(writer, value_.surname)
        writer.name("fatherName")
        this.nullableStringAdapter.toJson(writer, value_.fatherName)
        writer.name("citizenship")
        this.nullableStringAdapter.toJson(writer, value_.citizenship)
        writer.name("citizenshipName")
        this.nullableStringAdapter.toJson(writer, value_.citizenshipName)
        writer.name("pinCode")
        this.nullableStringAdapter.toJson(writer, value_.pinCode)
        writer.name("passportNumber")
        this.nullableStringAdapter.toJson(writer, value_.passportNumber)
        writer.name("address")
        this.nullableStringAdapter.toJson(writer, value_.address)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("phoneNumberConfirmed")
        this.nullableBooleanAdapter.toJson(writer, value_.phoneNumberConfirmed)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.name("emailConfirmed")
        this.nullableBooleanAdapter.toJson(writer, value_.emailConfirmed)
        writer.name("birthDate")
        this.nullableStringAdapter.toJson(writer, value_.birthDate)
        writer.name("image")
        this.nullableStringAdapter.toJson(writer, value_.image)
        writer.name("signatureNumber")
        this.nullableStringAdapter.toJson(writer, value_.signatureNumber)
        writer.name("voen")
        this.nullableStringAdapter.toJson(writer, value_.voen)
        writer.name("hasStamp")
        this.nullableIntAdapter.toJson(writer, value_.hasStamp)
        writer.name("greenCor")
        // greenCor goes out as a JSON array of strings through the list adapter.
        this.nullableListOfStringAdapter.toJson(writer, value_.greenCor)
        writer.name("kargo")
        this.nullableIntAdapter.toJson(writer, value_.kargo)
        writer.name("eDolayi")
        this.nullableIntAdapter.toJson(writer, value_.eDolayi)
        writer.name("eBirbasa")
        this.nullableIntAdapter.toJson(writer, value_.eBirbasa)
        writer.name("attestatNo")
        this.nullableStringAdapter.toJson(writer, value_.attestatNo)
        writer.name("attestatDate")
        this.nullableStringAdapter.toJson(writer, value_.attestatDate)
        writer.name("companyName")
        this.nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("companyAddress")
        this.nullableStringAdapter.toJson(writer, value_.companyAddress)
        writer.name("representation")
        this.nullableStringAdapter.toJson(writer, value_.representation)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Runs at construction and assigns every private field, so fromJson and toJson can rely on all
     * of them being set.
     */
    init {
        val userIdKey = "userId"
        val fullNameKey = "fullName"
        val nameKey = "name"
        val surnameKey = "surname"
        val fatherNameKey = "fatherName"
        val citizenshipKey = "citizenship"
        val citizenshipNameKey = "citizenshipName"
        val pinCodeKey = "pinCode"
        val passportNumberKey = "passportNumber"
        val addressKey = "address"
        val phoneKey = "phone"
        val phoneNumberConfirmedKey = "phoneNumberConfirmed"
        val emailKey = "email"
        val emailConfirmedKey = "emailConfirmed"
        val birthDateKey = "birthDate"
        val imageKey = "image"
        val signatureNumberKey = "signatureNumber"
        val voenKey = "voen"
        val hasStampKey = "hasStamp"
        val greenCorKey = "greenCor"
        val kargoKey = "kargo"
        val eDolayiKey = "eDolayi"
        val eBirbasaKey = "eBirbasa"
        val attestatNoKey = "attestatNo"
        val attestatDateKey = "attestatDate"
        val companyNameKey = "companyName"
        val companyAddressKey = "companyAddress"
        val representationKey = "representation"
        val statusKey = "status"
        this.options = JsonReader.Options.of(userIdKey, fullNameKey, nameKey, surnameKey, fatherNameKey, citizenshipKey, citizenshipNameKey, pinCodeKey, passportNumberKey, addressKey, phoneKey, phoneNumberConfirmedKey, emailKey, emailConfirmedKey, birthDateKey, imageKey, signatureNumberKey, voenKey, hasStampKey, greenCorKey, kargoKey, eDolayiKey, eBirbasaKey, attestatNoKey, attestatDateKey, companyNameKey, companyAddressKey, representationKey, statusKey)
        // One String adapter serves all 22 string fields, even though only userId is named here.
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "userId")
        // javaObjectType selects boxed java.lang.Boolean (and java.lang.Integer on the next line),
        // so the adapter's type can hold null, unlike primitive boolean and int.
        this.nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "phoneNumberConfirmed")
        this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "hasStamp")
        // MutableList::class.java is java.util.List, so this asks Moshi for a List<String>
        // adapter.
        this.nullableListOfStringAdapter = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "greenCor"
        )
    }
}
