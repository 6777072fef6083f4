/*
 * Applies each frame of a ValueAnimator to one of two targets chosen by kind. With kind 0, a Float
 * value moves the login fragment's sliding layout vertically. With any other kind, an Int value
 * becomes the left margin of the main screen's indicator.
 */
package app.login

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LoginFragmentBinding
import app.binding.MainScreenBinding
import com.zensazo.smartcustoms.ui.fragments.login.LoginFragment

class LoginAnimationListener(
    private val kind: Int,
    private val view: Any,
    private val owner: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val binding = view as LoginFragmentBinding
                val fragment = owner as LoginFragment
                // For this kind the animator must produce Float values, or the cast throws.
                val value = animation.animatedValue as Float
                binding.slidingLayout.translationY = value
                // show the view once the slide is nearly finished
                if (value > -50.0f) {
                    fragment.binding?.revealView?.visibility = View.VISIBLE
                }
            }
            else -> {
                // view and owner must be the LayoutParams and MainScreenBinding for this kind, or
                // the casts throw ClassCastException.
                val params = view as ConstraintLayout.LayoutParams
                val mainBinding = owner as MainScreenBinding
                params.setMargins(animation.animatedValue as Int, params.topMargin, params.rightMargin, params.bottomMargin)
                // Reassigning layoutParams is what makes the changed margin take effect.
                mainBinding.indicator.layoutParams = params
            }
        }
    }
}
