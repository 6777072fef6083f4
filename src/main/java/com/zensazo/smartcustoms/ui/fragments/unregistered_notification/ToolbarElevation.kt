package com.zensazo.smartcustoms.ui.fragments.unregistered_notification

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.equeue.ToolbarScrollListener

/** Raises the main toolbar while the list is scrolled away from its top. */
internal fun Fragment.toolbarElevationScrollListener(list: ViewGroup): View.OnScrollChangeListener =
    ToolbarScrollListener(this, list, 0)
