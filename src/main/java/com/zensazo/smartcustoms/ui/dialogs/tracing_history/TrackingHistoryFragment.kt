/*
 * Shows up to three stages of a declaration's tracking history as tabs, with a progress bar for
 * the stages reached. It also lets the user read and submit a carrier operation permission flag
 * and a note. The stage data comes from navigation args, and each tab click swaps that stage's
 * histories into one RentaToAdapter. Permission data flows through DeclarationViewModel LiveData.
 * getCarrierOperationPermission feeds bindPermission, and submitting calls
 * updateCarrierOperationPermission, whose event reaches onSubmitResult, which shows a success
 * dialog and fetches again. Observers are registered in initBaseViewModel before the first fetch
 * at the end of onViewCreated.
 */
package com.zensazo.smartcustoms.ui.dialogs.tracing_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.ui.base.BaseActivity
import app.adapter.ItemDiffCallback
import androidx.core.content.ContextCompat
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.declaration.CarrierOperationPermissionResponseData
import app.customs.DeclarationViewModel
import app.customs.MainViewModel2
import app.binding.TrackingHistoryBinding
import base.BaseFragment
import ui.tracking.SwitchCheckedListener
import app.rentato.ui.RentaToAdapter
import ui.tracking.TrackingHistoryFragmentArgs
import ui.tracking.TrackingTab
import app.util.resolveThemeData

class TrackingHistoryFragment : BaseFragment() {
    /**
     * Scoped to the SmartCustoms_nav_graph navigation graph, so one instance is shared by every
     * destination in that graph while it is on the back stack.
     */
    private val declarationsViewModel: DeclarationViewModel by navGraphViewModels(R.id.SmartCustoms_nav_graph)

    private var _binding: TrackingHistoryBinding? = null
    private val binding: TrackingHistoryBinding? get() = _binding

    /**
     * Assigned in onViewCreated before any tab click or performClick runs, because every tab
     * handler submits lists to it.
     */
    private lateinit var adapter: RentaToAdapter
    private val args: TrackingHistoryFragmentArgs by navArgs()

    /**
     * The furthest stage that has a compatible history entry; it decides which tabs are
     * highlighted, the progress value and the tab opened first.
     */
    private var selectedTab: TrackingTab = TrackingTab.NONE


    /**
     * Observers are bound to viewLifecycleOwner, so this must run after the view exists;
     * onViewCreated calls it before the permission request.
     */
    override fun initBaseViewModel(baseViewModel: MainViewModel2) {
        super.initBaseViewModel(baseViewModel)

        with(declarationsViewModel) {
            carrierOperationPermissionData.observe(
                viewLifecycleOwner,
                Observer(::bindPermission)
            )
            carrierOperationPermissionUpdatedEvent.observe(
                viewLifecycleOwner,
                Observer(::onSubmitResult)
            )
            declarationDetailsData.observe(
                viewLifecycleOwner,
                Observer { }
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TrackingHistoryBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter field outlives the view; detaching it stops the destroyed RecyclerView from
        // staying reachable through the adapter.
        binding?.recyclerView?.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checked from the last stage down, so the highest match wins. For example, compatible
        // entries only in data[0] and data[1] give TWO. A missing stage counts as having no
        // compatible entry.
        selectedTab =when{
            (args.data.getOrNull(2)?.trackingHistories?.any { it.compatible == true} == true) -> TrackingTab.THREE
            (args.data.getOrNull(1)?.trackingHistories?.any { it.compatible == true} == true) -> TrackingTab.TWO
            (args.data.getOrNull(0)?.trackingHistories?.any { it.compatible == true} == true) -> TrackingTab.ONE
            else -> TrackingTab.NONE
        }

        binding?.run {
            // Indexing past the end throws, so with two stages the first two labels are set and
            // the third keeps its layout text.
            try {
                firstTabText.text = args.data[0].typeName
                secondTabText.text = args.data[1].typeName
                thirdTabText.text = args.data[2].typeName
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }

        // Whenever the check state changes, the thumb icon drawable of the switch is cleared.
        binding?.permissionCheckBox?.setOnCheckedChangeListener(SwitchCheckedListener { switch, isChecked ->
            switch.thumbIconDrawable = null
        })

        initBaseViewModel(declarationsViewModel)

        adapter = RentaToAdapter(ItemDiffCallback(14), 1)
        binding?.recyclerView?.adapter = adapter

        // args.data must hold at least one stage here, since data[0] is read without a bounds
        // check.
        args.data[0].trackingHistories?.let { adapter.submitList(it) }

        binding?.run {
            firstTab.setOnClickListener { onFirstTabClicked(this, it) }
            secondTab.setOnClickListener { onSecondTabClicked(this, it) }
            thirdTab.setOnClickListener { onThirdTabClicked(this, it) }

            submitButton.setOnClickListener { onSubmitButtonClicked(this) }
        }
        // Collects the tab frames to highlight, meaning every stage up to and including
        // selectedTab.
        var selectedGuidelines = mutableListOf<FrameLayout>()
        binding?.run {
            val firstTab = firstTab
            val secondTab = secondTab
            val thirdTab = thirdTab
            when (selectedTab) {
                TrackingTab.ONE -> {
                    selectedGuidelines.run {
                        add(firstTab)
                    }
                }
                TrackingTab.TWO -> {
                    selectedGuidelines.run {
                        add(firstTab)
                        add(secondTab)
                    }
                }
                // At the last stage the permission can no longer be changed: the checkbox is
                // disabled and submit is hidden.
                TrackingTab.THREE -> {
                    this.permissionCheckBox.isEnabled = false
                    this.submitButton.visibility =View.GONE
                    selectedGuidelines.run {
                        add(firstTab)
                        add(secondTab)
                        add(thirdTab)
                    }
                }
                TrackingTab.NONE -> {

                }
            }

            // Each reached tab gets circle_bg on its first child, if that child is an ImageView,
            // and an accent_300 tint on its frame.
            for (frameLayout in selectedGuidelines) {
                val imageView = frameLayout.getChildAt(0) as? ImageView
                imageView?.setImageResource(R.drawable.circle_bg)
                frameLayout.backgroundTintList = ContextCompat.getColorStateList(
                    frameLayout.context,
                    R.color.accent_300
                )
            }

            // For example, TWO gives 2 / 3 = 0.666…, which becomes 66 after toInt truncates it;
            // THREE gives 100 and NONE gives 0.
            val percent = selectedGuidelines.size.toDouble() / 3
            progressBar.progress = percent.times(100).toInt()


            // performClick runs the tab handler, so the list, label colors and guidelines start on
            // the furthest stage; NONE falls back to the first tab.
            when (selectedTab) {
                TrackingTab.ONE, TrackingTab.NONE -> {
                    firstTab.performClick()
                }
                TrackingTab.TWO -> {
                    secondTab.performClick()
                }
                TrackingTab.THREE -> {
                    thirdTab.performClick()
                }
            }

        }

        declarationsViewModel.getCarrierOperationPermission(args.declarationNo)
    }

    /**
     * Each tab handler shows that stage's histories, accents its own label and puts the others in
     * primary color, then widens its own guideline. A stage with null histories leaves the
     * previous list in place.
     */
    private fun onFirstTabClicked(binding: TrackingHistoryBinding, view: View) {
        args.data[0].trackingHistories?.let { adapter.submitList(it) }
        binding.run {
            firstTabText.setTextColor(resolveThemeData(R.attr.accentColor_blue, context?.theme))
            secondTabText.setTextColor(resolveThemeData(R.attr.primaryTextColor_blue, context?.theme))
            thirdTabText.setTextColor(resolveThemeData(R.attr.primaryTextColor_blue, context?.theme))
        }
        setWideGuideline(view)
        setNarrowGuideline(binding.secondTab)
        setNarrowGuideline(binding.thirdTab)
    }

    private fun onSecondTabClicked(binding: TrackingHistoryBinding, view: View) {
        args.data.getOrNull(1)?.trackingHistories?.let { adapter.submitList(it) }
        binding.run {
            firstTabText.setTextColor(resolveThemeData(R.attr.primaryTextColor_blue, context?.theme))
            secondTabText.setTextColor(resolveThemeData(R.attr.accentColor_blue, context?.theme))
            thirdTabText.setTextColor(resolveThemeData(R.attr.primaryTextColor_blue, context?.theme))
        }
        setWideGuideline(view)
        setNarrowGuideline(binding.firstTab)
        setNarrowGuideline(binding.thirdTab)
    }

    private fun onThirdTabClicked(binding: TrackingHistoryBinding, view: View) {
        args.data.getOrNull(2)?.trackingHistories?.let { adapter.submitList(it) }
        binding.run {
            firstTabText.setTextColor(resolveThemeData(R.attr.primaryTextColor_blue, context?.theme))
            secondTabText.setTextColor(resolveThemeData(R.attr.primaryTextColor_blue, context?.theme))
            thirdTabText.setTextColor(resolveThemeData(R.attr.accentColor_blue, context?.theme))
        }
        setWideGuideline(view)
        setNarrowGuideline(binding.firstTab)
        setNarrowGuideline(binding.secondTab)
    }

    /**
     * guidePercent is set on a copy of the params and reassigned so the new position is applied;
     * the view must sit in a ConstraintLayout or the cast throws.
     */
    private fun setWideGuideline(view: View) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = 0.14f
        view.layoutParams = params
    }

    private fun setNarrowGuideline(view: View) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = 0.11f
        view.layoutParams = params
    }

    /**
     * Null data is ignored. The checkbox is checked only when permission is exactly true. A blank
     * or missing note is not written; declaration details are requested instead.
     */
    private fun bindPermission(data: CarrierOperationPermissionResponseData?) {
        data ?: return
        binding?.let { binding ->
            binding.permissionCheckBox.isChecked = data.details?.permission == true
            if (data.details?.note.isNullOrBlank()) {
                declarationsViewModel.getDeclarationDetails(args.declarationNo)
            } else {
                binding.noteEditText.setText(data.details?.note)
            }
        }
    }

    /**
     * Sends the current checkbox state and note text as shown; the result arrives through
     * carrierOperationPermissionUpdatedEvent.
     */
    private fun onSubmitButtonClicked(binding: TrackingHistoryBinding) {
        with(binding) {
            val permission = permissionCheckBox.isChecked
            val note = noteEditText.text.toString()

            declarationsViewModel.updateCarrierOperationPermission(
                args.declarationNo,
                permission,
                note
            )
        }
    }

    /**
     * Only true acts; false or null does nothing. On success it shows the dialog, then fetches the
     * permission again so bindPermission refreshes the form.
     */
    private fun onSubmitResult(isSuccess: Boolean?) {
        if (isSuccess == true) {
            val baseActivity = activity as? BaseActivity
            baseActivity?.showCustomDialog(
                Pair(
                    "DIALOG_SUCCESS",
                    getString(R.string.success_carrier_operation_permission_submitted)
                )
            )

            declarationsViewModel.getCarrierOperationPermission(args.declarationNo)
        }
    }
}
