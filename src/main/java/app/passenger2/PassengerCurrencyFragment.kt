/*
 * Shows the currency entries of a passenger declaration, kept in a BribeNorViewModel scoped to the
 * passenger_declaration_graph navigation graph. onCreateView inflates the layout, checks that
 * every required view exists and stores a binding. onViewCreated then observes the view model,
 * attaches click listeners, the lazily built adapter and a layout manager, and fills the list
 * through updateContentVisibility. The companion functions take the fragment as a parameter and
 * hold the screen's actions: they copy quantities into liveQuantity before navigating, remove an
 * entry by currency code, or move on to step 5. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.passenger2

import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.R
import base.BaseFragment
import app.binding.ItemPassengerBelongingBinding
import app.binding.PassengerCurrencyBinding
import app.passenger.PassengerItemAdapter as CurrencyAdapter
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel
import app.ui.callbacks.CallbackLambda
import app.ui.listeners3.ClickDispatchListener
import app.util.AppUtils
import app.util.ViewFinder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyBodyData
import com.zensazo.smartcustoms.ui.fragments.passenger_new_declaration.CurrencyLayoutManager as ConfigureRecyclerViewLayoutManager
import com.google.android.material.button.MaterialButton
import androidx.navigation.ActionOnlyNavDirections as NavAction

class PassengerCurrencyFragment : BaseFragment() {

    /**
     * Set only in onCreateView once all required views are found, and cleared in onDestroyView, so
     * every use goes through ?. and does nothing while no view exists.
     */
    var binding: PassengerCurrencyBinding? = null

    // One shared owner lazy feeds the store, extras and factory producers
    val viewModelDelegate = navGraphViewModels<BribeNorViewModel>(R.id.passenger_declaration_graph)

    /**
     * Built on first access and kept for the whole fragment instance, so the same adapter is
     * reattached each time the view is recreated; each row's binding and data are handed to
     * bindCurrencyItem together with this fragment.
     */
    val adapterDelegate = lazy {
        CurrencyAdapter<CurrencyBodyData> { itemBinding, data -> bindCurrencyItem(this, itemBinding, data) }
    }

    /**
     * Read only once the view exists (onViewCreated, row binding, click actions), because the
     * navigation-graph delegate needs the fragment's NavController to find the graph's back stack
     * entry.
     */
    private val declarationsViewModel: BribeNorViewModel
        get() = viewModelDelegate.value

    private val adapter: CurrencyAdapter<CurrencyBodyData>
        get() = adapterDelegate.value

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        // Using viewLifecycleOwner ends the observation with the view, and a recreated view
        // registers afresh; every value emitted by calculation is forwarded by CallbackObserver to
        // the CallbackLambda built with this fragment.
        declarationsViewModel.calculation.observe(
            viewLifecycleOwner,
            CallbackObserver(
                CallbackLambda(
                    24,
                    this
                )
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_passenger_currency,
            container,
            false
        )
        // missingId always holds the ID about to be looked up, so when a lookup returns null the
        // code falls through to the throw with that ID. For example, if currency_add_new is
        // absent, the message names currency_add_new even though currency_edit_button was found.
        var missingId = R.id.currency_edit_button
        val editButton = ViewFinder.findView(R.id.currency_edit_button, view) as TextView?
        if (editButton != null) {
            missingId = R.id.currency_add_new
            val addNew = ViewFinder.findView(R.id.currency_add_new, view) as TextView?
            if (addNew != null) {
                missingId = R.id.currency_next_button
                val nextButton = ViewFinder.findView(R.id.currency_next_button, view) as MaterialButton?
                if (nextButton != null) {
                    missingId = R.id.currency_done_button
                    val doneButton = ViewFinder.findView(R.id.currency_done_button, view) as MaterialButton?
                    if (doneButton != null) {
                        missingId = R.id.currency_empty_image
                        // The empty image, empty title, empty hint, hint and title only have to
                        // exist; they are not passed into the binding.
                        if ((ViewFinder.findView(R.id.currency_empty_image, view) as ImageView?) != null) {
                            missingId = R.id.currency_layout_with_data
                            val layoutWithData = ViewFinder.findView(R.id.currency_layout_with_data, view) as RelativeLayout?
                            if (layoutWithData != null) {
                                missingId = R.id.currency_layout_without_data
                                val layoutWithoutData = ViewFinder.findView(R.id.currency_layout_without_data, view) as Group?
                                if (layoutWithoutData != null) {
                                    missingId = R.id.currency_empty_title
                                    if ((ViewFinder.findView(R.id.currency_empty_title, view) as TextView?) != null) {
                                        missingId = R.id.rv_currencies
                                        val recycler = ViewFinder.findView(R.id.rv_currencies, view) as RecyclerView?
                                        if (recycler != null) {
                                            missingId = R.id.currency_empty_hint
                                            if ((ViewFinder.findView(R.id.currency_empty_hint, view) as TextView?) != null) {
                                                missingId = R.id.currency_hint
                                                if ((ViewFinder.findView(R.id.currency_hint, view) as TextView?) != null) {
                                                    missingId = R.id.currency_title
                                                    if ((ViewFinder.findView(R.id.currency_title, view) as TextView?) != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // the root must be a ConstraintLayout or this cast
                                                        // throws.
                                                        val newBinding = PassengerCurrencyBinding(
                                                            view as ConstraintLayout,
                                                            editButton,
                                                            addNew,
                                                            nextButton,
                                                            doneButton,
                                                            layoutWithData,
                                                            layoutWithoutData,
                                                            recycler
                                                        )
                                                        binding = newBinding
                                                        return newBinding.root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup lands here; getResourceName turns the ID into its full resource name
        // for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter first lets the RecyclerView unregister from it, since the lazily
        // held adapter outlives this view and would otherwise keep a reference back to it.
        binding?.recycler?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Runs here rather than in onCreateView because viewLifecycleOwner is available by now and
        // the binding is already set.
        observeViewModel(declarationsViewModel)

        // Each of the four buttons gets its own CurrencyClickListener with a distinct code from 0
        // to 3; which action a code triggers is decided inside that listener.
        binding?.let { binding ->
            binding.nextButton.setOnClickListener(
                CurrencyClickListener(this, 0)
            )
            binding.doneButton.setOnClickListener(
                CurrencyClickListener(this, 1)
            )
            binding.editButton.setOnClickListener(
                CurrencyClickListener(this, 2)
            )
            binding.addNew.setOnClickListener(
                CurrencyClickListener(this, 3)
            )
        }

        binding?.recycler?.let {
            it.adapter = adapter
        }

        // A new layout manager is created for every view, because a layout manager cannot be
        // attached to two RecyclerViews.
        binding?.recycler?.let { recycler ->
            val recyclerViewLayoutManager = ConfigureRecyclerViewLayoutManager(context)
            recycler.layoutManager = recyclerViewLayoutManager
        }

        // Fills the list once, with the entries as they stand when the view is created.
        updateContentVisibility()
    }

    /**
     * Shows only entries whose quantity is set. Example: USD with quantity 100 and EUR with no
     * quantity give a one-item list, so addNew and the data layout become visible (0) and the
     * empty-state group is hidden (8); with no quantities set, all three flip.
     */
    fun updateContentVisibility() {
        binding?.let { binding ->
            val currencyList =
                declarationsViewModel.currencyList.toList()
            val arrayList = java.util.ArrayList<CurrencyBodyData>()
            val it = currencyList.iterator()
            while (true) {
                if (!it.hasNext()) {
                    break
                }
                val nextCurrency = it.next()
                if (nextCurrency.quantity != null) {
                    arrayList.add(nextCurrency)
                }
            }
            binding.addNew.visibility = if (arrayList.isEmpty()) {
                8
            } else {
                0
            }
            binding.layoutWithData.visibility =
                if (arrayList.isEmpty()) {
                    8
                } else {
                    0
                }
            binding.layoutWithoutData.visibility =
                if (arrayList.isEmpty()) {
                    0
                } else {
                    8
                }
            // A new ArrayList is passed on every call, so the adapter never holds the view model's
            // own list.
            adapter.submitList(arrayList)
        }
    }

    companion object {
        @JvmStatic
        fun confirmQuantities(fragment: PassengerCurrencyFragment) {
            for (data in fragment.declarationsViewModel.currencyList) {
                data.liveQuantity = data.quantity
            }
            AppUtils.navigateSafely(
                fragment,
                NavAction(R.id.action_bribeNorStep4_to_addCurrencyFragment),
                null
            )
        }

        @JvmStatic
        fun onNextClick(fragment: PassengerCurrencyFragment) {
            for (data in fragment.declarationsViewModel.currencyList) {
                data.liveQuantity = data.quantity
            }
            AppUtils.navigateSafely(
                fragment,
                NavAction(R.id.action_bribeNorStep4_to_addCurrencyFragment),
                null
            )
        }

        /**
         * Finds the first entry in currencyList whose code equals data.code and passes it to
         * removeCurrency. When nothing matches, selectedData stays null and null is what gets
         * passed.
         */
        @JvmStatic
        fun selectMatchingCurrency(
            fragment: PassengerCurrencyFragment,
            data: CurrencyBodyData
        ) {
            try {
                val declarationsViewModel = fragment.declarationsViewModel
                val iterator = fragment.declarationsViewModel.currencyList.iterator()
                var selectedData: CurrencyBodyData? = null
                while (iterator.hasNext()) {
                    val data2 = iterator.next()
                    if (data2.code == data.code) {
                        selectedData = data2
                        break
                    }
                }
                declarationsViewModel.removeCurrency(selectedData)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }

        /**
         * Navigates on to step 5 unless the declaration is entirely empty: it returns early only
         * when no currency has a quantity, goodsList is empty and transport is null. Example: one
         * currency with quantity 50 makes any true, so shouldHideError stays false and navigation
         * happens even with no goods or transport.
         */
        @JvmStatic
        fun showValidationError(fragment: PassengerCurrencyFragment) {
            var shouldHideError = false
            val declarationsViewModel = fragment.declarationsViewModel
            if (!declarationsViewModel.currencyList.any {
                if (it.quantity == null) false else true
            }) {
                shouldHideError =
                    declarationsViewModel.goodsList.isEmpty() && declarationsViewModel.transport == null
            }
            if (shouldHideError) {
                return
            }
            AppUtils.navigateSafely(
                fragment,
                NavAction(R.id.action_bribeNorStep4_to_bribeNorStep5Fragment),
                null
            )
        }

        /**
         * Row binder run for each adapter item. It hides the flexbox, icon and label, shows the
         * quantity followed by a space and the currency name, and wires the row's edit and delete
         * buttons.
         */
        @JvmStatic
        fun bindCurrencyItem(
            fragment: PassengerCurrencyFragment,
            itemPassengerBelongingBinding: ItemPassengerBelongingBinding,
            data: CurrencyBodyData
        ) {
            val flexbox = itemPassengerBelongingBinding.flexbox
            val icon = itemPassengerBelongingBinding.icon
            val label = itemPassengerBelongingBinding.label
            for (viewToHide in arrayOf<android.view.View>(
                flexbox,
                icon,
                label
            )) {
                viewToHide?.visibility = 8
            }
            val valueText = itemPassengerBelongingBinding.valueText
            val sb = StringBuilder()
            sb.append(data.quantity)
            sb.append(' ')
            // The name comes from the current value of the dictionaries LiveData; if no value is
            // loaded yet, or its currencyList is null, the search is skipped and selectedCurrency
            // stays null.
            val value =
                fragment.declarationsViewModel.dictionaries.value
            val list =
                if (value == null) null else value.currencyList
            var selectedCurrency: DictionaryData? = null
            if (list != null) {
                val iterator = list.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        // Reset here so that, when no code matches, the last element checked is
                        // not used as the result. Example: dictionary codes [USD, EUR] with
                        // data.code GBP end with selectedCurrency null.
                        selectedCurrency = null
                        break
                    }
                    selectedCurrency = iterator.next()
                    if (selectedCurrency?.code == data.code) {
                        break
                    }
                }
            }
            sb.append(selectedCurrency?.name)
            valueText.text = sb.toString()
            val editButton = itemPassengerBelongingBinding.editButton
            // The edit listener gets code 4 and only the fragment, while the delete listener below
            // gets code 5 plus this row's data, so only the delete listener receives the entry
            // that was tapped.
            editButton.setOnClickListener(
                CurrencyClickListener(
                    fragment,
                    4
                )
            )
            itemPassengerBelongingBinding.deleteButton.setOnClickListener(
                ClickDispatchListener(
                    5,
                    fragment,
                    data
                )
            )
        }

        @JvmStatic
        fun onDoneClick(fragment: PassengerCurrencyFragment) {
            for (data in fragment.declarationsViewModel.currencyList) {
                data.liveQuantity = data.quantity
            }
            AppUtils.navigateSafely(
                fragment,
                NavAction(R.id.action_bribeNorStep4_to_addCurrencyFragment),
                null
            )

        }
    }
}
