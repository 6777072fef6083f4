/*
 * Converts PersonInfoData to and from a JSON object keyed by its five property names, using one
 * nullable String adapter from moshi for every field. Reading fills local variables key by key and
 * builds the record after endObject, while writing emits all five keys in a fixed order.
 */
package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PersonInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonInfoData>() {
    /**
     * The order here fixes the indexes that selectName returns, so 0 is name and 4 is birthDate;
     * reorder the when branches along with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "surname", "patronymic",
            "sex", "birthDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * 36 is the exact length of the result: 21 prefix characters, 14 for the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("PersonInfoData").append(')') }

    override fun fromJson(reader: JsonReader): PersonInfoData {
        var name: String? = null
        var surname: String? = null
        var patronymic: String? = null
        var sex: String? = null
        var birthDate: String? = null
        reader.beginObject();
    	while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values; a repeated key
            // keeps its last value, and an absent key stays null.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> surname = nullableStringAdapter.fromJson(reader)
                2 -> patronymic = nullableStringAdapter.fromJson(reader)
                3 -> sex = nullableStringAdapter.fromJson(reader)
                4 -> birthDate = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return PersonInfoData(
            name = name,
            surname = surname,
            patronymic = patronymic,
            sex = sex,
            birthDate = birthDate
        )
    }

    override fun toJson(writer: JsonWriter, data: PersonInfoData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, data.name)
        writer.name("surname")
        nullableStringAdapter.toJson(writer, data.surname)
        writer.name("patronymic")
        nullableStringAdapter.toJson(writer, data.patronymic)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, data.sex)
        writer.name("birthDate")
        nullableStringAdapter.toJson(writer, data.birthDate)
        writer.endObject()
    }
}
