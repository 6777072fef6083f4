package transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** Onboarding page change: a page within one page of the centre moves against the swipe by half its width. */
class PageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, value: Float) {
        // Within [-1, 1] the view shifts opposite to value by up to half its width, e.g. 0.5
        // with width 200 gives -50. Outside that range only alpha is reset and translation
        // stays as it was.
        if (value >= -1.0f && value <= 1.0f) {
            view.translationX = -value * view.width / 2
            return
        }
        view.alpha = 1.0f
    }
}
