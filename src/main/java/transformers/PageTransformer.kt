package transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Onboarding page change: the page leaving fades out and shrinks a little, the page coming in fades in. */
class PageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val distance = abs(position).coerceAtMost(1f)
        page.alpha = 1f - distance
        val scale = 1f - 0.1f * distance
        page.scaleX = scale
        page.scaleY = scale
    }
}
