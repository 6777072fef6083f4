package app.ui.content;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * This interface is implemented by views which can support a button image tint
 */
public interface ButtonTintable {
    /**
     * Applies a button tint to this view
     * @param tint the tint to apply
     */
    void setSupportButtonTintList(@Nullable ColorStateList tint);

    /**
     * Returns the tint applied to the button drawable,
     * if specified.
     * @return the tint applied to the button drawable
     */
    @Nullable
    ColorStateList getSupportButtonTintList();

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link ButtonTintable#setSupportButtonTintList(ColorStateList)} to the button drawable.
     * @param tintMode the blending mode used to apply the tint
     */
    void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * Returns the blending mode used to apply the tint to the button drawable,
     * if specified.
     * @return the blending mode used to apply the tint to the button drawable
     *
     * @see ButtonTintable#setSupportButtonTintMode(PorterDuff.Mode)
     */
    @Nullable
    PorterDuff.Mode getSupportButtonTintMode();
}
