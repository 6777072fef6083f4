package app.declarations.parcels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.ItemArticleBinding
import app.media.ArticleItemViewHolder
import coil.load
import com.zensazo.smartcustoms.data.media.ArticleData

/** The news list of the media screen: photo, title and date per article; a tap hands the article on. */
class ArticlesAdapter(private val onArticleClick: (ArticleData) -> Unit) :
    ListAdapter<ArticleData, ArticleItemViewHolder>(object : DiffUtil.ItemCallback<ArticleData>() {
        override fun areItemsTheSame(oldItem: ArticleData, newItem: ArticleData) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ArticleData, newItem: ArticleData) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ArticleItemViewHolder(ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false), onArticleClick)

    override fun onBindViewHolder(holder: ArticleItemViewHolder, position: Int) {
        val article = getItem(position)
        holder.binding.title.text = article.title ?: article.headline
        holder.binding.date.text = article.date?.split(" ")?.firstOrNull()
        holder.binding.photo.load(article.photo)
        holder.itemView.setOnClickListener { holder.listener.invoke(article) }
    }

    /** Shows the list the view model delivered; a null list is ignored. */
    fun show(list: List<*>?) {
        if (list != null) submitList(list.filterIsInstance<ArticleData>())
    }
}
