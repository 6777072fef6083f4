/*
 * Immutable pairing of a query status code with the fonts found. FontLoader reads the fonts only
 * when the status is 0.
 */
package fonts;

public final class FontFamilyResult {
    public final FontInfo[] fonts;
    public final int statusCode;

    public FontFamilyResult(int i, FontInfo[] fontInfoArr) {
        this.statusCode = i;
        this.fonts = fontInfoArr;
    }

    public final FontInfo[] getFonts() {
        return this.fonts;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }
}
