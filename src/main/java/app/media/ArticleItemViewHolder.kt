package app.media

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemArticleBinding
import com.zensazo.smartcustoms.data.media.ArticleData

/** One news row; listener gets the tapped article. */
class ArticleItemViewHolder(
    val binding: ItemArticleBinding,
    val listener: (ArticleData) -> Unit
) : RecyclerView.ViewHolder(binding.root)
