package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * A target that shows its drawables in an [ImageView]. Two targets are equal when they wrap the same view.
 */
class ImageViewTarget(
    @JvmField val imageView: ImageView
) : AnimatedDrawableTarget() {

    /**
     * The drawable is read from and written to the view, so the target keeps no copy of its own.
     */
    override val view: ImageView
        get() = imageView

    override var drawable: Drawable?
        get() = view.drawable
        set(drawable) {
            view.setImageDrawable(drawable)
        }

    /**
     * Two targets over the same view count as equal, and hashCode matches that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageViewTarget && view == other.view
    }

    override fun hashCode(): Int = view.hashCode()
}
