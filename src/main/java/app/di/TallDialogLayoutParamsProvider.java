/*
 * Builds a fresh DialogLayoutParams from the current display metrics on each get(). It caps the
 * height at 0.8 and the width at 0.7 of the display, with window width -1 and height -2.
 */
package app.di;

import android.util.DisplayMetrics;

import app.layout.DialogLayoutParams;

public final class TallDialogLayoutParamsProvider implements javax.inject.Provider {
    public final DisplayMetricsProvider displayMetricsProvider;

    public TallDialogLayoutParamsProvider(Object miscHelper, DisplayMetricsProvider displayMetricsProvider2) {
        this.displayMetricsProvider = displayMetricsProvider2;
    }

    @Override
    public DialogLayoutParams get() {
        DisplayMetrics displayMetrics = (DisplayMetrics) this.displayMetricsProvider.get();
        DialogLayoutParams dialogLayoutParams = new DialogLayoutParams();
        dialogLayoutParams.maxHeightPx = (int) (displayMetrics.heightPixels * 0.8);
        // On a 1000-pixel-wide display this width cap is 700.
        dialogLayoutParams.maxWidthPx = (int) (displayMetrics.widthPixels * 0.7F);
        dialogLayoutParams.imageHeightWeight = 0.6F;
        dialogLayoutParams.bodyHeightWeight = 0.1F;
        // The chain sets the image and body width weights both to 0.9F, while the heights differ:
        // 0.6 for the image and 0.1 for the body.
        dialogLayoutParams.bodyWidthWeight = dialogLayoutParams.imageWidthWeight = 0.9F;
        dialogLayoutParams.gravity = 17;
        dialogLayoutParams.windowFlags = 327938;
        dialogLayoutParams.windowWidth = -1;
        dialogLayoutParams.windowHeight = -2;
        Boolean bool = Boolean.FALSE;
        dialogLayoutParams.backgroundEnabled = bool;
        dialogLayoutParams.animate = bool;
        dialogLayoutParams.autoDismiss = bool;
        return dialogLayoutParams;
    }
}
