/*
 * Builds a fresh DialogLayoutParams from the current display metrics on each get(). It differs
 * from TallDialogLayoutParamsProvider only in image width weight 1.0, its window flags, and both
 * window dimensions set to -2.
 */
package app.di;

import android.util.DisplayMetrics;

import app.layout.DialogLayoutParams;

public final class WideDialogLayoutParamsProvider implements javax.inject.Provider {
    public final DisplayMetricsProvider displayMetricsProvider;

    public WideDialogLayoutParamsProvider(Object miscHelper, DisplayMetricsProvider displayMetricsProvider2) {
        this.displayMetricsProvider = displayMetricsProvider2;
    }

    @Override
    public DialogLayoutParams get() {
        DisplayMetrics displayMetrics = (DisplayMetrics) this.displayMetricsProvider.get();
        DialogLayoutParams dialogLayoutParams = new DialogLayoutParams();
        // The double 0.8 product is cast after multiplying, so a 2000-pixel-tall display gives
        // 1600, and a 1000-pixel-wide one gives a 700 width cap below.
        dialogLayoutParams.maxHeightPx = (int) (displayMetrics.heightPixels * 0.8);
        dialogLayoutParams.maxWidthPx = (int) (displayMetrics.widthPixels * 0.7F);
        dialogLayoutParams.imageHeightWeight = 0.6F;
        dialogLayoutParams.imageWidthWeight = 1.0F;
        dialogLayoutParams.bodyHeightWeight = 0.1F;
        dialogLayoutParams.bodyWidthWeight = 0.9F;
        dialogLayoutParams.gravity = 17;
        dialogLayoutParams.windowFlags = 327970;
        dialogLayoutParams.windowHeight = dialogLayoutParams.windowWidth = -2;
        Boolean bool = Boolean.FALSE;
        dialogLayoutParams.backgroundEnabled = bool;
        dialogLayoutParams.animate = bool;
        dialogLayoutParams.autoDismiss = bool;
        return dialogLayoutParams;
    }
}
