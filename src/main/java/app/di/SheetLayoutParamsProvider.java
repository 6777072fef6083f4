/*
 * Builds a fresh DialogLayoutParams from the current display metrics on each get(). It splits the
 * width between image and body and sets both window dimensions to -1.
 */
package app.di;

import android.util.DisplayMetrics;

import app.layout.DialogLayoutParams;

public final class SheetLayoutParamsProvider implements javax.inject.Provider {
    public final DisplayMetricsProvider displayMetricsProvider;

    public SheetLayoutParamsProvider(Object miscHelper, DisplayMetricsProvider displayMetricsProvider2) {
        this.displayMetricsProvider = displayMetricsProvider2;
    }

    @Override
    public DialogLayoutParams get() {
        DisplayMetrics displayMetrics = (DisplayMetrics) this.displayMetricsProvider.get();
        DialogLayoutParams dialogLayoutParams = new DialogLayoutParams();
        dialogLayoutParams.maxHeightPx = (int) (displayMetrics.heightPixels * 0.8);
        dialogLayoutParams.maxWidthPx = displayMetrics.widthPixels;
        dialogLayoutParams.imageHeightWeight = 1.0F;
        // The assignment expression yields 0.4F, which is reused below so the body width weight
        // equals the image width weight: the image is 1.0 by 0.4 and the body 0.6 by 0.4.
        Float f10 = dialogLayoutParams.imageWidthWeight = 0.4F;
        dialogLayoutParams.bodyHeightWeight = 0.6F;
        dialogLayoutParams.bodyWidthWeight = f10;
        dialogLayoutParams.gravity = 17;
        dialogLayoutParams.windowFlags = 327938;
        dialogLayoutParams.windowHeight = dialogLayoutParams.windowWidth = -1;
        Boolean bool = Boolean.FALSE;
        dialogLayoutParams.backgroundEnabled = bool;
        dialogLayoutParams.animate = bool;
        dialogLayoutParams.autoDismiss = bool;
        return dialogLayoutParams;
    }
}
