/*
 * Shows the customs operations of one passenger declaration as a list, with a text in its place
 * when the list is empty. onCreateView inflates ListTextBinding, and onViewCreated attaches the
 * lazily built adapter and then calls observeViewModel. observeViewModel asks the view model to
 * fetch the declaration and observes customsOperations on the view lifecycle. Each delivered list
 * goes through updateList to the adapter and the empty-state toggle, and bindDetails fills each
 * row.
 */
package app.ui.passenger

import androidx.fragment.app.viewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.ItemBribeNorDetailsBinding
import app.binding.ListTextBinding
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel
import app.util.StringUtils
import app.passenger.BindingAdapter as BindingListAdapter
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.PassengerCustomsOperationsData
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_parent.BribeNorParentFragment

class BribeNorListFragment : BaseFragment() {
    /**
     * Valid only between onCreateView and onDestroyView. Every use checks it for null, so calls
     * made after the view is destroyed do nothing.
     */
    @JvmField
    var binding: ListTextBinding? = null

    @JvmField
    val viewModelLazy: Lazy<BribeNorViewModel>

    @JvmField
    val adapterLazy: Lazy<BindingListAdapter<ItemBribeNorDetailsBinding, PassengerCustomsOperationsData>>

    init {
        // Resolved against requireParentFragment(), so the view model lives in the parent's
        // ViewModelStore and outlives this fragment's view. First access while there is no parent
        // fragment throws IllegalStateException.
        this.viewModelLazy = viewModels<BribeNorViewModel>(ownerProducer = { requireParentFragment() })
        // Built on first access, in onViewCreated, and kept for the fragment's lifetime, so the
        // same adapter is reattached to each new RecyclerView.
        this.adapterLazy = lazy {
            BindingListAdapter<ItemBribeNorDetailsBinding, PassengerCustomsOperationsData>(ItemBribeNorDetailsBinding::inflate) { itemBinding, data ->
                bindDetails(this, itemBinding, data)
            }
        }
    }

    private val adapter: BindingListAdapter<ItemBribeNorDetailsBinding, PassengerCustomsOperationsData>
        get() = adapterLazy.value

    private val declarationsViewModel: BribeNorViewModel
        get() = viewModelLazy.value

    /**
     * 0 and 8 are View.VISIBLE and View.GONE. Passing true hides the RecyclerView and shows the
     * text; false does the opposite. Nothing happens when there is no view.
     */
    private fun setNoData(noData: Boolean) {
        val binding = this.binding
        if (binding != null) {
            val recyclerView: View = binding.recyclerView
            recyclerView.visibility = if (!noData) 0 else 8
            val textViewNoData: View = binding.text
            textViewNoData.visibility = if (noData) 0 else 8
        }
    }

    /**
     * Runs from onViewCreated, so each new view triggers a fresh fetchDeclaration. It also adds a
     * new observer bound to viewLifecycleOwner rather than to the fragment itself.
     */
    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        val viewModel = this.declarationsViewModel
        // Declaration identity is read from BribeNorParentFragment each time this
        // runs.
        val uuid = BribeNorParentFragment.argUuid
        val registerNo = BribeNorParentFragment.argRegisterNo
        // Requests the customs operations of the current declaration
        viewModel.fetchDeclaration(uuid, registerNo)
        val customsOperations = this.declarationsViewModel.customsOperations
        val viewLifecycleOwner = this.viewLifecycleOwner
        customsOperations.observe(viewLifecycleOwner) { updateList(this, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListTextBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        if (binding != null) {
            binding.recyclerView.adapter = this.adapter
        }
        this.observeViewModel(this.declarationsViewModel)
    }

    companion object {
        @JvmStatic
        fun bindDetails(fragment: BribeNorListFragment, itemBinding: ItemBribeNorDetailsBinding, data: PassengerCustomsOperationsData) {
            val textViewOperationDate: TextView = itemBinding.textViewOperationDate
            val textViewNote: TextView = itemBinding.textViewNote
            val textViewReturnReason: TextView = itemBinding.textViewReturnReason
            val textViewInspectorName: TextView = itemBinding.textViewInspectorName
            val textViewCustName: TextView = itemBinding.textViewCustName
            val textViewDescription: TextView = itemBinding.textViewDescription
            // Row connectors: the start line is hidden on the row equal to the first item and the
            // end line on the row equal to the last. With three items, row 0 shows only its end
            // line, row 2 only its start line and row 1 both. A single item shows neither.
            itemBinding.viewStartLine.visibility = if (data != fragment.adapter.items[0]) 0 else 8
            itemBinding.viewEndLine.visibility = if (data != fragment.adapter.items[fragment.adapter.items.size - 1]) 0 else 8
            val description = data.description
            // Each text is set and shown only for a non-null, non-blank value; otherwise the field
            // is hidden.
            if (description != null && !StringUtils.isBlank(description)) {
                textViewDescription.text = data.description
                textViewDescription.visibility = 0
            } else {
                textViewDescription.visibility = 8
            }
            val custName = data.custName
            if (custName != null && !StringUtils.isBlank(custName)) {
                textViewCustName.text = data.custName
                textViewCustName.visibility = 0
            } else {
                textViewCustName.visibility = 8
            }
            val inspectorName = data.inspectorName
            if (inspectorName != null && !StringUtils.isBlank(inspectorName)) {
                // Inspector name and return reason are formatted into string resources; the other
                // four fields show the raw value.
                textViewInspectorName.text = fragment.getString(R.string.passenger_operation_inspector, data.inspectorName)
                textViewInspectorName.visibility = 0
            } else {
                textViewInspectorName.visibility = 8
            }
            val returnReason = data.returnReason
            if (returnReason != null && !StringUtils.isBlank(returnReason)) {
                textViewReturnReason.text = fragment.getString(R.string.passenger_operation_return_reason, data.returnReason)
                textViewReturnReason.visibility = 0
            } else {
                textViewReturnReason.visibility = 8
            }
            val note = data.note
            if (note != null && !StringUtils.isBlank(note)) {
                textViewNote.text = data.note
                textViewNote.visibility = 0
            } else {
                textViewNote.visibility = 8
            }
            val operationDate = data.operationDate
            if (operationDate != null && !StringUtils.isBlank(operationDate)) {
                textViewOperationDate.text = data.operationDate
                textViewOperationDate.visibility = 0
            } else {
                textViewOperationDate.visibility = 8
            }
        }

        @JvmStatic
        fun updateList(fragment: BribeNorListFragment, list: List<*>?) {
            if (list != null) {
                fragment.adapter.submitList(list.filterIsInstance<PassengerCustomsOperationsData>())
                fragment.setNoData(list.isEmpty())
            }
        }
    }
}
