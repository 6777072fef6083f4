/*
 * Runs the form for adding or editing a single goods entry of a customs declaration. The form
 * reads and writes a draft `GoodsListData` held by a `DeclarationViewModel` scoped to the
 * declaration navigation graph. `onCreateView` checks that the layout has every required view and
 * builds the binding. `onViewCreated` fills the fields from the draft, attaches watchers, input
 * filters and touch handlers, and requests the group lists. Results from the picker screens come
 * back through saved-state keys and the selection methods, which update both the fields and the
 * view model. `saveGoods` checks the fields, then adds the draft to the declaration's goods list
 * or replaces the edited entry, and goes back.
 */
package com.zensazo.smartcustoms.ui.fragments.add_goods

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.os.VibrationEffect
import android.os.VibratorManager
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import app.binding.GoodsArgs
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.declaration.GoodsGroupData
import com.zensazo.smartcustoms.data.declaration.GoodsListData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import app.ui.base.BaseActivity
import filters.DecimalRangeFilter
import app.ui.lifecycle.GestureHelper
import app.lifecycle.DictionaryUtils
import app.ui.listeners3.AddGoodsClickListener
import app.ui.listeners3.DictionaryCallback
import listeners.FieldWatcher
import listeners.GestureListener
import listeners.LiveDataObserver
import app.ui.listeners3.NoOpClickListener
import app.ui.listeners3.SubgroupsCallback
import app.ui.listeners3.TouchDispatchListener
import app.ui.listeners3.ValidationWatcher
import app.util.AppUtils
import app.customs.DeclarationViewModel
import app.customs.MainViewModel2

/**
 * The fragment keeps no form values of its own; everything it shows is read from and written to
 * the shared view model, so the values survive a trip to a picker screen and back.
 */
@Suppress("DEPRECATION")
class AddGoodsFragment : BaseFragment() {

    var mHandler: Handler? = null

    /**
     * `navGraphViewModels` scopes the view model to the back stack entry of
     * `declaration_nav_graph`, so every fragment in that graph shares one instance; it must first
     * be read after the fragment is attached and while that graph is on the back stack.
     */
    val viewModelDelegate: Lazy<DeclarationViewModel> =
        navGraphViewModels<DeclarationViewModel>(R.id.declaration_nav_graph)

    private val declarationsViewModel: DeclarationViewModel get() = viewModelDelegate.value

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`; listeners and callbacks use `?.`, so
     * calls that arrive while no view exists do nothing.
     */
    @JvmField
    var binding: GoodsArgs? = null

    // Set when a different main group is chosen, so the subgroup field is cleared once
    var suppressNameFill = false

    @JvmField
    val delayMillis = 500

    /**
     * Assigned only in `onViewCreated` when a context is present; reading it before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var gestureDetector: GestureHelper

    /**
     * Observers are bound to `viewLifecycleOwner`, so they are removed with the view. The integer
     * passed to each callback is the only thing that tells the shared callback classes which
     * source fired: 0 and 1 for the two group lists, 0, 1 and 2 for the three saved-state keys.
     */
    override fun observeLiveData(baseViewModel: MainViewModel2) {
        super.observeLiveData(baseViewModel)
        declarationsViewModel.apply {
            goodsMainGroupsData.observe(viewLifecycleOwner, LiveDataObserver(SubgroupsCallback(
                this@AddGoodsFragment, this, 0
            )))

            goodsSubgroupsData.observe(viewLifecycleOwner, LiveDataObserver(SubgroupsCallback(
                this@AddGoodsFragment, this, 1
            )))

            // Reads this fragment's own back stack entry. `getLiveData` keeps the last value
            // stored under a key and sends it to each new observer, so a value stored while this
            // view was gone is delivered again when the view is recreated.
            val navBackStackEntry = findNavController().currentBackStackEntry
            navBackStackEntry?.savedStateHandle?.getLiveData<DictionaryData?>("KEY_MAIN_GROUP")
                ?.observe(viewLifecycleOwner, LiveDataObserver(DictionaryCallback(this@AddGoodsFragment, 0)))
            navBackStackEntry?.savedStateHandle?.getLiveData<DictionaryData?>("KEY_SUBGROUP")
                ?.observe(viewLifecycleOwner, LiveDataObserver(DictionaryCallback(this@AddGoodsFragment, 1)))
            navBackStackEntry?.savedStateHandle?.getLiveData<DictionaryData?>("KEY_CHOSEN_ITEM")
                ?.observe(viewLifecycleOwner, LiveDataObserver(DictionaryCallback(this@AddGoodsFragment, 2)))
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_add_goods, container, false)

        val button = rootView.findViewById<MaterialButton>(R.id.add_goods)
        val button2 = rootView.findViewById<MaterialButton>(R.id.addGoodsCancel)
        val materialCardView = rootView.findViewById<MaterialCardView>(R.id.decrease_card_view)
        val materialCardView2 = rootView.findViewById<MaterialCardView>(R.id.increase_card_view)
        val materialCardView3 = rootView.findViewById<MaterialCardView>(R.id.info_card_view4)
        val textInputLayout = rootView.findViewById<TextInputLayout>(R.id.mainGroupTxt)
        val textInputLayout2 = rootView.findViewById<TextInputLayout>(R.id.subGroupTxt)
        val textInputLayout3 = rootView.findViewById<TextInputLayout>(R.id.txtCost)
        val textInputLayout4 = rootView.findViewById<TextInputLayout>(R.id.txtCurrency)
        val textInputLayout5 = rootView.findViewById<TextInputLayout>(R.id.txtCargoCost)
        val textView = rootView.findViewById<TextView>(R.id.txtQtyGoods)
        val textView2 = rootView.findViewById<TextView>(R.id.textView20)

        // The first required view that is missing from the layout, if any
        val missingId = when {
            button == null -> R.id.add_goods
            button2 == null -> R.id.addGoodsCancel
            materialCardView == null -> R.id.decrease_card_view
            materialCardView2 == null -> R.id.increase_card_view
            materialCardView3 == null -> R.id.info_card_view4
            textInputLayout == null -> R.id.mainGroupTxt
            textInputLayout2 == null -> R.id.subGroupTxt
            textInputLayout3 == null -> R.id.txtCost
            textInputLayout4 == null -> R.id.txtCurrency
            textInputLayout5 == null -> R.id.txtCargoCost
            textView == null -> R.id.txtQtyGoods
            textView2 == null -> R.id.textView20
            else -> null
        }
        // Only the first missing view in the `when` order is reported. For example, if `txtCost`
        // and `txtCurrency` are both absent, the message names only the `txtCost` resource.
        if (missingId != null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }

        // Arguments are passed by position, so their order must match the `GoodsArgs` constructor.
        // The cast throws `ClassCastException` if the layout root is not a `ScrollView`.
        binding = GoodsArgs(
            rootView as ScrollView,
            button,
            button2,
            materialCardView,
            materialCardView2,
            materialCardView3,
            textInputLayout,
            textInputLayout2,
            textInputLayout3,
            textInputLayout4,
            textInputLayout5,
            textView
        )
        // `binding` was assigned on the line before, so `!!` cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the view tree while the fragment instance itself may stay on
        // the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called here rather than earlier because `viewLifecycleOwner` exists only after
        // `onCreateView` has returned a view.
        observeLiveData(declarationsViewModel)

        binding?.let { binding ->
            binding.cancelButton.setOnClickListener(AddGoodsClickListener(this, 0))
            binding.addButton.setOnClickListener { saveGoods(binding) }
            binding.currencyLayout.editText?.setOnClickListener(AddGoodsClickListener(this, 1))
        }

        // A new empty draft is created only when none exists, so an entry opened for editing, or a
        // draft kept across picker navigation, is not replaced.
        if (declarationsViewModel.currentlyViewedGoods == null) {
            declarationsViewModel.currentlyViewedGoods = GoodsListData()
        }

        binding?.apply {

            val goodsQuantityView = quantityText
            val mainGroupFieldView = mainGroupLayout
            val subGroupFieldView = subgroupLayout
            val costFieldView = costLayout
            val currencyFieldView = currencyLayout
            val shippingCostFieldView = shippingCostLayout

            with(declarationsViewModel) {
                selectedMainGroupData?.let {
                    mainGroupFieldView.editText?.setText(it.name)
                }
            }

            // One variable is reused for four `FieldWatcher` instances, indices 0 to 3. Each is
            // attached right after its field is filled from the view model, so those filling
            // `setText` calls do not reach it. The subgroup field gets no `FieldWatcher`.
            var onTextChangedListener = FieldWatcher(this@AddGoodsFragment, 0)

            mainGroupFieldView.editText?.addTextChangedListener(onTextChangedListener)

            with(declarationsViewModel) {
                selectedSubgroupData?.let {
                    subGroupFieldView.editText?.setText(it.name)
                }
            }

            declarationsViewModel.currentlyViewedGoods?.let {
                it.invoicePrice?.let {
                    // The stored price is shown in `Double` form; for example, a value of 12
                    // appears as "12.0".
                    costFieldView.editText?.setText(it.toDouble().toString())
                }
            }

            onTextChangedListener = FieldWatcher(this@AddGoodsFragment, 1)

            costFieldView.editText?.addTextChangedListener(onTextChangedListener)

            with(declarationsViewModel) {
                // The currency name is found by matching its code against the loaded currency
                // list. If the dictionaries are not loaded or no code matches, `setText(null)`
                // leaves the field empty.
                currencyFieldView.editText?.setText(dictionaries.value?.mainCurrenciesList?.firstOrNull { it?.code == currentlyViewedGoods?.currencyType }?.name)
            }

            declarationsViewModel.currentlyViewedGoods?.let {
                it.shippingCost?.let {
                    shippingCostFieldView.editText?.setText(it.toDouble().toString())
                }
            }

            onTextChangedListener = FieldWatcher(this@AddGoodsFragment, 2)

            shippingCostFieldView.editText?.addTextChangedListener(onTextChangedListener)

            // A missing quantity is written back into the draft as 1.0 before it is displayed.
            if (declarationsViewModel.currentlyViewedGoods?.quantity == null) {
                declarationsViewModel.currentlyViewedGoods?.quantity = 1.0
            }

            // Shown as a whole number: 2.7 becomes "2". The "1" fallback applies only when there
            // is no draft at all.
            val quantity = declarationsViewModel.currentlyViewedGoods?.quantity?.toInt()?.toString() ?: "1"

            goodsQuantityView.setText(quantity)

            onTextChangedListener = FieldWatcher(this@AddGoodsFragment, 3)

            goodsQuantityView.addTextChangedListener(onTextChangedListener)

            decreaseCardView.setOnClickListener(NoOpClickListener())
            increaseCardView.setOnClickListener(NoOpClickListener())

            // This runs after `FieldWatcher` 2 is attached, so the shipping-cost text set here
            // does reach it. The first goods of a declaration copies the parcel's shipping cost
            // into both the draft and the field. Later goods without their own cost show "0.0" in
            // the field only.
            val parcelData = declarationsViewModel.parcelData
            Log.e("debugparcel", parcelData.toString())
            if (parcelData != null) {
                if (shippingCostFieldView.editText != null) {
                    if (declarationsViewModel.addDeclarationBodyData.goodsList.isEmpty()) {
                        declarationsViewModel.currentlyViewedGoods?.shippingCost = parcelData.shippingCost
                        shippingCostFieldView.editText!!.setText(parcelData.shippingCost.toString())
                    }
                    else {
                        if (declarationsViewModel.currentlyViewedGoods?.shippingCost == null) {
                            shippingCostFieldView.editText!!.setText("0.0")
                        }
                    }
                }
                // The field stays editable only when `isLocal` is exactly false; both true and
                // null disable it.
                shippingCostFieldView.editText?.isEnabled = declarationsViewModel.isLocal == false
            }

            // `ValidationWatcher`s are attached after every restoring `setText` above, so they
            // react only to later edits of these five fields.
            val arrayOf = arrayOf<TextInputLayout?>(
                mainGroupFieldView, subGroupFieldView,
                costFieldView, currencyFieldView, shippingCostFieldView
            )

            for (i in arrayOf.indices) {

                // Every element comes from a non-null binding property, so `!!` cannot fail.
                val field = arrayOf[i]!!.editText

                field?.addTextChangedListener(ValidationWatcher(arrayOf[i]!!, 0))
            }

        }

        // Indices 2, 0 and 1 passed to `TouchDispatchListener` identify the info, increase and
        // decrease cards; all three need `gestureDetector`, which is created first.
        context?.let {
            gestureDetector = GestureHelper(it, GestureListener(this))
            binding?.infoCardView?.setOnTouchListener(TouchDispatchListener(2, this))
            binding?.increaseCardView?.setOnTouchListener(TouchDispatchListener(0, this))
            binding?.decreaseCardView?.setOnTouchListener(TouchDispatchListener(1, this))
        }

        // Assigning `filters` replaces the whole filter array, so any filters declared in the
        // layout are dropped. The cost range starts at 0.05, the shipping-cost range at 0.0, and
        // both end at 9999999.0.
        val arrayOf = arrayOf<InputFilter?>(DecimalRangeFilter(0.05, 9999999.0))
        val arrayOf2 = arrayOf<InputFilter?>(DecimalRangeFilter(0.0, 9999999.0))

        binding?.costLayout?.editText?.filters = arrayOf
        binding?.shippingCostLayout?.editText?.filters = arrayOf2

        // Main groups are requested only when none are cached in the view model, so returning to
        // this screen does not fetch them again.
        if (declarationsViewModel.goodsMainGroupsData.value == null) {
            declarationsViewModel.getDeclMainGroups("")
        }

        // A restored main group triggers a subgroup request for its id in text form; for example,
        // id 42 is sent as "42".
        if (declarationsViewModel.selectedMainGroupData?.id != null){
            val mainGroupId = declarationsViewModel.selectedMainGroupData?.id?.toString()
            declarationsViewModel.getDeclSubGroups( mainGroupId.toString())
        }
    }

    /**
     * When `suppressNameFill` is set, the first result clears the subgroup text and resets the
     * flag. The subgroup data, goods id and rate are still stored in that case. For example, after
     * switching the main group from A to B, the next result writes "", and results after that show
     * their names.
     */
    fun onSubGroupGoodsFetchingSuccess(data: DictionaryData?) {
        if (data != null) {
            binding?.subgroupLayout?.editText?.setText(if (suppressNameFill) {
                suppressNameFill = false
                ""
            } else data.goodsGroupName)
            declarationsViewModel.selectedSubgroupData =
                GoodsGroupData(data.goodsGroupID, data.goodsGroupName, data.rate, data.hsCode)
            declarationsViewModel.currentlyViewedGoods?.goodsId = data.goodsGroupID?.toInt()
            declarationsViewModel.currentlyViewedGoods?.rate = data.rate?.toDouble()
        }
    }

    fun openCurrencyDictionary() {
        val declarationsViewModel = declarationsViewModel
        val dictionaryData = declarationsViewModel.dictionaries.value
        val dictionaryItemsArray = dictionaryData?.mainCurrenciesList?.filterNotNull()?.toTypedArray()
            ?: emptyArray()
        val createPickerArgs = DictionaryUtils.createPickerArgs(dictionaryItemsArray, 510)
        AppUtils.navigateSafely(this, createPickerArgs, null)
    }

    fun onMainGroupSelected(data: DictionaryData) {
        // True when the chosen name differs from the current one, including when no main group was
        // set before. Reselecting the same group leaves it false, so the subgroup name is kept.
        suppressNameFill = data.goodsGroupName != declarationsViewModel.selectedMainGroupData?.name

        // The text is set before `selectedMainGroupData` is updated, so the main-group
        // `FieldWatcher` fires while the view model still holds the old group.
        binding?.mainGroupLayout?.editText?.setText(data.goodsGroupName)
        declarationsViewModel.selectedMainGroupData = GoodsGroupData(data.goodsGroupID, data.goodsGroupName, data.rate, data.hsCode)
    }

    fun onCurrencySelected(data: DictionaryData) {
        binding?.currencyLayout?.editText?.setText(data.name)
        // The field shows the currency name, but the draft stores its code, which `onViewCreated`
        // uses to look the name up again.
        declarationsViewModel.currentlyViewedGoods?.currencyType = data.code
    }

    /**
     * The required-field check uses the fragment's current binding; when the view is gone that
     * list is null, and the else branch runs with the parameter instead. `isNullOrBlank` treats
     * text made only of spaces as empty.
     */
    fun saveGoods(binding: GoodsArgs) {
        binding.apply {
            val currentFields = this@AddGoodsFragment.binding?.let {
                listOf(it.mainGroupLayout, it.subgroupLayout, it.costLayout, it.currencyLayout, it.shippingCostLayout)
            }
            if (currentFields != null && currentFields.all { field -> !field.editText?.text?.toString().isNullOrBlank() }) {

                // Only a price that parses to exactly 0.0 stops the save here; text that does not
                // parse gives null and passes this check.
                val price = AppUtils.getTextValue(costLayout)?.toDoubleOrNull()
                if (price != null && price == 0.0) {
                    (activity as? BaseActivity)?.showCustomDialog(
                        Pair(
                            "DIALOG_WARNING",
                            getString(R.string.price_must_be_greater_than_0)
                        )
                    )
                    return
                }

                // The draft object itself is placed in `goodsList`, not a copy. When editing,
                // `editedItemIndex` must be a valid index or `set` throws
                // `IndexOutOfBoundsException`.
                if (!declarationsViewModel.isEditingAddedGoods){
                    declarationsViewModel.currentlyViewedGoods?.let { declarationsViewModel.addDeclarationBodyData.goodsList.add(it) }
                }
                else {
                    declarationsViewModel.currentlyViewedGoods?.let {
                        declarationsViewModel.addDeclarationBodyData.goodsList[declarationsViewModel.editedItemIndex] = it
                    }
                }


                findNavController().popBackStack()
            } else {
                // Only visible blank fields are marked with an error, but the warning dialog is
                // shown in every case that reaches this branch.
                listOf(mainGroupLayout, subgroupLayout, costLayout, currencyLayout, shippingCostLayout).forEach { field ->
                    if (field.isVisible && field.editText?.text.isNullOrBlank()) {
                        field.error = field.context.getString(R.string.wrong_value)
                    }
                }
                (activity as? BaseActivity)?.showCustomDialog(
                    Pair(
                        "DIALOG_WARNING",
                        context?.getString(R.string.wrong_values).toString()
                    )
                )
            }
        }
    }

    /**
     * Below API 26 nothing vibrates. `createOneShot` throws `IllegalArgumentException` unless
     * `duration` is positive and `amplitude` is between 1 and 255 or
     * `VibrationEffect.DEFAULT_AMPLITUDE`.
     */
    fun vibrate(duration: Long, amplitude: Int) {
        var vibrator: Vibrator? = null
        when {
            // Above API 31 the vibrator comes from `VibratorManager`; otherwise the older vibrator
            // service is used.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.S -> {
                val vibratorManager = activity?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
                vibrator = vibratorManager?.defaultVibrator
            }
            else -> {
                @Suppress("DEPRECATION")
                vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude))
        }
    }

    /**
     * Gives other classes a static form of `saveGoods` that simply forwards to the given fragment
     * instance.
     */
    companion object {
        // The static forms other classes call these by.
        @JvmStatic fun saveGoods(target: AddGoodsFragment, binding: GoodsArgs) = target.saveGoods(binding)
    }
}
