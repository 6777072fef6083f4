package decode.datamatrix

import com.google.zxing.FormatException
import com.google.zxing.common.BitMatrix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BitMatrixParserTest {
    /** A 10x10 symbol (one 8x8 data region inside a one-module border) with the given data modules set. */
    private fun symbol(vararg modules: Pair<Int, Int>) = BitMatrix(10).apply {
        for (i in 0 until 10) { set(0, i); set(i, 9) }
        for ((column, row) in modules) set(column + 1, row + 1)
    }

    @Test
    fun dataRegionIsReadWithoutTheBorderAndCodewordsInTheLShape() {
        val parser = BitMatrixParser(symbol(0 to 0, 2 to 2, 7 to 7))

        assertEquals(10, parser.version.symbolSizeRows)
        assertTrue(parser.mappingBits.get(0, 0))
        assertTrue(parser.mappingBits.get(7, 7))
        assertFalse(parser.mappingBits.get(1, 0))
        // modules (row-2, col-2) .. (row, col): the first read is bit 7, the last bit 0
        assertEquals(0x81, parser.readCodeword(2, 2, 8, 8))
        assertTrue(parser.visitedBits.get(1, 1))
        // row -1 wraps to the last row, the column moving by 4 - (12 & 7) = 0
        assertTrue(parser.readModule(-1, 7, 8, 8))
    }

    @Test
    fun oddOrUnknownSizesAreFormatErrors() {
        for (size in listOf(9 to 9, 10 to 12, 6 to 6)) {
            try {
                BitMatrixParser(BitMatrix(size.second, size.first))
                throw AssertionError("accepted $size")
            } catch (expected: FormatException) {
            }
        }
    }
}
