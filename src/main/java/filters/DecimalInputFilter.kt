package filters

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a number field to at most [maxLength] characters: with [kind] 1 digits only (phone
 * numbers), otherwise a decimal number with one point.
 */
class DecimalInputFilter(private val maxLength: Int, private val kind: Int = 1) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val valid = result.length <= maxLength &&
            (if (kind == 1) result.all { it.isDigit() } else result.count { it == '.' } <= 1 && result.all { it.isDigit() || it == '.' })
        return if (valid) null else ""
    }
}
