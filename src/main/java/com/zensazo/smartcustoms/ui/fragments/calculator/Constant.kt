package com.zensazo.smartcustoms.ui.fragments.calculator

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object Constant {
    /** The car's issue date as the duty API takes it; UTC, like the date picker's selection. */
    val mDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
