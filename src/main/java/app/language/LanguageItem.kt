package app.language

import com.zensazo.smartcustoms.R

/** The app's languages as the language dialog lists them: stored code, flag, label. */
enum class LanguageItem(val value: String, val flagRes: Int, val textRes: Int) {
    AZ("az", R.drawable.ic_service, R.string.azerbaijan_language),
    EN("en", R.drawable.ic_service, R.string.english_language),
    RU("ru", R.drawable.ic_service, R.string.russian_language)
}
