/*
 * Reads and writes SenderData as a JSON object of seven keys, each handled by one of three
 * nullable adapters for Int, String and Boolean. While reading, a bit mask records which keys
 * appeared. If all seven did, the primary constructor is called directly. Otherwise Kotlin's
 * default-argument constructor is found by reflection, cached, and given the mask, so omitted
 * properties take their declared defaults. Writing always emits all seven keys in declaration
 * order.
 */
package com.zensazo.smartcustoms.data.parcels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SenderDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SenderData>() {
    /**
     * Index order here drives the when branches in fromJson: carrierCompany is 0 and trackingId is
     * 6, and mask bit n belongs to index n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carrierCompany",
        "companyName",
        "isLocalCompany",
        "country",
        "countryName",
        "name",
        "trackingId"
    )

    /**
     * Shared by carrierCompany and country, just as the String adapter is shared by all four text
     * properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "carrierCompany")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "companyName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLocalCompany")

    @Volatile
    private var constructorRef: Constructor<SenderData>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SenderData").append(')')
    }

    override fun fromJson(reader: JsonReader): SenderData {
        var carrierCompany: Int? = null
        var companyName: String? = null
        var isLocalCompany: Boolean? = null
        var country: Int? = null
        var countryName: String? = null
        var name: String? = null
        var trackingId: String? = null
        // A set bit marks a property that was absent from the JSON and takes its default value
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key given as JSON null still clears its bit, so null is passed as a supplied value
            // rather than as the default; a repeated key clears the same bit again, and the later
            // value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { carrierCompany = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv() }
                1 -> { companyName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv() }
                2 -> { isLocalCompany = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv() }
                3 -> { country = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv() }
                4 -> { countryName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv() }
                5 -> { name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv() }
                6 -> { trackingId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv() }
            }
        }
        reader.endObject()
        // 0xFFFFFF80 is -1 with the low seven bits cleared, meaning every key was present.
        // Example: JSON holding only name and trackingId clears bits 5 and 6, leaving 0xFFFFFF9F.
        // The reflective path then runs, and bits 0 to 4 make the first five properties take their
        // defaults.
        if (mask == 0xFFFFFF80.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SenderData(
                carrierCompany = carrierCompany,
                companyName = companyName,
                isLocalCompany = isLocalCompany,
                country = country,
                countryName = countryName,
                name = name,
                trackingId = trackingId,
            )
        } else {
            var localConstructor: Constructor<SenderData>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the seven property types, boxed because they are
                // nullable, followed by the int mask and the marker type Kotlin appends to a
                // default-argument constructor; it must change whenever a property is added,
                // removed or retyped.
                localConstructor = SenderData::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter, which carries no data.
            return localConstructor!!.newInstance(
                carrierCompany,
                companyName,
                isLocalCompany,
                country,
                countryName,
                name,
                trackingId,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SenderData?) {
        // Null input is refused; a nullSafe() wrapper lets callers write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carrierCompany")
        nullableIntAdapter.toJson(writer, value_.carrierCompany)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("isLocalCompany")
        nullableBooleanAdapter.toJson(writer, value_.isLocalCompany)
        writer.name("country")
        nullableIntAdapter.toJson(writer, value_.country)
        writer.name("countryName")
        nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.endObject()
    }
}
