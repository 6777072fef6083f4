package com.zensazo.smartcustoms.ui.fragments.e_queue_step_1

import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData

/**
 * Shows the phone codes in the spinner, one item per code (its abbreviation3, e.g. "+994") in list
 * order. Without a context or a spinner nothing changes.
 */
fun Fragment.submitSpinnerDataList(dictionaries: List<DictionaryData>, spinner: Spinner?) {
    val context = context ?: return
    spinner?.adapter = ArrayAdapter(context, R.layout.custom_skinny_spinner_item, dictionaries.map { it.abbreviation3 })
}
