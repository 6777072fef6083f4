/*
 * Linear layout manager with vertical scrolling turned off, attached to the vehicle list.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_new_declaration

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class VehicleLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}
