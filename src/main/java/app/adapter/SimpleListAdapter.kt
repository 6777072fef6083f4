/*
 * Gives a screen a diffed ListAdapter from two functions; every row comes from the same factory
 * whatever the view type.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows are made by [create] and filled by [bind].
 */
class SimpleListAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val create: (ViewGroup) -> RecyclerView.ViewHolder,
    private val bind: (RecyclerView.ViewHolder, Any?) -> Unit
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = create(parent)

    /**
     * bind receives the item typed as Any?, so it must cast the item back to its row type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bind(holder, getItem(position))
}
