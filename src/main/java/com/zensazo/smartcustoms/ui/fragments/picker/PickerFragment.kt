/*
 * Lets the user pick one DictionaryData entry from a list passed in the navigation arguments,
 * narrow it by typed text and send the choice back to the previous screen. The argument items go
 * to the adapter, text changes go to its filterList, and a pick, either from the adapter listener
 * or through onItemPicked, reaches returnResult. returnResult writes the item into the previous
 * back stack entry's savedStateHandle under a key chosen by the argument flags, then pops this
 * screen. The adapter and binding are set up in onViewCreated and released in onDestroyView.
 */
package com.zensazo.smartcustoms.ui.fragments.picker

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.core.widget.doAfterTextChanged
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import app.customs.ElectronQueueViewModel
import app.binding.PickerBinding
import app.picker.DictionaryAdapter
import app.picker.PickerFragmentArgs
import app.picker.PickerItemListener

class PickerFragment : Fragment() {

    var binding: PickerBinding? = null
    /**
     * Assigned in onViewCreated; the text-change callback and submitList depend on it being set
     * first.
     */
    lateinit var adapter: DictionaryAdapter

    val args by navArgs<PickerFragmentArgs>()
    /**
     * Scoped to the navHostMain graph, so destinations in that graph share the same instance.
     */
    private val eQueueViewModel by navGraphViewModels<ElectronQueueViewModel>(R.id.navHostMain)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.let {
            // Detaching the adapter keeps the RecyclerView from holding it after the view is
            // destroyed.
            it.recyclerView?.let { recyclerView ->
                recyclerView.adapter = null
            }
        }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Going back this way stores no result, so the previous screen's saved keys are left as
        // they were.
        binding?.button?.setOnClickListener { findNavController().popBackStack() }

        // The adapter runs in its queue mode only when the crossing-point flag is set; its item
        // clicks lead to returnResult.
        adapter = DictionaryAdapter(
            listener = { returnResult(it) },
            isForEQ = args.isPickingCrossingPointForEQueue
        ).also { adapter ->
            binding?.let {
                it.recyclerView.let { recyclerView ->
                    recyclerView.adapter = adapter
                    // PickerItemListener gets this fragment and the RecyclerView.
                    recyclerView.addItemDecoration(PickerItemListener(this, recyclerView))
                }
            }
        }

        Log.e("smartDev", args.dictionaryItems.toList().toString())

        // The argument items are copied into a List before being handed to the adapter.
        adapter.submitList(args.dictionaryItems.toList())

        binding?.let {
            // The text is trimmed before filtering, so "  ab " filters as "ab".
            it.text.doAfterTextChanged { s ->
                adapter.filterList(s.toString().trim())
            }
        }

        binding?.text?.requestFocus()
    }

    // Hands the picked item back to the previous screen under the key of the current picking mode
    private fun returnResult(data: DictionaryData) {
        val navController = findNavController()
        // Flags are checked in this fixed order and the first true one wins; with both
        // isPickingCategory and isPickingAutoCarMark set, the item goes under KEY_CATEGORY only.
        if (args.isPickingCategory) {
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "KEY_CATEGORY",
                data
            )
        } else if (args.isPickingMainGroups) {
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "KEY_MAIN_GROUP",
                data
            )
        } else if (args.isPickingSubgroups) {
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "KEY_SUBGROUP",
                data
            )
        } else if (args.isPickingCitizenshipForEQueue) {
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "KEY_CITIZENSHIP",
                data
            )
        } else if (args.isPickingCrossingPointForEQueue) {
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "KEY_CROSSING_POINT",
                data
            )
        } else if (args.isPickingVehicleType) {
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "KEY_VEHICLE_TYPE",
                data
            )
        } else if (args.isPickingBelongingCountry) {
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "KEY_BELONGING_COUNTRY",
                data
            )
        } else if (args.isPickingAutoCarMark) {
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "KEY_AUTO_MARK",
                data
            )
        } else {
            // With no flag set, the generic KEY_CHOSEN_ITEM key is used.
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "KEY_CHOSEN_ITEM",
                data
            )
        }
        // Popping happens after the write, so the previous screen can read the value when it
        // resumes; with no previous entry the write is skipped but the pop is still attempted.
        navController.popBackStack()
    }

    companion object {
        @JvmStatic
        fun onItemPicked(target: PickerFragment, data: DictionaryData?) {
            // A null item is ignored, leaving the picker open with no result written.
            if (data != null) target.returnResult(data)
        }
    }
}
