package gooen

/** The date fields of Gooen step 2 that share one date picker. */
enum class DateField {
    BIRTH_DATE,
    ISSUING_DATE,
    EXPIRY_DATE
}
