package app.ui.content;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * This interface is implemented by views which can support check mark image tint
 */
public interface CheckMarkTintable {
    /**
     * Applies a check mark tint to this view
     *
     * @param tint the tint to apply
     */
    void setSupportCheckMarkTintList(@Nullable ColorStateList tint);

    /**
     * Returns the tint applied to the check mark drawable,
     * if specified.
     *
     * @return the tint applied to the check mark drawable
     */
    @Nullable
    ColorStateList getSupportCheckMarkTintList();

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link CheckMarkTintable#setSupportCheckMarkTintList(ColorStateList)} to the check mark drawable.
     *
     * @param tintMode the blending mode used to apply the tint
     */
    void setSupportCheckMarkTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * Returns the blending mode used to apply the tint to the check mark drawable,
     * if specified.
     *
     * @return the blending mode used to apply the tint to the check mark drawable
     * @see CheckMarkTintable#setSupportCheckMarkTintMode(PorterDuff.Mode)
     */
    @Nullable
    PorterDuff.Mode getSupportCheckMarkTintMode();
}
