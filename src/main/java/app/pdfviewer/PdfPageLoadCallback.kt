/*
 * Shows a rendered PDF page in a list item once rendering finishes, and optionally fades the image
 * in.
 */
package app.pdfviewer

import android.graphics.Bitmap
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import com.zensazo.smartcustoms.R
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class PdfPageLoadCallback(
    private val itemView: View,
    private val holder: PdfPageViewHolder,
    private val animate: Boolean
) : (Bitmap?, Int) -> Unit {
    override fun invoke(page: Bitmap?, position: Int) {
        // The holder may have been rebound to another page while this one was rendering; such
        // stale results are dropped.
        if (position != holder.adapterPosition) return
        var image : ImageSource? = null
        // A null bitmap leaves the image view unchanged.
        page?.let {
            if((ImageSource.bitmap(it)).also { imgSrc -> image = imgSrc } != null) {

                itemView.findViewById<SubsamplingScaleImageView>(R.id.img).run {



                    setImage(image!!)
                }
            }
        }

        // The fade runs from fully transparent to fully opaque over 500 ms at a constant rate.
        if (animate) {
            val view: View = itemView.findViewById<SubsamplingScaleImageView>(R.id.img)
            val fadeInAnimation: Animation =
                AlphaAnimation(0f, 1f)
            fadeInAnimation.interpolator = LinearInterpolator()
            fadeInAnimation.duration = 500
            view.setAnimation(fadeInAnimation)
        }
    }
}
