/*
 * Shows the operations from the navigation arguments as a horizontally scrollable table. A blank
 * first row sits above them, with an operation count and a PDF export button. The shared
 * CyneRioViewModel of the electronic account graph performs the export. The left and right arrows
 * jump the horizontal scroll to the start or end of its first child.
 */
package com.zensazo.smartcustoms.ui.fragments.electron_account_page_table

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.customs.CyneRioViewModel
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.electron_account.CyneRioSheetSingleItemData
import app.binding.ScrollModule
import app.cynerio.CyneRioSheetAdapter
import app.cynerio.CyneRioSheetFragmentArgs
import java.util.ArrayList

class CyneRioSheetFragment : BaseFragment() {

    private var binding: ScrollModule? = null
    private val argsDelegate = navArgs<CyneRioSheetFragmentArgs>()
    private val args by argsDelegate
    private val viewModel: CyneRioViewModel by navGraphViewModels(R.id.electron_account_nav_graph)

    /**
     * The empty callback means row clicks have no effect on this screen.
     */
    private val adapter: CyneRioSheetAdapter by lazy {
        CyneRioSheetAdapter { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ScrollModule.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.imageLeft.setOnClickListener {
                // Scrolls to the first child's left edge, which is the start of the table.
                binding.horizontalScroll.scrollTo(
                    binding.horizontalScroll.getChildAt(0).left,
                    0
                )
            }
            binding.imageRight.setOnClickListener {
                // Scrolling to the child's right edge moves as far toward the end as the scroll
                // range allows.
                binding.horizontalScroll.scrollTo(
                    binding.horizontalScroll.getChildAt(0).right,
                    0
                )
            }

            binding.exportPdf.setOnClickListener { viewModel.exportPdf() }
            observeViewModel(viewModel)

            binding.listView.adapter = adapter

            // An empty first item is added before the operations, so it is not counted
            val data = ArrayList(args.operationList.toList()).apply {
                // Inserted at index 0, ahead of the operations. For example, 5 operations give a
                // list of 6 rows.
                add(0, CyneRioSheetSingleItemData())
            }
            adapter.setData(data)
            // Subtracts the blank row, so the 6-row example shows a count of 5.
            binding.transactionsCountInfo.text =
                getString(R.string.transaction_count, (data.size - 1).toString())
        }
    }
}
