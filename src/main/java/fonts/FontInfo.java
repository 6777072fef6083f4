/*
 * Immutable description of one provider font: its file Uri, its index within a collection file,
 * its weight, its italic flag, and a per-font result code that FontLoader requires to be 0.
 */
package fonts;

import android.net.Uri;

public final class FontInfo {
    public final boolean italic;
    public final int resultCode;
    public final int ttcIndex;
    public final Uri uri;
    public final int weight;

    public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        // Throws NullPointerException immediately if uri is null.
        uri.getClass();
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    public final int getTtcIndex() {
        return this.ttcIndex;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final boolean isItalic() {
        return this.italic;
    }
}
