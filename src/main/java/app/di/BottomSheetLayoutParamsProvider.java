/*
 * Builds a fresh DialogLayoutParams from the current display size on each get(): the full display
 * width, four fifths of its height, and all three boolean options off.
 */
package app.di;

import android.util.DisplayMetrics;

import app.layout.DialogLayoutParams;

public final class BottomSheetLayoutParamsProvider implements javax.inject.Provider {
    public final DisplayMetricsProvider displayMetricsProvider;

    public BottomSheetLayoutParamsProvider(Object miscHelper, DisplayMetricsProvider displayMetricsProvider2) {
        this.displayMetricsProvider = displayMetricsProvider2;
    }

    @Override
    public DialogLayoutParams get() {
        DisplayMetrics displayMetrics = (DisplayMetrics) this.displayMetricsProvider.get();
        DialogLayoutParams dialogLayoutParams = new DialogLayoutParams();
        // 0.8 is a double, so the product is cast only after multiplying: a 2000-pixel-tall
        // display gives 1600.
        dialogLayoutParams.maxHeightPx = (int) (displayMetrics.heightPixels * 0.8);
        dialogLayoutParams.maxWidthPx = displayMetrics.widthPixels;
        dialogLayoutParams.imageHeightWeight = 1.0F;
        dialogLayoutParams.imageWidthWeight = 0.5F;
        // 17 = Gravity.CENTER
        dialogLayoutParams.gravity = 17;
        dialogLayoutParams.windowFlags = 327970;
        dialogLayoutParams.windowHeight = dialogLayoutParams.windowWidth = -2;
        // One Boolean.FALSE constant is shared by all three fields below.
        Boolean bool = Boolean.FALSE;
        dialogLayoutParams.backgroundEnabled = bool;
        dialogLayoutParams.animate = bool;
        dialogLayoutParams.autoDismiss = bool;
        return dialogLayoutParams;
    }
}
