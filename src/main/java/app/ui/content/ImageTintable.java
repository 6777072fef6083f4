package app.ui.content;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * This interface is implemented by views which can support an image tint
 */
public interface ImageTintable {
    /**
     * Applies an image tint to this view
     * @param tint the tint to apply
     */
    void setSupportImageTintList(@Nullable ColorStateList tint);

    /**
     * Returns the tint applied to the image drawable,
     * if specified.
     * @return the tint applied to the image drawable
     *
     */
    @Nullable
    ColorStateList getSupportImageTintList();

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link ImageTintable#setSupportImageTintList(ColorStateList)} to the image drawable.
     * @param tintMode the blending mode used to apply the tint
     */
    void setSupportImageTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * Returns the blending mode used to apply the tint to the image drawable,
     * if specified.
     * @return the blending mode used to apply the tint to the image drawable
     *
     * @see ImageTintable#setSupportImageTintMode(PorterDuff.Mode)
     */
    @Nullable
    PorterDuff.Mode getSupportImageTintMode();
}
