/*
 * Loads and filters one category's FAQ questions through a fragment-scoped
 * CategoriesQuestionsViewModel and shows them in a ListAdapter. The full list (questions) and the
 * search results (questionsSearchedEvent) both go through updateQuestionList and then
 * submitQuestionsList, so the list shows whichever arrived last. Each edit of the search field
 * sends its text to the view model. Whether an answer is open is stored on the FaqQuestion objects
 * themselves, which the adapter changes in place.
 */
package com.zensazo.smartcustoms.ui.fragments.faq_questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFaqQuestionBinding
import app.binding.SearchListBinding
import app.customs.CategoriesQuestionsViewModel
import app.customs.MainViewModel2
import app.ui.faq.FaqQuestionsFragmentArgs
import app.ui.faq.ItemFaqQuestionInflater
import base.BaseFragment
import com.zensazo.smartcustoms.data.faq.FaqQuestion

/**
 * The questions of one FAQ category (categoryId, categoryName from the categories screen), with a
 * search field; tapping a question shows or hides its answer.
 */
class FaqQuestionsFragment : BaseFragment() {

    companion object {
        /** Shows the questions received from the view model. */
        fun updateQuestionList(fragment: FaqQuestionsFragment, questions: List<*>?) {
            // Does nothing once the view is gone. A null list is submitted as empty, which clears
            // the rows instead of keeping the old ones.
            fragment.binding?.let { submitQuestionsList(it, fragment, questions ?: emptyList<Any>()) }
        }

        /** Puts the list into the binding's RecyclerView, creating the adapter on first use. */
        fun submitQuestionsList(binding: SearchListBinding, fragment: FaqQuestionsFragment, list: List<*>) {
            // The adapter outlives the view and onDestroyView detaches it, so it is attached here
            // again to each new RecyclerView.
            if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = fragment.adapter
            // Items of any type other than FaqQuestion are dropped.
            fragment.adapter.submitList(list.filterIsInstance<FaqQuestion>())
        }
    }

    private val args: FaqQuestionsFragmentArgs by navArgs()
    private val viewModel by viewModels<CategoriesQuestionsViewModel>()
    var binding: SearchListBinding? = null
    /**
     * Created with the fragment rather than with the view, so its current list survives when the
     * view is rebuilt.
     */
    private val adapter = QuestionAdapter()

    fun accessViewModel(): CategoriesQuestionsViewModel = viewModel

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        // Both observers use viewLifecycleOwner, so this must run after the view exists;
        // onViewCreated calls it.
        viewModel.questions.observe(viewLifecycleOwner) { updateQuestionList(this, it as List<*>?) }
        viewModel.questionsSearchedEvent.observe(viewLifecycleOwner) { updateQuestionList(this, it as List<*>?) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching lets the old RecyclerView be released while the fragment keeps the adapter for
        // the next view.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        binding?.editText?.doAfterTextChanged { viewModel.onQuestionSearchInputted(it?.toString()) }
        // The questions are requested only when the adapter is empty, so a rebuilt view that still
        // has questions does not reload them. A category that returned no questions is requested
        // again each time.
        if (adapter.currentList.isEmpty()) viewModel.getQuestions(args.categoryId)
    }

    class QuestionHolder(val binding: ItemFaqQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    class QuestionAdapter : ListAdapter<FaqQuestion, QuestionHolder>(object : DiffUtil.ItemCallback<FaqQuestion>() {
        /**
         * Items count as the same when their ids match, and as unchanged when equals holds.
         */
        override fun areItemsTheSame(oldItem: FaqQuestion, newItem: FaqQuestion) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: FaqQuestion, newItem: FaqQuestion) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            QuestionHolder(ItemFaqQuestionInflater.INFLATER(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
            val item = getItem(position)
            // Falls back to the title when the question text is null.
            holder.binding.question.text = item.question ?: item.title
            holder.binding.answer.text = item.answer
            holder.binding.answer.visibility = if (item.isExpanded == true) View.VISIBLE else View.GONE
            holder.binding.root.setOnClickListener {
                // The flag is changed on the item object itself and the row is updated directly,
                // without notifying the adapter. A null flag counts as closed, so the first tap
                // opens the answer.
                item.isExpanded = item.isExpanded != true
                holder.binding.answer.visibility = if (item.isExpanded == true) View.VISIBLE else View.GONE
            }
        }
    }
}
