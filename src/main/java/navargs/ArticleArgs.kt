/*
 * Reads the article to show from a navigation Bundle. fromBundle requires the "articleDetails" key
 * and casts its Parcelable to ArticleData, failing with IllegalArgumentException when the key is
 * missing or holds null.
 */
package navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zensazo.smartcustoms.data.media.ArticleData

/** Safe Args arguments of ArticleFragment: the article to show, under "articleDetails". */
data class ArticleArgs(val articleDetails: ArticleData) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ArticleArgs {
            // Uses this class's loader so ArticleData can be found when the Parcelable is
            // unpacked.
            bundle.classLoader = ArticleArgs::class.java.classLoader
            if (!bundle.containsKey("articleDetails")) {
                throw IllegalArgumentException("Required argument \"articleDetails\" is missing and does not have an android:defaultValue")
            }
            // A Parcelable of another type fails this cast with ClassCastException rather than the
            // argument error.
            val articleDetails = bundle.getParcelable<Parcelable>("articleDetails") as ArticleData?
                ?: throw IllegalArgumentException("Argument \"articleDetails\" is marked as non-null but was passed a null value.")
            return ArticleArgs(articleDetails)
        }
    }
}
