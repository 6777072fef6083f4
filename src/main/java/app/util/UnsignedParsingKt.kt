/*
 * Parses decimal text into UInt or ULong. It returns null instead of throwing for empty input, a
 * sign other than a leading '+', any non-digit character, or a value above the type's maximum.
 */
package app.util

internal fun parseUIntOrNull(string: String): UInt? {
    val radix = 10
    validateRadix(radix)

    val length = string.length
    if (length == 0) return null

    var index = 0
    val firstChar = string[index]
    // Any leading character below '0' is treated as a sign: only '+' followed by at least one more
    // character passes, so "-1" and "+" both give null.
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null
        index++
    }

    val uradix = radix.toUInt()
    // UInt.MAX_VALUE / 36, safe for every radix
    val limitForMaxRadix = 119304647u
    var limitBeforeMul = limitForMaxRadix
    var result = 0u
    while (index < length) {
        val digit = Character.digit(string[index].code, radix)
        if (digit < 0) return null
        // Overflow guard: the cheap radix-36 limit is tried first and replaced once by the exact
        // limit for this radix. For "4294967296", before the tenth digit 429496729 exceeds
        // 119304647, so the limit becomes 429496729; the value then multiplies to 4294967290, and
        // adding 6 wraps.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) return null
            limitBeforeMul = UInt.MAX_VALUE / uradix
            if (result > limitBeforeMul) return null
        }
        result *= uradix
        val previous = result
        result += digit.toUInt()
        // Unsigned addition wraps, so a smaller sum means overflow.
        if (result < previous) return null
        index++
    }
    return result
}

internal fun parseULongOrNull(string: String): ULong? {
    val radix = 10
    validateRadix(radix)

    val length = string.length
    if (length == 0) return null

    var index = 0
    val firstChar = string[index]
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null
        index++
    }

    val uradix = radix.toULong()
    // ULong.MAX_VALUE / 36, safe for every radix
    val limitForMaxRadix = 512409557603043100uL
    var limitBeforeMul = limitForMaxRadix
    var result = 0uL
    while (index < length) {
        val digit = Character.digit(string[index].code, radix)
        if (digit < 0) return null
        if (result > limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) return null
            limitBeforeMul = ULong.MAX_VALUE / uradix
            if (result > limitBeforeMul) return null
        }
        result *= uradix
        val previous = result
        result += digit.toUInt()
        if (result < previous) return null
        index++
    }
    return result
}

// The radix check of the standard library's parsers (internal there).
private fun validateRadix(radix: Int) {
    if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
        throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
    }
}
