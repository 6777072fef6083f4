package app.ui.content;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * This interface is implemented by views which can support tinting of their compound drawables.
 */
public interface CompoundDrawablesTintable {

    /**
     * Applies a compound drawables tint to this view
     * @param tint the tint to apply
     */
    void setSupportCompoundDrawablesTintList(@Nullable ColorStateList tint);

    /**
     * Returns the tint applied to the compound drawables
     * @return the tint applied to the compound drawables
     */

    @Nullable
    ColorStateList getSupportCompoundDrawablesTintList();

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link CompoundDrawablesTintable#setSupportCompoundDrawablesTintList(ColorStateList)} to the compound drawables.
     * @param tintMode the blending mode used to apply the tint
     */
    void setSupportCompoundDrawablesTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * Returns the blending mode used to apply the tint to the compound drawables,
     * if specified.
     * @return the blending mode used to apply the tint to the compound drawables
     *
     * @see CompoundDrawablesTintable#setSupportCompoundDrawablesTintMode(PorterDuff.Mode)
     */
    @Nullable
    PorterDuff.Mode getSupportCompoundDrawablesTintMode();
}
