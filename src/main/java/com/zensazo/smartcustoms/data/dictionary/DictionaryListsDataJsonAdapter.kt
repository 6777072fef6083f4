/*
 * Reads and writes one JSON object that holds thirteen optional lists of DictionaryData entries,
 * such as countries, currencies, customs offices and transport types. Every list uses the same
 * element type, so one shared list adapter handles all of them. When reading, each key is matched
 * by its position in the options table and stored in a local variable, and keys the table does not
 * contain are ignored. After that the constructor is called directly, with no default handling.
 * When writing, all thirteen keys are emitted in the same fixed order as the options table.
 */
package com.zensazo.smartcustoms.data.dictionary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DictionaryListsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DictionaryListsData>() {
    /**
     * The position of each name here is the index that selectName returns, so the `when` branches
     * in fromJson depend on this order; inserting a name in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Countries", "Currencies", "CurrencyList", "MainUnits", "MainCurrenciesList",
        "PhoneCodes", "CountriesForRegistration", "Customs", "AutoCategories",
        "AutoEngineTypes", "TransportReason", "TransportTypes", "GovDepts"
    )

    /**
     * The list and its elements are both nullable, so a JSON null list and null entries inside a
     * list are both accepted instead of failing.
     */
    private val nullableListOfNullableDictionaryDataAdapter: JsonAdapter<List<DictionaryData?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DictionaryData::class.java
            ), emptySet(), "Countries"
        )

    /**
     * The capacity 41 is exactly the length of the fixed text, so the builder never needs to grow.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(DictionaryListsData)") }

    override fun fromJson(reader: JsonReader): DictionaryListsData {
        reader.beginObject()
        var countries: List<DictionaryData?>? = null
        var currencies: List<DictionaryData?>? = null
        var currencyList: List<DictionaryData?>? = null
        var mainUnits: List<DictionaryData?>? = null
        var mainCurrenciesList: List<DictionaryData?>? = null
        var phoneCodes: List<DictionaryData?>? = null
        var countriesForRegistration: List<DictionaryData?>? = null
        var customs: List<DictionaryData?>? = null
        var autoCategories: List<DictionaryData?>? = null
        var autoEngineTypes: List<DictionaryData?>? = null
        var transportReason: List<DictionaryData?>? = null
        var transportTypes: List<DictionaryData?>? = null
        var govDepts: List<DictionaryData?>? = null
        // A key that is absent keeps its list as null. If a key appears twice, the later value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key needs both its name and its value consumed, so that the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> countries = nullableListOfNullableDictionaryDataAdapter.fromJson(reader)
                1 -> currencies = nullableListOfNullableDictionaryDataAdapter.fromJson(reader)
                2 -> currencyList = nullableListOfNullableDictionaryDataAdapter.fromJson(reader)
                3 -> mainUnits = nullableListOfNullableDictionaryDataAdapter.fromJson(reader)
                4 -> mainCurrenciesList =
                    nullableListOfNullableDictionaryDataAdapter.fromJson(reader)

                5 -> phoneCodes = nullableListOfNullableDictionaryDataAdapter.fromJson(reader)
                6 -> countriesForRegistration =
                    nullableListOfNullableDictionaryDataAdapter.fromJson(reader)

                7 -> customs = nullableListOfNullableDictionaryDataAdapter.fromJson(reader)
                8 -> autoCategories = nullableListOfNullableDictionaryDataAdapter.fromJson(reader)
                9 -> autoEngineTypes = nullableListOfNullableDictionaryDataAdapter.fromJson(reader)
                10 -> transportReason = nullableListOfNullableDictionaryDataAdapter.fromJson(reader)
                11 -> transportTypes = nullableListOfNullableDictionaryDataAdapter.fromJson(reader)
                12 -> govDepts = nullableListOfNullableDictionaryDataAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // No field is required, so a JSON object of `{}` still produces an instance in which all
        // thirteen lists are null.
        return DictionaryListsData(
            countries,
            currencies,
            currencyList,
            mainUnits,
            mainCurrenciesList,
            phoneCodes,
            countriesForRegistration,
            customs,
            autoCategories,
            autoEngineTypes,
            transportReason,
            transportTypes,
            govDepts
        )
    }

    override fun toJson(writer: JsonWriter, value_: DictionaryListsData?) {
        // A null instance is rejected here, because this adapter only writes objects; wrapping it
        // with nullSafe() handles a null top-level value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null lists are still passed on to the list adapter, so whether a null key is written
        // depends on the writer's serializeNulls setting.
        writer.name("Countries")
        nullableListOfNullableDictionaryDataAdapter.toJson(writer, value_.countries)
        writer.name("Currencies")
        nullableListOfNullableDictionaryDataAdapter.toJson(writer, value_.currencies)
        writer.name("CurrencyList")
        nullableListOfNullableDictionaryDataAdapter.toJson(writer, value_.currencyList)
        writer.name("MainUnits")
        nullableListOfNullableDictionaryDataAdapter.toJson(writer, value_.mainUnits)
        writer.name("MainCurrenciesList")
        nullableListOfNullableDictionaryDataAdapter.toJson(writer, value_.mainCurrenciesList)
        writer.name("PhoneCodes")
        nullableListOfNullableDictionaryDataAdapter.toJson(writer, value_.phoneCodes)
        writer.name("CountriesForRegistration")
        nullableListOfNullableDictionaryDataAdapter.toJson(writer, value_.countriesForRegistration)
        writer.name("Customs")
        nullableListOfNullableDictionaryDataAdapter.toJson(writer, value_.customs)
        writer.name("AutoCategories")
        nullableListOfNullableDictionaryDataAdapter.toJson(writer, value_.autoCategories)
        writer.name("AutoEngineTypes")
        nullableListOfNullableDictionaryDataAdapter.toJson(writer, value_.autoEngineTypes)
        writer.name("TransportReason")
        nullableListOfNullableDictionaryDataAdapter.toJson(writer, value_.transportReason)
        writer.name("TransportTypes")
        nullableListOfNullableDictionaryDataAdapter.toJson(writer, value_.transportTypes)
        writer.name("GovDepts")
        nullableListOfNullableDictionaryDataAdapter.toJson(writer, value_.govDepts)
        writer.endObject()
    }
}
