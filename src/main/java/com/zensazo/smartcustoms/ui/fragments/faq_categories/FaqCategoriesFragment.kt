/*
 * Shows FAQ categories in a RecyclerView and narrows them as the user types in a search field. The
 * categories LiveData and categoriesSearchedEvent both feed the same adapter, and each typed
 * change goes to onSearchInputted. The adapter lives on the fragment, not the view, so its list
 * survives when the view is rebuilt, and it is attached to the RecyclerView the first time a list
 * arrives.
 */
package com.zensazo.smartcustoms.ui.fragments.faq_categories

import adapter.CurrencyAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseFragment
import app.binding.EditListBinding
import androidx.core.widget.doAfterTextChanged
import app.customs.CategoriesQuestionsViewModel
import app.customs.MainViewModel2
import com.zensazo.smartcustoms.data.faq.FaqQuestion

class FaqCategoriesFragment : BaseFragment() {
    var binding: EditListBinding? = null
    /**
     * Lazy and kept for the life of the fragment, so after the view is destroyed and rebuilt it
     * still holds the last submitted list.
     */
    private val adapter: CurrencyAdapter by lazy { CurrencyAdapter() }
    private val viewModel by viewModels<CategoriesQuestionsViewModel>()
    fun accessViewModel(): CategoriesQuestionsViewModel = viewModel

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        // Nothing is observed when the binding is null, so this must run after onCreateView, as
        // onViewCreated does.
        binding?.run {
            viewModel.categories.observe(viewLifecycleOwner) { categories ->
                if (recyclerView.adapter == null) {
                    recyclerView.adapter = adapter
                }
                adapter.submitList(categories)
            }

            // Search results replace the adapter's list, but unlike categories they do not attach
            // the adapter if it is missing.
            viewModel.categoriesSearchedEvent.observe(viewLifecycleOwner) { categories ->
                adapter.submitList(categories)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so later calls, such as those from the companion functions, do
        // nothing while there is no view.
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        binding?.editText?.doAfterTextChanged {
            viewModel.onSearchInputted(it?.toString())
        }

        // Loads from the view model only when the retained adapter is still empty, so returning to
        // a rebuilt view reuses the existing list.
        if (adapter.currentList.isEmpty()) viewModel.getCategories()
    }


    companion object {
        /** Shows the categories received from the view model. */
        fun submitCategoriesList(fragment: FaqCategoriesFragment, categories: List<*>?) {
            // A null list is shown as empty, and there is no effect while the fragment has no
            // view.
            fragment.binding?.let { updateCategoryList(it, fragment, categories ?: emptyList<Any>()) }
        }
        
        /** Puts the list into the binding's RecyclerView, creating the adapter on first use. */
        fun updateCategoryList(binding: EditListBinding, fragment: FaqCategoriesFragment, list: List<*>) {
            if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = fragment.adapter
            // Items that are not FaqQuestion are dropped before the adapter gets the list.
            fragment.adapter.submitList(list.filterIsInstance<FaqQuestion>())
        }
    }
}
