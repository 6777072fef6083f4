/*
 * Hex text helpers. checkHyphenAt throws IllegalArgumentException naming the index and the
 * character found when the given index does not hold '-'. writeHexBytes writes a chosen run of a
 * long's bytes, most significant first, as lowercase hex digit pairs into a byte array.
 */
package app.util;

import kotlin.text.HexExtensionsKt;

public abstract class HexFormat {
    public static final void checkHyphenAt(int i, String str) {
        // charAt throws StringIndexOutOfBoundsException first when i is outside the string.
        if (str.charAt(i) != '-') {
            throw new IllegalArgumentException(new StringBuilder("Expected '-' (hyphen) at index ").append(i).append(", but was '").append(str.charAt(i)).append('\'').toString());
        }
    }

    public static final void writeHexBytes(long value, byte[] dest, int destIndex, int startIndex, int endIndex) {
        // Byte positions count from the most significant byte: startIndex 0, endIndex 2 gives
        // byteIndex 7 and lastByteIndex 6, so the top two bytes become four characters at
        // dest[destIndex..destIndex+3]; endIndex not above startIndex writes nothing.
        int byteIndex = 7 - startIndex;
        int lastByteIndex = 8 - endIndex;
        if (lastByteIndex <= byteIndex) {
            while (true) {
                int iShr = (int) ((value >> (byteIndex << 3)) & 255);
                // Each table entry packs two characters, the first in bits 8 to 15 and the second
                // in the low byte, which the two stores below split apart.
                int hexPair = HexExtensionsKt.getBYTE_TO_LOWER_CASE_HEX_DIGITS()[iShr];
                int next = destIndex + 1;
                dest[destIndex] = (byte) (hexPair >> 8);
                destIndex += 2;
                dest[next] = (byte) hexPair;
                if (byteIndex == lastByteIndex) {
                    return;
                }
                byteIndex--;
            }
        }
    }
}
