/*
 * Image geometry helpers. computeCropRect returns the largest rectangle of the given aspect ratio
 * centred inside a size, or null for an unusable ratio. rotateAspectRatio swaps a ratio's
 * numerator and denominator for quarter and three-quarter turns so it describes the rotated frame.
 */
package app.util;

import android.graphics.Rect;
import android.util.Rational;
import android.util.Size;

import android.util.Log;

public abstract class ImageUtil {
    public static Rect computeCropRect(Rational rational, Size size) {
        // A null, non-positive or NaN ratio logs a warning and yields null.
        if (rational != null && rational.floatValue() > 0.0f && !rational.isNaN()) {
            int width = size.getWidth();
            int height = size.getHeight();
            float widthFloat = width;
            float heightFloat = height;
            int numerator = rational.getNumerator();
            int denominator = rational.getDenominator();
            boolean isWider = rational.floatValue() > widthFloat / heightFloat;
            int left = 0;
            int top;
            // Wider ratio keeps full width: 4/1 on 1920x1080 gives crop height 480 and Rect(0,
            // 300, 1920, 780). Otherwise height is kept: 1/1 gives crop width 1080 and Rect(420,
            // 0, 1500, 1080).
            if (isWider) {
                int cropHeight = Math.round((widthFloat / numerator) * denominator);
                top = (height - cropHeight) / 2;
                height = cropHeight;
            } else {
                int cropWidth = Math.round((heightFloat / denominator) * numerator);
                left = (width - cropWidth) / 2;
                width = cropWidth;
                top = 0;
            }
            return new Rect(left, top, width + left, height + top);
        }
        Log.w("ImageUtil", "Invalid view ratio.");
        return null;
    }

    public static Rational rotateAspectRatio(int i, Rational rational) {
        // Only 90 and 270 swap; a null ratio at those angles is returned as is.
        if (i == 90 || i == 270) {
            if (rational == null) {
                return rational;
            }
            return new Rational(rational.getDenominator(), rational.getNumerator());
        }
        return new Rational(rational.getNumerator(), rational.getDenominator());
    }
}
