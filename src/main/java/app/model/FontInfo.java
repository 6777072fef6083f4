/*
 * Describes one font by family, name, style and ascent, with a Typeface attached later.
 */
package app.model;

import android.graphics.Typeface;

public final class FontInfo {
    /**
     * The only mutable field; it stays null until setTypeface is called.
     */
    public Typeface typeface;
    public final String family;
    public final String name;
    public final String style;
    public final float ascent;

    /**
     * All four arguments are stored as given, and no typeface is loaded here.
     */
    public FontInfo(String str, String str2, String str3, float f) {
        this.family = str;
        this.name = str2;
        this.style = str3;
        this.ascent = f;
    }

    public final float getAscent() {
        return this.ascent;
    }

    public final String getFamily() {
        return this.family;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStyle() {
        return this.style;
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
