/*
 * Converts EQueueDetailsData to and from a JSON object whose 26 keys are listed in options, using
 * one shared nullable adapter for each value type (Int, String, Double). toJson writes the keys in
 * a fixed order. fromJson accepts the keys in any order and records which ones appeared in a bit
 * mask. It then builds the object through the plain constructor when every key was present, or
 * otherwise through Kotlin's default-argument constructor, which it finds by reflection once and
 * caches in constructorRef. That cached constructor is the only state kept between calls.
 */
package com.zensazo.smartcustoms.data.e_queue

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EQueueDetailsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EQueueDetailsData>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting or reordering a name means renumbering those branches and
     * their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "RegistrationSource", "QueueType",
        "UserId", "Status", "BorderStatus",
        "Code", "CustomsCode", "Direction",
        "FullName", "Cityzenship", "DocumentType",
        "DocumentNumber", "BirthDate", "PhoneCode",
        "PhoneNumber", "AutoType", "AutoModel",
        "AutoPlateNo", "ShassiNo", "OwnerCountry",
        "IssueYear", "OrderDay", "TimeFrom",
        "TimeTo", "AdultsCount", "TotalPayment"
    )

    /**
     * Each adapter serves every field of its type, so QueueType and AdultsCount go through the
     * same Int adapter as RegistrationSource.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "RegistrationSource")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "UserId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "TotalPayment")

    @Volatile
    private var constructorRef: Constructor<EQueueDetailsData>? = null

    /**
     * The capacity 39 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(EQueueDetailsData)") }

    override fun toJson(writer: JsonWriter, value: EQueueDetailsData?) {
        // A null object is rejected rather than written as JSON null; callers that need JSON null
        // must use the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options, each from its matching property. The two
        // constructor parameters that have no key are never written, so a round trip gives them
        // their defaults again.
        writer.name("RegistrationSource")
        this.nullableIntAdapter.toJson(writer, value.registrationSource)
        writer.name("QueueType")
        this.nullableIntAdapter.toJson(writer, value.queueType)
        writer.name("UserId")
        this.nullableStringAdapter.toJson(writer, value.userId)
        writer.name("Status")
        this.nullableStringAdapter.toJson(writer, value.status)
        writer.name("BorderStatus")
        this.nullableStringAdapter.toJson(writer, value.borderStatus)
        writer.name("Code")
        this.nullableStringAdapter.toJson(writer, value.code)
        writer.name("CustomsCode")
        this.nullableStringAdapter.toJson(writer, value.customsCode)
        writer.name("Direction")
        this.nullableStringAdapter.toJson(writer, value.direction)
        writer.name("FullName")
        this.nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("Cityzenship")
        this.nullableStringAdapter.toJson(writer, value.cityzenship)
        writer.name("DocumentType")
        this.nullableStringAdapter.toJson(writer, value.documentType)
        writer.name("DocumentNumber")
        this.nullableStringAdapter.toJson(writer, value.documentNumber)
        writer.name("BirthDate")
        this.nullableStringAdapter.toJson(writer, value.birthDate)
        writer.name("PhoneCode")
        this.nullableStringAdapter.toJson(writer, value.phoneCode)
        writer.name("PhoneNumber")
        this.nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("AutoType")
        this.nullableStringAdapter.toJson(writer, value.autoType)
        writer.name("AutoModel")
        this.nullableStringAdapter.toJson(writer, value.autoModel)
        writer.name("AutoPlateNo")
        this.nullableStringAdapter.toJson(writer, value.autoPlateNo)
        writer.name("ShassiNo")
        this.nullableStringAdapter.toJson(writer, value.shassiNo)
        writer.name("OwnerCountry")
        this.nullableStringAdapter.toJson(writer, value.ownerCountry)
        writer.name("IssueYear")
        this.nullableStringAdapter.toJson(writer, value.issueYear)
        writer.name("OrderDay")
        this.nullableStringAdapter.toJson(writer, value.orderDay)
        writer.name("TimeFrom")
        this.nullableStringAdapter.toJson(writer, value.timeFrom)
        writer.name("TimeTo")
        this.nullableStringAdapter.toJson(writer, value.timeTo)
        writer.name("AdultsCount")
        this.nullableIntAdapter.toJson(writer, value.adultsCount)
        writer.name("TotalPayment")
        this.nullableDoubleAdapter.toJson(writer, value.totalPayment)
        writer.endObject()
    }

    /**
     * Reads one JSON object. Missing, unknown and duplicate keys are all accepted, and a repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): EQueueDetailsData {
        reader.beginObject()
        // Each local starts null, so a key absent from the input leaves null here and relies on
        // its mask bit to pick the constructor default instead.
        var registrationSource: Int? = null
        var queueType: Int? = null
        var userId: String? = null
        var status: String? = null
        var borderStatus: String? = null
        var code: String? = null
        var customsCode: String? = null
        var direction: String? = null
        var fullName: String? = null
        var cityzenship: String? = null
        var documentType: String? = null
        var documentNumber: String? = null
        var birthDate: String? = null
        var phoneCode: String? = null
        var phoneNumber: String? = null
        var autoType: String? = null
        var autoModel: String? = null
        var autoPlateNo: String? = null
        var shassiNo: String? = null
        var ownerCountry: String? = null
        var issueYear: String? = null
        var orderDay: String? = null
        var timeFrom: String? = null
        var timeTo: String? = null
        var adultsCount: Int? = null
        var totalPayment: Double? = null
        // A set bit marks a constructor parameter that was not read and keeps its default value
        var mask0 = -1

        // Each pass consumes one name and its value. A branch clears its field's bit whether the
        // value read is null or not, so an explicit JSON null overrides the default while an
        // absent key does not.
        while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                // Branch n stores option n and clears bit n; for example, index 5 (Code) clears
                // 0x20, which is 1 shl 5.
                0 -> {
                    registrationSource = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    queueType = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    userId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    status = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    borderStatus = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    customsCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    direction = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    fullName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    cityzenship = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    documentType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    documentNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    birthDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    phoneCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    phoneNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    autoType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    autoModel = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    autoPlateNo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    shassiNo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    ownerCountry = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    issueYear = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    orderDay = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    timeFrom = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    timeTo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    adultsCount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                // Index 25 clears 0x4000000, which is bit 26, not bit 25. Constructor position 25
                // is a String with no JSON key, so bit 25 and bit 27 stay set on every read.
                25 -> {
                    totalPayment = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                -1 -> {
                    // selectName gives -1 for a name not in options and leaves that name unread,
                    // so both the name and its value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace once hasNext reports no more names.
        reader.endObject()
        // This constant has only bit 25 and bits 27 to 31 set, so it matches exactly when all 26
        // key bits were cleared, that is, when every key appeared at least once. If only UserId is
        // missing, bit 0x4 stays set, the values differ and the reflective branch runs.
        if (mask0 == -100663296) {
            // With every key present, only the two keyless parameters need defaults. The named
            // argument skips position 25, and the trailing position 27 is left out, so the Kotlin
            // constructor fills both itself.
            return EQueueDetailsData(registrationSource, queueType, userId, status, borderStatus,
                code, customsCode, direction, fullName, cityzenship, documentType, documentNumber,
            birthDate, phoneCode, phoneNumber, autoType, autoModel, autoPlateNo, shassiNo,
            ownerCountry, issueYear, orderDay, timeFrom, timeTo, adultsCount, totalPayment = totalPayment
            )
        } else {
            // The volatile field is read once into a local so that the null check and the call
            // below see the same reference.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The types list all 28 constructor parameters in declaration order, then the int
                // mask and the marker class that Kotlin's default-argument constructor takes. If
                // the data class's parameters change, this list must change with them, or the
                // lookup throws NoSuchMethodException.
                constructorRef = EQueueDetailsData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The arguments line up with the types above, with nulls at positions 25 and 27 and
            // for the marker. mask0 tells the constructor to replace every parameter whose bit is
            // still set, such as those two and any missing key, with its declared default.
            return constructorRef!!.newInstance(registrationSource, queueType, userId, status,
            borderStatus, code, customsCode, direction, fullName, cityzenship, documentType,
            documentNumber, birthDate, phoneCode, phoneNumber, autoType, autoModel, autoPlateNo,
            shassiNo, ownerCountry, issueYear, orderDay, timeFrom, timeTo, adultsCount, null,
            totalPayment, null, mask0, null)
        }
    }
}
