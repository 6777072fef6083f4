/*
 * Builds a fresh DialogLayoutParams from the current display metrics on each get(). It sets window
 * width -1 and height -2, caps the size at half the display height and nine tenths of its width,
 * and turns all three boolean options on.
 */
package app.di;

import android.util.DisplayMetrics;

import app.layout.DialogLayoutParams;

public final class FullWidthLayoutParamsProvider implements javax.inject.Provider {
    public final DisplayMetricsProvider displayMetricsProvider;

    public FullWidthLayoutParamsProvider(Object miscHelper, DisplayMetricsProvider displayMetricsProvider2) {
        this.displayMetricsProvider = displayMetricsProvider2;
    }

    @Override
    public DialogLayoutParams get() {
        DisplayMetrics displayMetrics = (DisplayMetrics) this.displayMetricsProvider.get();
        DialogLayoutParams dialogLayoutParams = new DialogLayoutParams();
        dialogLayoutParams.imageWidthWeight = dialogLayoutParams.imageHeightWeight = 0.3F;
        // With a 2001-pixel-tall display, 2001 * 0.5F is 1000.5, and the int cast truncates it to
        // 1000.
        dialogLayoutParams.maxHeightPx = (int) (displayMetrics.heightPixels * 0.5F);
        dialogLayoutParams.maxWidthPx = (int) (displayMetrics.widthPixels * 0.9F);
        // 48 = Gravity.TOP
        dialogLayoutParams.gravity = 48;
        dialogLayoutParams.windowFlags = 65824;
        dialogLayoutParams.windowWidth = -1;
        dialogLayoutParams.windowHeight = -2;
        Boolean bool = Boolean.TRUE;
        dialogLayoutParams.backgroundEnabled = bool;
        dialogLayoutParams.animate = bool;
        dialogLayoutParams.autoDismiss = bool;
        return dialogLayoutParams;
    }
}
