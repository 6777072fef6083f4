/*
 * Converts Appeal objects to and from JSON with Moshi across 21 keys, using three shared adapters:
 * nullable Long for id, statusId, typeId and countRow, nullable Boolean for readOnly and nullable
 * String for the rest. fromJson reads one object, stores each recognised key's value in a local
 * and clears that key's bit in mask0. It then builds the Appeal either directly or through
 * Kotlin's default-argument constructor, so that absent keys receive Appeal's own defaults. That
 * constructor is looked up by reflection once and cached in constructorRef. toJson writes every
 * key in the same order as the options list.
 */
package com.zensazo.smartcustoms.data.appeal

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppealJsonAdapter(moshi: Moshi) : JsonAdapter<Appeal>() {
    /**
     * Position in this list is the index selectName returns, the bit cleared in mask0 (index i
     * clears 1 shl i) and the constructor parameter slot; adding or reordering a key means
     * updating all of these plus the -2097152 check together.
     */
    private val options: Options =
        Options.of(
            "id",
            "statusId",
            "statusName",
            "typeId",
            "typeName",
            "note",
            "fullName",
            "custName",
            "insertDate",
            "fileName",
            "actualNo",
            "drDate",
            "answerActualNo",
            "answerDrDate",
            "answerSystemNo",
            "answerFileName",
            "additionalFileName",
            "executiveUserName",
            "executiveUserNumber",
            "readOnly",
            "countRow"
        )

    /**
     * Boxed Long class so JSON null maps to a null value; this one instance serves all four Long
     * fields despite the id label.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by all 16 String fields; JSON null comes back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "statusName")

    /**
     * Boxed for the same reason as the Long adapter, so a JSON null for readOnly yields null
     * rather than failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "readOnly")

    /**
     * Constructor found lazily and kept across calls; volatile so that a value stored by one
     * thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Appeal>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Appeal)"

    /**
     * Reads one JSON object into an Appeal; values for keys missing from the input are left to
     * Appeal's defaults through the mask below.
     */
    override fun fromJson(reader: JsonReader): Appeal {
        var id: Long? = null
        var statusId: Long? = null
        var statusName: String? = null
        var typeId: Long? = null
        var typeName: String? = null
        var note: String? = null
        var fullName: String? = null
        var custName: String? = null
        var insertDate: String? = null
        var fileName: String? = null
        var actualNo: String? = null
        var drDate: String? = null
        var answerActualNo: String? = null
        var answerDrDate: String? = null
        var answerSystemNo: String? = null
        var answerFileName: String? = null
        var additionalFileName: String? = null
        var executiveUserName: String? = null
        var executiveUserNumber: String? = null
        var readOnly: Boolean? = null
        var countRow: Long? = null
        // All bits start set; a set bit marks a key not yet read, and only the low 21 bits
        // correspond to fields.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not one of the 21 keys, so it is skipped together with its
            // value, including any nested object or array.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here still clears the bit, so Appeal receives an explicit null
                    // rather than its default.
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    statusId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    statusName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    typeId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    typeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    custName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    insertDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    fileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    actualNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    drDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    answerActualNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    answerDrDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    answerSystemNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    answerFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    additionalFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    executiveUserName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }

                18 -> {
                    executiveUserNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }

                19 -> {
                    // readOnly is index 19 and clears bit 524288 (1 shl 19).
                    readOnly = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }

                20 -> {
                    // countRow is last, at index 20, and clears bit 1048576; after it every field
                    // bit has been accounted for.
                    countRow = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
            }
        }
        reader.endObject()
        // -2097152 equals -(1 shl 21), which is -1 with bits 0 to 20 cleared; it is reached only
        // when all 21 keys appeared, so the primary constructor can take every value.
        return if (mask0 == -2097152) {
            Appeal(
                id = id,
                statusId = statusId,
                statusName = statusName,
                typeId = typeId,
                typeName = typeName,
                note = note,
                fullName = fullName,
                custName = custName,
                insertDate = insertDate,
                fileName = fileName,
                actualNo = actualNo,
                drDate = drDate,
                answerActualNo = answerActualNo,
                answerDrDate = answerDrDate,
                answerSystemNo = answerSystemNo,
                answerFileName = answerFileName,
                additionalFileName = additionalFileName,
                executiveUserName = executiveUserName,
                executiveUserNumber = executiveUserNumber,
                readOnly = readOnly,
                countRow = countRow
            )
        } else {
            // Parameter types must list Appeal's 21 properties in declaration order, boxed where
            // nullable, followed by the Int mask and the DefaultConstructorMarker that Kotlin adds
            // to constructors with default arguments.
            val localConstructor: Constructor<Appeal> =
                this.constructorRef ?: Appeal::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // Example: an object missing only countRow leaves mask0 at -2097152 + 1048576 =
            // -1048576; bit 20 is set, so countRow takes Appeal's default while the other 20
            // values pass through. The trailing null fills the marker slot.
            localConstructor.newInstance(
                id, statusId, statusName, typeId,
                typeName, note, fullName, custName,
                insertDate, fileName, actualNo, drDate,
                answerActualNo, answerDrDate,
                answerSystemNo, answerFileName,
                additionalFileName, executiveUserName,
                executiveUserNumber, readOnly,
                countRow, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Appeal?) {
        // Throws for a null Appeal instead of writing JSON null; the nullSafe() wrapper handles
        // that case.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written even when its value is null; whether such keys appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("statusId")
        nullableLongAdapter.toJson(writer, value_.statusId)
        writer.name("statusName")
        nullableStringAdapter.toJson(writer, value_.statusName)
        writer.name("typeId")
        nullableLongAdapter.toJson(writer, value_.typeId)
        writer.name("typeName")
        nullableStringAdapter.toJson(writer, value_.typeName)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("custName")
        nullableStringAdapter.toJson(writer, value_.custName)
        writer.name("insertDate")
        nullableStringAdapter.toJson(writer, value_.insertDate)
        writer.name("fileName")
        nullableStringAdapter.toJson(writer, value_.fileName)
        writer.name("actualNo")
        nullableStringAdapter.toJson(writer, value_.actualNo)
        writer.name("drDate")
        nullableStringAdapter.toJson(writer, value_.drDate)
        writer.name("answerActualNo")
        nullableStringAdapter.toJson(writer, value_.answerActualNo)
        writer.name("answerDrDate")
        nullableStringAdapter.toJson(writer, value_.answerDrDate)
        writer.name("answerSystemNo")
        nullableStringAdapter.toJson(writer, value_.answerSystemNo)
        writer.name("answerFileName")
        nullableStringAdapter.toJson(writer, value_.answerFileName)
        writer.name("additionalFileName")
        nullableStringAdapter.toJson(writer, value_.additionalFileName)
        writer.name("executiveUserName")
        nullableStringAdapter.toJson(writer, value_.executiveUserName)
        writer.name("executiveUserNumber")
        nullableStringAdapter.toJson(writer, value_.executiveUserNumber)
        writer.name("readOnly")
        // readOnly goes through the Boolean adapter, while the four numeric fields use the Long
        // adapter.
        nullableBooleanAdapter.toJson(writer, value_.readOnly)
        writer.name("countRow")
        nullableLongAdapter.toJson(writer, value_.countRow)
        writer.endObject()
    }
}
