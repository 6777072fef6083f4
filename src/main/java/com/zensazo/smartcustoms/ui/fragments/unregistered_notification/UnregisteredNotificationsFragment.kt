/*
 * Shows notifications for an unregistered user from a NotificationFilterViewModel scoped to the
 * host activity, so other fragments of that activity asking for the same type share its state.
 * onCreateView binds the layout. onViewCreated wires the list, swipe-to-refresh and the
 * MainActivity reload icon to refreshNotifications, and onDestroyView undoes that wiring. Each
 * refresh asks the view model for data. Its callback then stops the spinner, reloads the adapter
 * and shows the empty view only when the list is empty.
 */
package com.zensazo.smartcustoms.ui.fragments.unregistered_notification

import adapters.UnregisteredNotificationsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import app.binding.UnregisteredNotificationsBinding
import app.customs.NotificationFilterViewModel

/**
 * Displays notifications of unregistered user.
 */
internal class UnregisteredNotificationsFragment : BaseFragment() {
    /**
     * The binding for this fragment.
     */
    private var binding: UnregisteredNotificationsBinding? = null

    /**
     * The ViewModel instance for this fragment.
     */
    private val viewModel: NotificationFilterViewModel by activityViewModels()

    /**
     * The adapter used to display notifications.
     */
    private val adapter: UnregisteredNotificationsAdapter by lazy { UnregisteredNotificationsAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater.inflate(R.layout.fragment_unregistered_notifications, container, false)
        binding = UnregisteredNotificationsBinding.bind(rootView)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Shows whatever list the view model already holds, so coming back to this screen redraws
        // the last result without starting a new request.
        adapter.updateItems(viewModel.notificationList.value)

        binding?.let {
            it.emptyView.visibility =
                if (viewModel.notificationList.value.isEmpty()) View.VISIBLE else View.GONE
        }
        (activity as? MainActivity)?.setOnReloadIconClickedListener {
            refreshNotifications()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is held by the fragment and outlives the view, so it is detached here so
        // that it no longer points at a destroyed RecyclerView.
        with(binding) {
            this?.recyclerView?.adapter = null
        }
        binding = null

        (activity as? MainActivity)?.setOnReloadIconClickedListener {}
    }

    private fun setupViews() {
        with(binding) {
            this ?: return
            val rv = this.recyclerView
            this.refreshLayout.setOnRefreshListener(::refreshNotifications)
            rv.adapter = adapter
            rv.setOnScrollChangeListener(toolbarElevationScrollListener(rv))
        }
    }

    fun refreshNotifications() {
        // Does nothing without a bound view, so a reload tap before onCreateView or after
        // onDestroyView starts no request.
        binding?.let {
            viewModel.requestNotificationData(isRefreshRequest = true) {
                it.refreshLayout.isRefreshing = false
                adapter.updateItems(viewModel.notificationList.value)
                it.emptyView.visibility =
                    if (viewModel.notificationList.value.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
