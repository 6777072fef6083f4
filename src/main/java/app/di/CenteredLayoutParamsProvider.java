/*
 * Builds a fresh DialogLayoutParams from the current display metrics on each get(). Every field
 * gets the same value as in FullWidthLayoutParamsProvider.
 */
package app.di;

import android.util.DisplayMetrics;

import app.layout.DialogLayoutParams;

public final class CenteredLayoutParamsProvider implements javax.inject.Provider {
    public final DisplayMetricsProvider displayMetricsProvider;

    public CenteredLayoutParamsProvider(Object miscHelper, DisplayMetricsProvider displayMetricsProvider2) {
        this.displayMetricsProvider = displayMetricsProvider2;
    }

    @Override
    public DialogLayoutParams get() {
        DisplayMetrics displayMetrics = (DisplayMetrics) this.displayMetricsProvider.get();
        DialogLayoutParams dialogLayoutParams = new DialogLayoutParams();
        // The chained assignment gives both image weights 0.3.
        dialogLayoutParams.imageWidthWeight = dialogLayoutParams.imageHeightWeight = 0.3F;
        // The int cast truncates the float product: a 1000 by 2000 pixel display yields a
        // 1000-pixel height cap and a 900-pixel width cap.
        dialogLayoutParams.maxHeightPx = (int) (displayMetrics.heightPixels * 0.5F);
        dialogLayoutParams.maxWidthPx = (int) (displayMetrics.widthPixels * 0.9F);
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
