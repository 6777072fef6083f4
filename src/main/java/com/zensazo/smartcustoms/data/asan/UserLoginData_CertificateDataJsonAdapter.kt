/*
 * Converts UserLoginData.CertificateData to and from JSON. Both members are optional. fromJson
 * stores a list of AvailableCertificatesData and an untyped loginDetail as read, ignores unknown
 * keys, and never throws for absent or null values. toJson writes both names through the same two
 * adapters.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserLoginData_CertificateDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserLoginData.CertificateData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("certificates", "loginDetail")

    /**
     * A parameterized List type is needed so that Moshi picks an adapter that decodes each element
     * as AvailableCertificatesData rather than as a raw map.
     */
    private val nullableListOfAvailableCertificatesDataAdapter:
            JsonAdapter<List<AvailableCertificatesData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AvailableCertificatesData::class.java,
            ),
            emptySet(),
            "certificates",
        )

    /**
     * Asking for Any gives Moshi's generic adapter, which yields a map, list, string, double,
     * boolean or null depending on the JSON.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "loginDetail")

    override fun toString(): String =
            buildString(51) {
                append("GeneratedJsonAdapter(UserLoginData.CertificateData)")
            }

    override fun fromJson(reader: JsonReader): UserLoginData.CertificateData {
        var certificates: List<AvailableCertificatesData>? = null
        var loginDetail: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> certificates = nullableListOfAvailableCertificatesDataAdapter.fromJson(reader)
                // loginDetail keeps that untyped structure, so callers have to cast it themselves.
                1 -> loginDetail = nullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent and null members both arrive here as null, so both fields may be null in the
        // result.
        return UserLoginData.CertificateData(
            certificates = certificates,
                loginDetail =loginDetail
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserLoginData.CertificateData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("certificates")
        nullableListOfAvailableCertificatesDataAdapter.toJson(writer,
            value_.certificates
        )
        writer.name("loginDetail")
        nullableAnyAdapter.toJson(writer, value_.loginDetail)
        writer.endObject()
    }
}
