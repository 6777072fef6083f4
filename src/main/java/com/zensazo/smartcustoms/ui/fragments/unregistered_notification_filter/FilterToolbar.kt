package com.zensazo.smartcustoms.ui.fragments.unregistered_notification_filter

import androidx.fragment.app.Fragment
import app.customs.NotificationFilterViewModel
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.main.MainActivity

/** Titles the main toolbar for the filter and hides its filter icon while the filter is open. */
internal fun Fragment.configureToolbarAndSearchView(viewModel: NotificationFilterViewModel) {
    (activity as? MainActivity)?.apply {
        setToolBarTitle(getString(R.string.unregistered_notifications_filter_title))
        setFilterIconVisible(false)
    }
}
