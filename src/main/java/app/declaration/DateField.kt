package app.declaration

/** Which date field a shared date picker writes into. */
enum class DateField {
    BIRTH_DATE,
    EXPIRY_DATE,
    ISSUING_DATE,
    PASSENGER_BIRTHDATE,
    DECLARANT_BIRTHDATE
}
