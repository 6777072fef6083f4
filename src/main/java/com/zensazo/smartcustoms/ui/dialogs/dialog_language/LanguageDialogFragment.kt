/*
 * Lists every LanguageItem in a RecyclerView inside a dialog and passes a tap back to the fragment
 * through the adapter's onSelect callback. select() first dismisses the dialog, then saves the
 * choice in PreferenceUtils and recreates the host activity so the new language takes effect. A
 * caller can register one callback with setOnDismissed, which onDismiss runs on every dismissal,
 * including the one that select() starts. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.zensazo.smartcustoms.ui.dialogs.dialog_language

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameListBinding
import app.binding.LanguageItemBinding
import app.language.LanguageItem
import app.ui.common2.AppFlags
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.util.PreferenceUtils

/**
 * The language choice shown once at the first start (from the splash): tapping a language stores
 * it, closes the dialog and recreates the activity in that language.
 */
class LanguageDialogFragment : DialogFragment() {

    private var binding: FrameListBinding? = null
    /**
     * Only one callback is kept, and a later setOnDismissed replaces the earlier one. It is a
     * plain field that is not saved in state, so it is null again after the fragment is recreated.
     */
    private var onDismissed: (() -> Unit)? = null

    fun setOnDismissed(callback: () -> Unit) {
        onDismissed = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrameListBinding.inflate(inflater, container, false)
        // The assertion holds because the field was set on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.adapter = LanguageAdapter { item -> select(item) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    private fun select(item: LanguageItem) {
        // The dialog closes first; the language is saved only while an activity is attached.
        dismissAllowingStateLoss()
        activity?.also {
            PreferenceUtils().language = item.value
            it.window.setWindowAnimations(R.style.WindowAnimationTransition)
            // Set to false before recreate(), so the recreated activity already reads the new
            // value.
            AppFlags.mustShowSecurityActivity = false
            it.recreate()
        }
    }

    private class LanguageHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class LanguageAdapter(val onSelect: (LanguageItem) -> Unit) : RecyclerView.Adapter<LanguageHolder>() {
        /**
         * A fixed list of every LanguageItem in declaration order, with no filtering or sorting.
         */
        private val items = LanguageItem.values()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LanguageHolder(LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
            val item = items[position]
            holder.binding.ivFlag.setImageResource(item.flagRes)
            holder.binding.tvName.setText(item.textRes)
            // Each bind sets a new listener that captures this position's item, so a recycled row
            // reports the language it shows now.
            holder.binding.root.setOnClickListener { onSelect(item) }
        }
    }
}
