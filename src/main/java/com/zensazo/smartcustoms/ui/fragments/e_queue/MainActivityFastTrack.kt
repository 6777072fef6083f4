package com.zensazo.smartcustoms.ui.fragments.e_queue

import com.zensazo.smartcustoms.ui.activities.main.MainActivity

/**
 * Whether the queue screens were opened as fast track, kept with the activity (its intent) for
 * the screens that ask the activity. A member of MainActivity of this name takes its place.
 */
internal var MainActivity.fastTrack: Boolean
    get() = intent.getBooleanExtra("fastTrack", false)
    set(value) {
        intent.putExtra("fastTrack", value)
    }
