/*
 * Callback for MediaFragment data, where kind picks the action. Kind 0 loads an ArticleData, 1
 * submits a list to the adapter, and any other value navigates to a PostData's post.
 */
package ui.media

import app.util.AppUtils
import com.zensazo.smartcustoms.data.media.ArticleData
import com.zensazo.smartcustoms.data.media.PostData
import com.zensazo.smartcustoms.ui.fragments.media.MediaFragment

class MediaFragmentHandler(
    private val fragment: MediaFragment,
    private val kind: Int
): (Any?) -> Unit {
    override fun invoke(newData: Any?) {
        when(kind){
            // A null value fails this cast.
            0 -> MediaFragment.loadArticle(fragment, newData as ArticleData)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val imageList = newData as List<Nothing>?
                if (imageList != null) {
                    // A null list is ignored, and so is a missing adapter.
                    fragment.adapter?.submitList(imageList)
                }
            }
            else->{
                (newData as PostData?)?.let {
                    // Nothing happens when the PostData or its post is null.
                    it.post?.let { post ->
                        AppUtils.navigateSafely(
                            fragment, ActionMediaToArticle(
                                articleDetails = post
                            ),
                            null
                        )
                    }
                }
            }
        }
    }
}
