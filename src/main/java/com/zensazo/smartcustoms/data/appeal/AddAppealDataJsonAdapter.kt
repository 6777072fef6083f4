/*
 * Converts AddAppealData to and from JSON with Moshi. fromJson reads the eleven keys in any order
 * into locals and records in mask0 which constructor parameters were seen. It then builds the
 * object through the plain constructor, or, when a key was missing, through a defaults constructor
 * found by reflection and cached in constructorRef. toJson writes the same keys in a fixed order.
 * doc, fileName and additionalFileName never pass through this adapter, so they are null after a
 * read.
 */
package com.zensazo.smartcustoms.data.appeal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.File
import java.lang.reflect.Constructor

class AddAppealDataJsonAdapter(moshi: Moshi) : JsonAdapter<AddAppealData>() {
    /**
     * Positions in this list are the case labels of the when in fromJson, so reordering the names
     * requires renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("typeId", "destinationId",
            "note", "email", "phoneNumber", "fullName", "firmName", "positionName", "phonePrefix",
            "doc", "id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "typeId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "note")

    /**
     * Non-null String adapter used only for phonePrefix; fromJson turns a null it returns into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "phonePrefix")

    @Volatile
    private var constructorRef: Constructor<AddAppealData>? = null

    /**
     * Capacity 35 is the result's length: a 21-character prefix, the 13-character class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AddAppealData").append(')')
    }

    override fun fromJson(reader: JsonReader): AddAppealData {
        reader.beginObject()
        var typeId: kotlin.Long? = null
        var destinationId: kotlin.Long? = null
        var note: kotlin.String? = null
        var email: kotlin.String? = null
        var phoneNumber: kotlin.String? = null
        var fullName: kotlin.String? = null
        var firmName: kotlin.String? = null
        var positionName: kotlin.String? = null
        var phonePrefix: kotlin.String? = null
        var remoteFileName: kotlin.String? = null
        var id: kotlin.Long? = null
        // Every bit starts set; each key read clears the bit of its constructor parameter
        // position, so bits 5 (doc), 12 (fileName) and 13 (additionalFileName) are never cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    typeId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    destinationId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                6 -> {
                    firmName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                7 -> {
                    positionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                8 -> {
                    // An explicit null for phonePrefix throws, while a missing key leaves bit 9
                    // set and later yields the default +994.
                    phonePrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phonePrefix", "phonePrefix", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                9 -> {
                    remoteFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                10 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // With all eleven keys present, only bit 5 of the low twelve bits stays set, giving
        // 0xfffff020, and the plain constructor supplies the transient defaults.
        if (mask0 == 0xfffff020.toInt()) {
            return AddAppealData(
                    typeId = typeId,
                    destinationId = destinationId,
                    note = note,
                    email = email,
                    phoneNumber = phoneNumber,
                    fullName = fullName,
                    firmName = firmName,
                    positionName = positionName,
                    phonePrefix = phonePrefix as kotlin.String,
                    remoteFileName = remoteFileName,
                    id = id
            )
        } else {
            // Example: JSON without phonePrefix leaves bit 9 set, so this branch runs and the
            // constructor substitutes +994 for the null passed in.
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // The fourteen property types in declaration order, then the int mask and the
                // marker type, select the Kotlin defaults constructor.
                localConstructorRef = AddAppealData::
                class.java.getDeclaredConstructor(java.lang.Long::class.java, java.lang.Long::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, File::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, java.lang.Long::class.java, kotlin.String::class.java, kotlin.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // Nulls fill the transient slots and the final marker argument; set bits in the mask
            // make those parameters take their declared defaults.
            return localConstructorRef!!.newInstance(typeId, destinationId, note, email, phoneNumber,
                    null, fullName, firmName, positionName, phonePrefix, remoteFileName, id, null,
                    null, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddAppealData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties go through the nullable adapters; whether their names appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("typeId")
        nullableLongAdapter.toJson(writer, value_.typeId)
        writer.name("destinationId")
        nullableLongAdapter.toJson(writer, value_.destinationId)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("firmName")
        nullableStringAdapter.toJson(writer, value_.firmName)
        writer.name("positionName")
        nullableStringAdapter.toJson(writer, value_.positionName)
        writer.name("phonePrefix")
        stringAdapter.toJson(writer, value_.phonePrefix)
        writer.name("doc")
        nullableStringAdapter.toJson(writer, value_.remoteFileName)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
