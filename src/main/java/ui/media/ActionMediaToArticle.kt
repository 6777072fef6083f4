/*
 * Navigation directions from the media screen to the article screen, carrying one ArticleData
 * under the key articleDetails. Equality and hashing depend only on that data.
 */
package ui.media

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.media.ArticleData
import java.io.Serializable

class ActionMediaToArticle(
    val articleDetails: ArticleData,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_mediaFragment_to_articleFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built each time arguments is read.
            val result = Bundle()
            // Checked at runtime, Parcelable first and then Serializable. If ArticleData is
            // neither, reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ArticleData::class.java)) {
                result.putParcelable("articleDetails", this.articleDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ArticleData::class.java)) {
                result.putSerializable("articleDetails", this.articleDetails as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ArticleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMediaToArticle) {
            return false
        } else {
            return articleDetails == other.articleDetails
        }
    }

    override fun hashCode(): Int {
        return articleDetails.hashCode()
    }

    override fun toString(): String {
        return "ActionMediaFragmentToArticleFragment(articleDetails=$articleDetails)"
    }
}
