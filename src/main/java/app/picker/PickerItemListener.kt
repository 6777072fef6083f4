package app.picker

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * The picker list's row dividers.
 */
class PickerItemListener(fragment: Fragment, recyclerView: RecyclerView) :
    DividerItemDecoration(fragment.context ?: recyclerView.context, VERTICAL)
