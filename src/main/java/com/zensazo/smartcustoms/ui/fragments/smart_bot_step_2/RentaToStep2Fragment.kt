/*
 * Second step of a goods selection flow: it shows a two-level list of goods groups, lets the user
 * search it, and expands groups, fetching their sub groups from the view model the first time they
 * are opened. Ticking a sub group adds it to, or removes it from, the selection held in a view
 * model scoped to the smart_bot_graph navigation graph, so the next step reads the same selection.
 * onCreateView sets the binding, onViewCreated wires the controls and starts observing, and
 * categories are loaded only when the view model has none yet. Next moves on only while something
 * is selected.
 */
package com.zensazo.smartcustoms.ui.fragments.smart_bot_step_2

import timber.log.Timber as d_2
import app.rentato.ui.RentaToListAdapter as CurrencyAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.R
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskGoodData
import com.zensazo.smartcustoms.data.smart_bot.RentaToGroupData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import app.binding.FragmentSmartBotStep2Binding
import app.binding.SmartBotGroupBinding
import app.binding.SmartBotGroupItemBinding
import app.send.SendDialogFragment as AddNewGoodDialog
import com.zensazo.smartcustoms.data.smart_bot.AddNewGoodBodyData
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util.getTextValue as getInputText
import app.util.navigateSafely
import app.util.setClickableSpans
import app.util.setEditTextValue as setInputText
import app.customs.MainViewModel2
import app.customs.MainViewModel

class RentaToStep2Fragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so listeners reach views through
     * binding?.let and do nothing once the view is gone.
     */
    var binding: FragmentSmartBotStep2Binding? = null

    /**
     * Scoped to the smart_bot_graph navigation graph, so the same instance and its selection are
     * shared with step 3 while the user stays in that graph.
     */
    private val rentaToViewModel: MainViewModel by navGraphViewModels(R.id.smart_bot_graph)

    /**
     * Top-level group list; rows count as the same item when their ids match, and each row is
     * filled by bindGroup.
     */
    val adapter = CurrencyAdapter(
        SmartBotGroupBinding::inflate,
        { itemBinding: SmartBotGroupBinding, data: RentaToGroupData -> bindGroup(itemBinding, data) },
        { old: RentaToGroupData, new: RentaToGroupData -> old.id == new.id }
    )

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        // Both collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // and start again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            rentaToViewModel.goodsList.collect { adapter.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A selection change leaves the group list itself unchanged, so a full refresh is
            // forced to rebind the groups and, through them, the sub group check marks.
            rentaToViewModel.allSelectedGoods.collect { adapter.notifyDataSetChanged() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentSmartBotStep2Binding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { views ->
            views.ivClear.setOnClickListener {
                views.etSearch.setInputText(null)
                views.etSearch.clearFocus()
                rentaToViewModel.getSmartCategories()
                rentaToViewModel.selectedGoodsFlow.update { ArrayList() }
            }
            // Only the keyboard search action runs a search; returning false for any other action
            // leaves it to default handling.
            views.etSearch.editText?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchGoods(views)
                    true
                } else {
                    false
                }
            }
            views.btnSearch.setOnClickListener { searchGoods(views) }
            views.btnNext.setOnClickListener {
                if (rentaToViewModel.selectedGoods.value.isNotEmpty()) {
                    navigateSafely(ActionOnlyNavDirections(R.id.action_rentaToStep2Fragment_to_rentaToStep3Fragment), null)
                }
            }
        }
        binding?.let { views ->
            views.recyclerView.adapter = adapter
            // Language "az" reads firstOptionIndex and any other language secondOptionIndex; index
            // 1 picks the second title, while 0 or any other value, for example 5, picks
            // smart_bot_goods_title_1.
            val isAz = PreferenceUtils().language == "az"
            val optionIndex =
                (if (isAz) rentaToViewModel.firstOptionIndex else rentaToViewModel.secondOptionIndex).value
            views.tvTitle.text = getString(
                when (optionIndex) {
                    0 -> R.string.smart_bot_goods_title_1
                    1 -> R.string.smart_bot_goods_title_2
                    else -> R.string.smart_bot_goods_title_1
                }
            )
            // The suggest-good phrase in the terms text becomes a tappable span that opens the
            // dialog.
            setClickableSpans(
                views.tvTermsOfSale, arrayOf(getString(R.string.smart_bot_suggest_good) to { showAddNewGoodDialog() })
            )
        }
        observeViewModel(rentaToViewModel)
        (activity as? MainActivity)?.setStepProgress(2, 4)
        // Skips reloading when the list is still in the view model, for example after returning
        // from step 3, so loaded sub groups and expanded state stay.
        if (rentaToViewModel.goodsList.value.isNullOrEmpty()) {
            rentaToViewModel.getSmartCategories()
        }
    }

    // Searches with the entered text, or loads everything when the field is blank
    private fun searchGoods(views: FragmentSmartBotStep2Binding) {
        val text = views.etSearch.getInputText()
        rentaToViewModel.getSmartCategories(search = if (text.isNullOrBlank()) null else text)
    }

    private fun showAddNewGoodDialog() {
        val dialog = AddNewGoodDialog()
        // The dialog's comment is sent as the good's name, together with the entered email.
        dialog.onSendClick = {
            addNewGood(this, dialog, AddNewGoodBodyData(email = it.email, name = it.comment))
        }
        dialog.show(childFragmentManager, null)
    }

    private fun bindGroup(itemBinding: SmartBotGroupBinding, data: RentaToGroupData) {
        itemBinding.tvName.text = data.name
        // A new sub group adapter is built on every bind, so the sub rows are recreated each time
        // the group row is rebound.
        val subGroupAdapter = CurrencyAdapter(
            SmartBotGroupItemBinding::inflate,
            { subGroupBinding: SmartBotGroupItemBinding, subGroup: RentaToGroupData ->
                bindSubGroup(subGroupBinding, subGroup)
            },
            { old: RentaToGroupData, new: RentaToGroupData -> old.id == new.id }
        )
        itemBinding.rvSubGroups.adapter = subGroupAdapter
        subGroupAdapter.submitList(data.subGroups)
        // Arrow and sub list follow the expanded flag stored in the data item, so a recycled row
        // shows the state of the group it now holds.
        toggleSubGroups(itemBinding, data.expanded)
        itemBinding.root.setOnClickListener { onGroupClick(data, adapter, itemBinding) }
    }

    // Expands or collapses a group, loading its sub groups first when they are not there yet
    private fun onGroupClick(
        data: RentaToGroupData,
        groupAdapter: RecyclerView.Adapter<*>,
        itemBinding: SmartBotGroupBinding,
    ) {
        // The flag is flipped first, so both the immediate path and the onSuccess callback show
        // the new state.
        data.expanded = !data.expanded
        if (!data.subGroups.isNullOrEmpty()) {
            toggleSubGroups(itemBinding, data.expanded)
            groupAdapter.notifyDataSetChanged()
            return
        }
        // Sub groups that are null or empty are requested by this group's id; the row is toggled
        // and the list refreshed only in onSuccess.
        rentaToViewModel.getSmartCategories(
            parentId = data.id,
            onSuccess = {
                toggleSubGroups(itemBinding, data.expanded)
                groupAdapter.notifyDataSetChanged()
            }
        )
    }

    private fun bindSubGroup(itemBinding: SmartBotGroupItemBinding, data: RentaToGroupData) {
        val checkBox = itemBinding.cbShortCode
        checkBox.text = data.name
        // A missing id is matched as 0 against the selection.
        val id = data.id ?: 0
        // The check state comes from allSelectedGoods, not from data.selected.
        checkBox.isChecked = rentaToViewModel.allSelectedGoods.value.any { it.id == id }
        checkBox.setOnCheckedChangeListener { _, isChecked -> onSubGroupChecked(data, isChecked) }
    }

    private fun onSubGroupChecked(data: RentaToGroupData, isChecked: Boolean) {
        data.selected = isChecked
        // Checking appends an entry built from the sub group's id, name and unit fields;
        // unchecking removes only the first entry with the same id, treating a null id as 0.
        if (isChecked) {
            val askGoodData = RentaToAskGoodData(
                id = data.id,
                name = data.name,
                unitCode = data.unitCode,
                unit = data.unit
            )
            rentaToViewModel.selectedGoodsFlow.update { it + askGoodData }
            d_2.d("ALLSELECTED: " + rentaToViewModel.allSelectedGoods.value)
            return
        }
        val id = data.id ?: 0
        rentaToViewModel.selectedGoodsFlow.update { list ->
            val selected = list.firstOrNull { it.id == id }
            if (selected != null) list - selected else list
        }
    }

    /**
     * Expanded turns the arrow 180 degrees and shows the list; collapsed turns it back to 0 and
     * uses GONE so the hidden list takes no space.
     */
    private fun toggleSubGroups(itemBinding: SmartBotGroupBinding, expanded: Boolean) {
        if (expanded) {
            itemBinding.ivArrow.rotation = 180.0f
            itemBinding.rvSubGroups.visibility = View.VISIBLE
            return
        }
        itemBinding.ivArrow.rotation = 0.0f
        itemBinding.rvSubGroups.visibility = View.GONE
    }

    companion object {
        // Sends the suggested good; the dialog closes once the server took it
        @JvmStatic
        fun addNewGood(fragment: RentaToStep2Fragment, dialog: AddNewGoodDialog, body: AddNewGoodBodyData) {
            // Reaches the private view model through the passed fragment; dismiss runs only from
            // the callback given to addNewGood.
            fragment.rentaToViewModel.addNewGood(body) { dialog.dismiss() }
        }
    }
}
