/*
 * Gradient drawable that remembers the last color passed to setColor so that getCurrentColor can
 * report it.
 */
package app.ui.common;

import android.graphics.drawable.GradientDrawable;

public final class TintableDrawable extends GradientDrawable {
    /**
     * Stays 0 until setColor is first called.
     */
    public int color;

    public final int getCurrentColor(){
        return color;
    }
    @Override
    public void setColor(int color){
        super.setColor(color);
        this.color = color;
    }
}
