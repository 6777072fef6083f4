/*
 * Converts CheckDetailsBodyData to and from a JSON object with six string properties. toJson
 * always writes all six names. fromJson matches names against the precomputed options and records
 * in a bit mask which properties appeared. It then calls the primary constructor, or, if some
 * properties were missing, reflectively calls Kotlin's synthetic default-argument constructor so
 * those properties keep their defaults. That constructor is looked up once and cached in
 * constructorRef.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckDetailsBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckDetailsBodyData>() {

    /**
     * selectName returns the indexes 0 to 5 for these names in this order, and the when branches
     * in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "citizenship", "passportNumber", "birthDate",
        "phoneNumber", "password", "confirmPassword"
    )

    /**
     * One adapter serves all six properties, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "citizenship"
    )

    @Volatile
    private var constructorRef: Constructor<CheckDetailsBodyData>? = null

    override fun toJson(writer: JsonWriter, value_: CheckDetailsBodyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("citizenship")
        stringAdapter.toJson(writer, value_.citizenship)
        writer.name("passportNumber")
        stringAdapter.toJson(writer, value_.passportNumber)
        writer.name("birthDate")
        stringAdapter.toJson(writer, value_.birthDate)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("confirmPassword")
        stringAdapter.toJson(writer, value_.confirmPassword)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 42 equals the length of the appended text.
        return buildString(42) { append("GeneratedJsonAdapter(CheckDetailsBodyData)") }
    }

    override fun fromJson(reader: JsonReader): CheckDetailsBodyData {
        reader.beginObject()
        var citizenship: String? = null
        var passportNumber: String? = null
        var birthDate: String? = null
        var phoneNumber: String? = null
        var password: String? = null
        var confirmPassword: String? = null
        // Starts with every bit set. Bits 0x1 through 0x20 stand for the six properties in
        // declaration order, and each bit is cleared as its property is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are consumed together with their values, so unknown
                    // JSON properties are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected with the exception from Util.unexpectedNull rather
                    // than stored. A repeated name overwrites the earlier value.
                    citizenship = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "citizenship",
                            "citizenship",
                            reader
                        )
                    mask0 = mask0 and (0x1 as Int).inv()
                }
                1 -> {
                    passportNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "passportNumber",
                            "passportNumber",
                            reader
                        )
                    mask0 = mask0 and (0x2 as Int).inv()
                }
                2 -> {
                    birthDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "birthDate",
                            "birthDate",
                            reader
                        )
                    mask0 = mask0 and (0x4 as Int).inv()
                }
                3 -> {
                    phoneNumber =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "phoneNumber",
                            "phoneNumber",
                            reader
                        )
                    mask0 = mask0 and (0x8 as Int).inv()
                }
                4 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password",
                        "password",
                        reader
                    )
                    mask0 = mask0 and (0x10 as Int).inv()
                }
                5 -> {
                    confirmPassword =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "confirmPassword",
                            "confirmPassword",
                            reader
                        )
                    mask0 = mask0 and (0x20 as Int).inv()
                }
            }
        }
        reader.endObject()
        // If all six were read, only the low six bits are clear, giving 0xffffffc0. The casts to
        // String then succeed because a bit is cleared only after a non-null value was stored.
        if (mask0 == (0xffffffc0.toInt())) {
            // All parameters with defaults are set, invoke the constructor directly
            return CheckDetailsBodyData(
                citizenship = citizenship as String,
                passportNumber = passportNumber as String,
                birthDate = birthDate as String,
                phoneNumber = phoneNumber as String,
                password = password as String,
                confirmPassword = confirmPassword as String
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults
            var cst = constructorRef
            if (cst == null) {
                // The signature is the six Strings plus the int mask and the marker type that
                // Kotlin appends to its default-argument constructor.
                cst = CheckDetailsBodyData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = cst
            }
            // A set bit means the default is used. For input with only citizenship and password,
            // mask0 is 0xffffffee, so the other four properties get the empty-string default and
            // the null locals passed for them are ignored.
            return cst!!.newInstance(
                citizenship, passportNumber, birthDate, phoneNumber, password, confirmPassword, mask0, null
            )
        }
    }
}
