package fonts;

import android.graphics.Typeface;

/** A loaded typeface (result 0) or the failure code of a load without typeface. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public final boolean isSuccess() {
        return this.result == 0;
    }
}
