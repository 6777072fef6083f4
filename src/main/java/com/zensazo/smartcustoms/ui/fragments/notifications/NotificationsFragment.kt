/*
 * Shows a paged list of notifications with pull-to-refresh, and asks the view model to mark them
 * read once the first items appear. onViewCreated registers the refresh listener, and then
 * setupAdapter builds the adapter, subscribes to its load states and feeds it the view model's
 * pager for the life of the view. The refresh lambda reads adapter only when a swipe happens,
 * which is after setupAdapter has assigned it. Every load-state change goes through
 * handleLoadStates, which mirrors the refresh spinner, triggers the read marking once per fragment
 * instance and reports the first error it finds in a dialog.
 */
package com.zensazo.smartcustoms.ui.fragments.notifications

import app.ui.base.BaseActivity
import app.notification.NotificationAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import base.BaseFragment
import app.adapter.ItemDiffCallback
import com.zensazo.smartcustoms.R
import androidx.core.content.ContextCompat
import app.binding.FragmentNotificationsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.equeue.ToolbarScrollListener
import app.customs.NotificationViewModel

class NotificationsFragment : BaseFragment() {

    private val notificationsViewModel: NotificationViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later use goes through ?. and
     * does nothing once the view is gone.
     */
    private var binding: FragmentNotificationsBinding? = null
    private lateinit var adapter: NotificationAdapter
    /**
     * Belongs to the fragment, not the view, so onDestroyView does not reset it and a recreated
     * view does not mark notifications as read again.
     */
    private var initialLoadRequested = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the RecyclerView no longer
        // holds it.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.swipeRefresh?.apply {
            // Reloads the paging source from the start; handleLoadStates then turns the spinner on
            // while the refresh is Loading.
            setOnRefreshListener { adapter.refresh() }
            setColorSchemeColors(
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.colorStatusBarOrange),
                ContextCompat.getColor(context, R.color.colorLightBlue)
            )
        }

        setupAdapter()

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.setOnScrollChangeListener(ToolbarScrollListener(this, recyclerView, 0))
        }
    }

    fun setupAdapter() {
        adapter = NotificationAdapter(ItemDiffCallback(13))
        binding?.recyclerView?.adapter = adapter

        adapter.addLoadStateListener { loadStates -> handleLoadStates(loadStates) }
        // The empty-state text is only ever shown, never hidden, and only when the view exists
        // and the adapter has zero items.
        notificationsViewModel.onEmpty = {
            binding?.takeIf { adapter.itemCount == 0 }?.textViewNoNotification?.visibility = View.VISIBLE
        }

        // The coroutine is tied to the view's lifecycle, so collection stops in onDestroyView;
        // collectLatest cancels a pending submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            // flowOn moves only the upstream pager work to IO, and submitData still runs on the
            // collector's main-thread scope.
            notificationsViewModel.pager.flowOn(Dispatchers.IO).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    /**
     * Example: if refresh is Loading, the spinner shows; if append later fails, the spinner is
     * forced off and that error's message appears in a dialog.
     */
    fun handleLoadStates(loadStates: CombinedLoadStates) {
        binding?.let { view ->
            view.swipeRefresh.isRefreshing = loadStates.source.refresh is LoadState.Loading
        }

        // Done only once, as soon as the first items are shown
        if (adapter.itemCount > 0 && !initialLoadRequested) {
            notificationsViewModel.markNotificationsAsRead()
            initialLoadRequested = true
        }

        // Prepend is checked first, then append, then refresh, and the first error found wins, so
        // with both append and refresh failing, only the append message is shown.
        val error = (loadStates.source.prepend as? LoadState.Error)
            ?: (loadStates.source.append as? LoadState.Error)
            ?: (loadStates.source.refresh as? LoadState.Error)

        if (error != null) {
            // The refresh state may not be Loading when the error comes from prepend or append, so
            // the spinner is turned off here for every error.
            binding?.swipeRefresh?.isRefreshing = false
            (activity as? BaseActivity)?.apply {
                // A null message becomes an empty string; if the host activity is not a
                // BaseActivity, no dialog is shown.
                showCustomDialog(
                    Pair(
                        "DIALOG_ERROR",
                        error.error.message ?: ""
                    )
                )
            }
        }
    }

    companion object {
        // The static forms other classes call these by.
        @JvmStatic fun handleLoadStates(target: NotificationsFragment, loadStates: CombinedLoadStates) = target.handleLoadStates(loadStates)
    }
}
