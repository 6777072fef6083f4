/*
 * Wraps a java.util.Locale so that equality, hashing and printing all go through its BCP 47
 * language tag, while language, region and script are read straight from the wrapped locale.
 */
package locale

import java.util.Locale

class PlatformLocale(val platformLocale: Locale) {
    companion object {}
    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other !is PlatformLocale -> false
            this === other -> true
            else -> platformLocale.toLanguageTag() == other.platformLocale.toLanguageTag()
        }
    }
    val language: String get() = platformLocale.language
    val region: String get() = platformLocale.country
    val script: String get() = platformLocale.script

    override fun hashCode(): Int = platformLocale.toLanguageTag().hashCode()

    override fun toString(): String = platformLocale.toLanguageTag()

}
