package dictionary

/** Dictionary types requested by name from the dictionaries API. */
enum class AccessType {
    AutoCategories,
    AutoEngineTypes
}
