package com.zensazo.smartcustoms.data.dictionary

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The dictionaries the server hands out in one response, each under its capitalised key. Any list
 * may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class DictionaryListsData(
    @Json(name = "Countries") val countries: List<DictionaryData?>? = null,
    @Json(name = "Currencies") val currencies: List<DictionaryData?>? = null,
    @Json(name = "CurrencyList") val currencyList: List<DictionaryData?>? = null,
    @Json(name = "MainUnits") val mainUnits: List<DictionaryData?>? = null,
    @Json(name = "MainCurrenciesList") val mainCurrenciesList: List<DictionaryData?>? = null,
    @Json(name = "PhoneCodes") val phoneCodes: List<DictionaryData?>? = null,
    @Json(name = "CountriesForRegistration") val countriesForRegistration: List<DictionaryData?>? = null,
    @Json(name = "Customs") val customs: List<DictionaryData?>? = null,
    @Json(name = "AutoCategories") val autoCategories: List<DictionaryData?>? = null,
    @Json(name = "AutoEngineTypes") val autoEngineTypes: List<DictionaryData?>? = null,
    @Json(name = "TransportReason") val transportReason: List<DictionaryData?>? = null,
    @Json(name = "TransportTypes") val transportTypes: List<DictionaryData?>? = null,
    @Json(name = "GovDepts") val govDepts: List<DictionaryData?>? = null
)
