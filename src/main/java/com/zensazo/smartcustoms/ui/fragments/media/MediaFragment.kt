/*
 * Shows a list of articles and opens an article once its details have loaded. onViewCreated
 * registers the observers, builds an adapter whose item click goes to loadArticle, and requests
 * the list only when articlesData holds no value. The view model is scoped to the fragment, so a
 * recreated view reuses a list that was already loaded. articlesData feeds the adapter.
 * articleDetailsData drives navigation. The binding lives only between onCreateView and
 * onDestroyView.
 */
package com.zensazo.smartcustoms.ui.fragments.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.FrameListBinding
import app.customs.ArticlesViewModel
import app.declarations.parcels.ArticlesAdapter
import app.equeue.ToolbarScrollListener
import com.zensazo.smartcustoms.data.media.ArticleData
import com.zensazo.smartcustoms.util.PreferenceUtils
import app.customs.MainViewModel2
import base.BaseFragment
import app.util.AppUtils
import ui.media.ActionMediaToArticle

class MediaFragment : BaseFragment() {

    companion object {

        /**
         * Requests details for the tapped article; a stored language of "ru" is sent as "en", and
         * any other language is passed unchanged.
         */
        fun loadArticle(mediaFragment: MediaFragment, articleData: ArticleData) {
            mediaFragment.mediaViewModel.loadArticleDetails(
                articleData.id.toString(),
                if (PreferenceUtils().language == "ru") "en" else PreferenceUtils().language
            )
        }
    }

    /**
     * Non-null only while the view exists, so every use goes through safe calls.
     */
    private var binding: FrameListBinding? = null
    private val mediaViewModel by viewModels<ArticlesViewModel>()
    /**
     * Replaced with a new adapter each time the view is created; it is kept in a field that
     * outlives the view.
     */
    var adapter: ArticlesAdapter? = null

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        mediaViewModel.articlesData.observe(
            viewLifecycleOwner,
            Observer { list ->
                adapter?.show(list)
            })
        // Details without a post are ignored, so navigation happens only when there is an
        // article to open.
        mediaViewModel.articleDetailsData.observe(viewLifecycleOwner, { articleDetailsData ->
            articleDetailsData?.post?.let {
                AppUtils.navigateSafely(this, ActionMediaToArticle(it), null)
            }
        })

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FrameListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the RecyclerView's reference to the adapter before the binding is released.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers tied to viewLifecycleOwner get values only once the view is started, which is
        // after the adapter is assigned below, so adapter?.show does not miss the first list.
        observeViewModel(mediaViewModel)

        adapter = ArticlesAdapter { loadArticle(this, it) }

        binding?.recyclerView?.adapter = adapter

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.setOnScrollChangeListener(ToolbarScrollListener(this, recyclerView, 0))
        }

        // Uses the same "ru" to "en" language mapping as loadArticle.
        if (mediaViewModel.articlesData.value == null) {
            mediaViewModel.loadArticles(
                if (PreferenceUtils().language == "ru") "en" else PreferenceUtils().language,
            )
        }
    }

}
