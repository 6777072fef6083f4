/*
 * Builds a fresh DialogLayoutParams from the current display metrics on each get(), capping both
 * sides at nine tenths of the display. Its values match SquareLayoutParamsProvider field for
 * field.
 */
package app.di;

import android.util.DisplayMetrics;

import app.layout.DialogLayoutParams;

public final class CompactLayoutParamsProvider implements javax.inject.Provider {
    public final DisplayMetricsProvider displayMetricsProvider;

    public CompactLayoutParamsProvider(Object miscHelper, DisplayMetricsProvider displayMetricsProvider2) {
        this.displayMetricsProvider = displayMetricsProvider2;
    }

    @Override
    public DialogLayoutParams get() {
        DisplayMetrics displayMetrics = (DisplayMetrics) this.displayMetricsProvider.get();
        DialogLayoutParams dialogLayoutParams = new DialogLayoutParams();
        // On a 1000 by 2000 pixel display this gives caps of 1800 high and 900 wide, truncated by
        // the int cast.
        dialogLayoutParams.maxHeightPx = (int) (displayMetrics.heightPixels * 0.9F);
        dialogLayoutParams.maxWidthPx = (int) (displayMetrics.widthPixels * 0.9F);
        dialogLayoutParams.imageHeightWeight = dialogLayoutParams.imageWidthWeight = 0.8F;
        dialogLayoutParams.gravity = 17;
        dialogLayoutParams.windowFlags = 327938;
        dialogLayoutParams.windowHeight = dialogLayoutParams.windowWidth = -2;
        // The three options share the Boolean.FALSE constant.
        Boolean bool = Boolean.FALSE;
        dialogLayoutParams.backgroundEnabled = bool;
        dialogLayoutParams.animate = bool;
        dialogLayoutParams.autoDismiss = bool;
        return dialogLayoutParams;
    }
}
