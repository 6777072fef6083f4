/*
 * Wraps FontsContractCompat. query fetches a font family from the request's provider and copies
 * each result into this package's FontInfo and FontFamilyResult. createTypeface copies those
 * FontInfo back into the library's type and builds a Typeface through TypefaceCompat, so the array
 * from query can be passed straight to it.
 */
package fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/** Asks the font provider of a request for its fonts and builds typefaces from them. */
public final class FontProvider {
    /**
     * Has only static methods, so it is never instantiated.
     */
    private FontProvider() {
    }

    public static FontFamilyResult query(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        // With a null cancellation signal the fetch cannot be cancelled. A provider package that
        // is not found surfaces as NameNotFoundException.
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        FontsContractCompat.FontInfo[] found = result.getFonts();
        FontInfo[] fonts = null;
        // When the library returns no fonts, fonts stays null and only the status code reports the
        // outcome.
        if (found != null) {
            fonts = new FontInfo[found.length];
            for (int i = 0; i < found.length; i++) {
                FontsContractCompat.FontInfo f = found[i];
                fonts[i] = new FontInfo(f.getUri(), f.getTtcIndex(), f.getWeight(), f.isItalic(), f.getResultCode());
            }
        }
        return new FontFamilyResult(result.getStatusCode(), fonts);
    }

    @SuppressWarnings("RestrictedApi")
    public static Typeface createTypeface(Context context, FontInfo[] fonts, int style) {
        // fonts must not be null here, so check query's status before passing its array.
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            FontInfo f = fonts[i];
            infos[i] = new FontsContractCompat.FontInfo(f.getUri(), f.getTtcIndex(), f.getWeight(), f.isItalic(), f.getResultCode());
        }
        // style is a Typeface style constant.
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }
}
