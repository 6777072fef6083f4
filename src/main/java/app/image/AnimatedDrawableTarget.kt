/*
 * Base for Coil image targets that lets an Animatable drawable play only while the owning
 * lifecycle is started. Coil's start, success and error callbacks all go through replaceDrawable.
 * Lifecycle onStart and onStop set isRunning and apply it to the current drawable. Subclasses
 * supply the view and where the drawable is stored.
 */
package app.image

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.target.Target
import coil.transition.TransitionTarget

abstract class AnimatedDrawableTarget : Target, TransitionTarget, DefaultLifecycleObserver {
    @JvmField
    var isRunning = false

    override fun onSuccess(drawable: Drawable) {
        replaceDrawable(drawable)
    }

    override fun onError(drawable: Drawable?) {
        replaceDrawable(drawable)
    }

    override fun onStart(owner: LifecycleOwner) {
        isRunning = true
        updateAnimation()
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        isRunning = false
        updateAnimation()
    }

    override fun onStart(drawable: Drawable?) {
        replaceDrawable(drawable)
    }

    abstract override val view: View

    abstract override var drawable: Drawable?

    fun updateAnimation() {
        // A null or non-animatable drawable is left untouched.
        val animatable = drawable as? Animatable ?: return

        if (isRunning) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    fun replaceDrawable(drawable: Drawable?) {
        val oldDrawable = this.drawable as? Animatable
        // Stopping the outgoing drawable first keeps it from animating after it is swapped out.
        oldDrawable?.stop()
        this.drawable = drawable
        updateAnimation()
    }
}
