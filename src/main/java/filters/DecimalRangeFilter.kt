package filters

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is a number from min to max (an empty field and a
 * lone "." stay allowed while typing).
 */
class DecimalRangeFilter(private val min: Double, private val max: Double) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty() || result == ".") return null
        val value = result.toDoubleOrNull() ?: return ""
        // A value below min is let through while typing continues ("0" of "0.05"); above max never.
        return if (value <= max && value >= 0.0 && (value >= min || result.length < 4)) null else ""
    }
}
