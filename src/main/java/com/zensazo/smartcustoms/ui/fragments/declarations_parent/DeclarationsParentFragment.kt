/*
 * Hosts the declarations screen as a ViewPager2 with a declarations page, a parcels page and a
 * duties page that appears only when the total prices hold more than one distinct duty.
 * onViewCreated builds the pager adapter, links tabs to pages through TabLayoutMediator, then
 * installs custom tab views. Each change to the page list makes the mediator rebuild the tabs, so
 * callers reinstall those views and the undeclared-goods count afterwards. State comes from a
 * DeclarationViewModel scoped to the navigation graph: total prices drive the duties tab, the
 * parcel count drives the second tab's badge, and the declare answer either opens the form or
 * shows a toast. The add button starts a progress dialog and asks the view model for total prices.
 */
package com.zensazo.smartcustoms.ui.fragments.declarations_parent

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.navGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.TotalPricesData
import com.zensazo.smartcustoms.data.declaration.AddDeclarationBodyData
import com.zensazo.smartcustoms.util.PreferenceUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import base.BaseFragment

import app.binding.FragmentDeclarationsParentBinding
import app.binding.TabItemBinding

import app.adapter.DeclarationsFragment

import app.ui.duties.DeclarationDutiesFragment

import app.ui.callbacks2.DeclarationsPagerAdapter
import app.ui.callbacks2.DeclarationsParentFragmentArgs

import app.declarations.parcels.ParcelsFragment

import app.util.AppUtils

import app.customs.DeclarationViewModel
import app.customs.MainViewModel2

/**
 * Tab positions are fixed: 0 is declarations, 1 is parcels (undeclared goods), and 2 is duties
 * when present; the page callbacks, the badge code and the padding all rely on these indices.
 */
class DeclarationsParentFragment : BaseFragment() {

    companion object {
        /** New total prices: the duties tab follows them (static form the callbacks call). */
        @JvmStatic fun updateTotalPrices(target: DeclarationsParentFragment, viewModel: app.customs.DeclarationViewModel, data: TotalPricesData) = target.updateDutiesTab(data)
        // The add button's click, as ClickHandler kind 1 runs it.
        @JvmStatic
        fun handleButtonClick(fragment: DeclarationsParentFragment) = fragment.addDeclaration()
    }

    /**
     * Read in onStart, which runs on every return to this screen, so the page switch and the
     * tracking check can repeat with the same values.
     */
    private val args: DeclarationsParentFragmentArgs by navArgs()
    private val preferences = PreferenceUtils()

    /**
     * Scoped to declaration_nav_graph, so this state outlives the fragment's view and is shared with
     * its pages and the other screens of the graph (the form reads the parcel chosen here).
     */
    private val declarationsViewModel: DeclarationViewModel by navGraphViewModels(R.id.declaration_nav_graph)

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and does
     * nothing while the view is gone.
     */
    private var binding: FragmentDeclarationsParentBinding? = null

    /**
     * Owns the mutable page list; its size, 2 or 3, is how the code tells whether the duties page
     * is shown.
     */
    private lateinit var adapter: DeclarationsPagerAdapter

    lateinit var declarationsFragment: DeclarationsFragment
    lateinit var undeclaredGoodsFragment: ParcelsFragment

    /**
     * Created with the other pages but kept out of the adapter until updateDutiesTab adds it at
     * index 2.
     */
    lateinit var declarationDutiesFragment: DeclarationDutiesFragment

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        // LiveData delivers values only once the view lifecycle is started, which comes after
        // onViewCreated has assigned the adapter that updateDutiesTab uses.
        declarationsViewModel.totalPricesData.observe(
            viewLifecycleOwner,
            Observer { totalPricesData ->
                updateDutiesTab(totalPricesData)
            })

        declarationsViewModel.parcelsData.observe(viewLifecycleOwner, Observer {
            // A null payload or a null count leaves the badge as it is.
            it?.count?.let {
                setUndeclaredGoodsTabCount(it)
            }
        })

        // The answer is cleared right after it is published; the cleared value is skipped.
        declarationsViewModel.userCanDeclare.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            if (it) onUserCanDeclare()
            else {

                //HIDE PROGRESS
                AppUtils.hideProgress()

                AppUtils.showToast(getString(R.string.user_account_is_not_active_info))
            }
        })
    }

    private fun onUserCanDeclare() {
        // Both open the form: foreign accounts through the view model's new declaration, the others
        // with its fields cleared here.
        if (preferences.isForeignAccount) {
            declarationsViewModel.addDeclaration()
            navigateToDeclarationForm(false)
        } else navigateToDeclarationForm(true)
    }

    private fun updateDutiesTab(totalPricesData: TotalPricesData?) {
        if (totalPricesData != null) {
            // Example: duties A, A, B reduce to A, B, size 2, so the third page is added; A, A
            // reduce to A and any third page is removed. A null list leaves the pages untouched.
            val duties = totalPricesData.duty?.distinct()
            if (duties != null) {
                // the duties tab is shown only for more than one distinct duty
                if (duties.size > 1) {
                    // The size checks make adding and removing repeatable, so repeated updates
                    // never duplicate the duties page or remove a page that isn't there.
                    if (adapter.fragments.size == 2) adapter.fragments.add(declarationDutiesFragment)
                } else {
                    if (adapter.fragments.size == 3) adapter.fragments.removeAt(2)
                }
                // TabLayoutMediator rebuilds all tabs when the adapter reports a change, which
                // drops the custom views, so fonts and the badge count are reapplied below.
                adapter.notifyDataSetChanged()

                binding?.let {
                    setTabFonts(it.tabLayout)

                    // Reads the current parcel count directly, because the rebuilt tab has lost
                    // the text set earlier.
                    declarationsViewModel.parcelsData.value?.count?.let { count ->
                        setUndeclaredGoodsTabCount(count)
                    }
                }
            }
        }
    }

    /**
     * Reports only the removed item instead of the whole data set; the mediator still rebuilds the
     * tabs, so the same reapplication follows.
     */
    fun removeDutiesTab() {
        if (adapter.fragments.size == 3) {
            adapter.fragments.removeAt(2)
            adapter.notifyItemRemoved(2)
            binding?.tabLayout?.let {
                setTabFonts(it)
                declarationsViewModel.parcelsData.value?.count?.let { count ->
                    setUndeclaredGoodsTabCount(count)
                }
            }
        }
    }


    /**
     * Works on the custom view that setTabFonts installs at tab index 1; before that, the lookups
     * yield null and nothing changes.
     */
    fun setUndeclaredGoodsTabCount(count: Int) {
        binding?.tabLayout?.let {
            val badgeView = it
                .getTabAt(1)
                ?.customView
                ?.findViewById<TextView>(R.id.badgeTextView)
            badgeView?.text = getString(R.string.goods_undeclared, count)
        }
        // A count of zero makes the dot INVISIBLE rather than GONE, so it keeps its space in the
        // tab layout either way.
        if (count > 0) {
            binding?.tabLayout?.let {
                val alertDot = it
                    .getTabAt(1)
                    ?.customView
                    ?.findViewById<View>(R.id.alertDot)
                alertDot?.visibility = View.VISIBLE
            }
        } else {
            binding?.tabLayout?.let {
                val alertDot = it
                    .getTabAt(1)
                    ?.customView
                    ?.findViewById<View>(R.id.alertDot)
                alertDot?.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDeclarationsParentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the adapter is created only in onViewCreated, which may never have run;
        // clearing drops the page fragments held by the list.
        if (::adapter.isInitialized) adapter.fragments.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Cleared on each start, including returns from screens that share this view model, so no
        // earlier parcel or edit state carries into the next action.
        declarationsViewModel.run {
            parcelData = null
            editingDeclarationNo = null
            declarationDetails = null
        }

        if (args.shouldChangePageToDeclarations) binding?.viewPager?.currentItem = 0

        args.declarationNumberToBeChecked?.let {
            // Waits 500 ms before the lookup. checkTrackingStatus still checks that the
            // declarations page is attached, and the view model flag limits the fetch to once per
            // graph-scoped view model even though onStart repeats with the same argument.
            Handler(Looper.getMainLooper()).postDelayed({
                checkTrackingStatus(it)
            }, 500)
        }
    }

    private fun checkTrackingStatus(declarationNumber: String) {
        // Skips the lookup when the declarations page has no context yet, for example when the
        // pager has not attached it within the delay.
        if (declarationsFragment.context == null) return
        if (declarationsFragment.isAdded && declarationsViewModel.hasAlreadyCheckedTrackingStatus.not()) {
            declarationsFragment.fetchDeclarationByNumber(declarationNumber)
            declarationsViewModel.hasAlreadyCheckedTrackingStatus = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //CLEANING UP OLD DATA
        declarationsViewModel.addDeclarationBodyData = AddDeclarationBodyData()

        observeViewModel(declarationsViewModel)

        // New page instances are made on each view creation, and the lateinit fields point at the
        // ones in the current adapter.
        declarationsFragment = DeclarationsFragment()
        undeclaredGoodsFragment = ParcelsFragment()
        declarationDutiesFragment = DeclarationDutiesFragment()
        binding?.let { binding ->

            val viewPager = binding.viewPager
            val tabLayout = binding.tabLayout

            adapter = DeclarationsPagerAdapter(
                this,
                arrayListOf(declarationsFragment, undeclaredGoodsFragment)
            )

            //SETUP VIEW PAGER ADAPTER
            viewPager.adapter = adapter
            // Keeping three pages on each side keeps every page, including the optional duties
            // page, created while it is off screen.
            viewPager.offscreenPageLimit = 3
            // The page callback and the tab listener below apply the same rule: show the add
            // button on position 0 and hide it on 1 and 2.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            this@DeclarationsParentFragment.binding?.addButton?.show()
                        }
                        1 -> {
                            this@DeclarationsParentFragment.binding?.addButton?.hide()
                        }
                        2 -> {
                            this@DeclarationsParentFragment.binding?.addButton?.hide()
                        }
                    }
                }
            })

            //SETUP TABS LISTENERS
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Same rule as onPageSelected, but written against the binding captured when the
                // listener was added.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        0 -> {
                            binding.addButton.show()
                        }
                        1 -> {
                            binding.addButton.hide()
                        }
                        2 -> {
                            binding.addButton.hide()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // no-op
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // no-op
                }
            })

            //CONNECT TABS WITH ADAPTER
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = adapter.titles[position]
            }.attach()

            // Must follow attach(), because the tabs exist only once the mediator has filled them
            // from the adapter.
            setTabFonts(tabLayout)

        }

        binding?.addButton?.apply {
            setOnClickListener {
                addDeclaration()
            }
        }

        // orCreateBadge adds a badge to the first tab, shown with a white background.
        val badge = binding?.tabLayout?.getTabAt(0)?.orCreateBadge
        badge?.backgroundColor = ContextCompat.getColor(requireContext(), R.color.white)
        badge?.isVisible = true
    }

    /**
     * The progress dialog can't be cancelled; the false branch of the userCanDeclare observer
     * hides it before showing its toast.
     */
    fun addDeclaration() {
        //SHOW PROGRESS
        AppUtils.showProgress(requireContext(), cancelable = false)

        getTotalPrices()
    }

    fun getTotalPrices() {
        declarationsViewModel.getTotalPrices(true)
    }

    /**
     * With true, a fresh AddDeclarationBodyData replaces any earlier form data before navigating;
     * with false, the data the view model prepared is kept.
     */
    fun navigateToDeclarationForm(shouldEmptyFields: Boolean) {
        //CLEARING OLD DATA
        if (shouldEmptyFields) {
            declarationsViewModel.addDeclarationBodyData = AddDeclarationBodyData()
        }
        AppUtils.navigateSafely(
            this,
            DeclarationsParentFragmentDirections.actionToDeclarationModifyFragment(),
            null
        )
    }

    /**
     * Replaces each tab's view with an inflated tab item carrying the same text. Start padding is
     * in dp scaled by density, and end padding is in raw pixels: at density 2.0, tab 0 gets 20 px
     * start and 5 px end, and tab 2 gets 10 px start and 20 px end.
     */
    private fun setTabFonts(tabLayout: TabLayout) {
        for (tabIndex in 0 until tabLayout.tabCount) {
            val tab = TabItemBinding.inflate(LayoutInflater.from(tabLayout.context))
            tab.title.text = tabLayout.getTabAt(tabIndex)?.text

            when (tabIndex) {
                0 -> tab.root.setPaddingRelative(
                    (10 * tabLayout.context.resources.displayMetrics.density).toInt(),
                    0,
                    5,
                    0
                )
                1 -> tab.root.setPaddingRelative(
                    (5 * tabLayout.context.resources.displayMetrics.density).toInt(),
                    0,
                    5,
                    0
                )

                2 -> tab.root.setPaddingRelative(
                    (5 * tabLayout.context.resources.displayMetrics.density).toInt(),
                    0,
                    20,
                    0
                )
            }

            // Setting customView drops any earlier custom view, so the undeclared-goods badge text
            // must be set again after this runs.
            tabLayout.getTabAt(tabIndex)?.customView = tab.root
        }
    }
}
