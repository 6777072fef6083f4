package app.factory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.duties.DutyViewHolder

/**
 * Creates the row holders of a SimpleListAdapter; [kind] selects the row: 7 is a duty row of a
 * goods item.
 */
class ListItemFactory(val kind: Int) : (ViewGroup) -> RecyclerView.ViewHolder {
    override fun invoke(parent: ViewGroup): RecyclerView.ViewHolder = when (kind) {
        7 -> DutyViewHolder.create(parent)
        else -> throw IllegalArgumentException("Unknown row kind $kind")
    }
}
