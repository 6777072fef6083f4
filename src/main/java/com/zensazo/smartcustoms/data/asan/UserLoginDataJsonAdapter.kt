/*
 * Converts UserLoginData to and from JSON by handing each member to the adapter Moshi supplies for
 * its nested type. fromJson reads the top-level object, passes the token and certificate values to
 * those adapters, skips unknown keys and builds the result after the object closes. token is
 * required, and both a null and an absent token throw; certificate may be missing or null.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserLoginDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserLoginData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "certificate")

    private val tokenDataAdapter: JsonAdapter<UserLoginData.TokenData> =
        moshi.adapter(UserLoginData.TokenData::class.java, emptySet(), "token")

    /**
     * The certificate adapter is typed nullable because this member may be absent or null.
     */
    private val nullableCertificateDataAdapter: JsonAdapter<UserLoginData.CertificateData?> =
        moshi.adapter(UserLoginData.CertificateData::class.java, emptySet(), "certificate")


    override fun toString(): String =
            buildString(35) {
                append("GeneratedJsonAdapter(UserLoginData)")
            }

    override fun fromJson(reader: JsonReader): UserLoginData {
        var token: UserLoginData.TokenData? = null
        var certificate: UserLoginData.CertificateData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A token given as JSON null throws here at once; an absent token throws only when
                // the result is built.
                0 ->
                    token =
                            tokenDataAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("token", "token", reader)
                // There is no null check here, so a missing or null certificate is kept as null.
                1 -> certificate = nullableCertificateDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UserLoginData(
            token = token ?: throw Util.missingProperty("token", "token", reader),
                certificate =certificate
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserLoginData?) {
        // Null values are rejected, so a nullable UserLoginData must be written through
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        tokenDataAdapter.toJson(writer, value_.token)
        writer.name("certificate")
        nullableCertificateDataAdapter.toJson(writer, value_.certificate)
        writer.endObject()
    }
}
