package app.ui.common2

/** Dictionaries the server hands out by name; the name of the constant is the dictionary type sent. */
enum class DictionaryType {
    PhoneCodes,
    Countries,
    CountriesForRegistration,
    MainCurrenciesList,
    CurrencyList,
    MainUnits,
    TransportTypes,
    TransportReason,
    GovDepts
}
