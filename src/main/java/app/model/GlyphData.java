/*
 * Stores the outline shape groups and the size and width of one character in a given font family
 * and style.
 */
package app.model;

import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.ArrayList;
import java.util.List;

public final class GlyphData {
    public final ArrayList<ShapeGroup> shapes;
    public final char character;
    public final double size;
    public final double width;
    public final String style;
    public final String fontFamily;

    public GlyphData(ArrayList<ShapeGroup> arrayList, char c, double d, double d2, String str, String str2) {
        this.shapes = arrayList;
        this.character = c;
        this.size = d;
        this.width = d2;
        this.style = str;
        this.fontFamily = str2;
    }

    /**
     * Static, so callers can compute hashCode's key without a glyph; hashCode passes family as str
     * and style as str2. For example, 'A' (65) with family "a" (97) and style "b" (98) gives (97 +
     * 65*31)*31 + 98 = 65570. Null strings throw NullPointerException.
     */
    public static int computeHash(char c, String str, String str2) {
        return (str.hashCode() + c * 31) * 31 + str2.hashCode();
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<ShapeGroup> getShapes() {
        return this.shapes;
    }

    public final double getSize() {
        return this.size;
    }

    public final String getStyle() {
        return this.style;
    }

    public final double getWidth() {
        return this.width;
    }

    @Override
    public final int hashCode() {
        return computeHash(this.character, this.fontFamily, this.style);
    }
}
