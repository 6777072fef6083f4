/*
 * Builds a tabbed step screen of a passenger declaration. onCreateView inflates the layout, checks
 * that the tab layout and pager exist, and wraps them in a binding. onViewCreated creates the
 * goods, currency and vehicles page fragments, gives them to a pager adapter, and links the tabs
 * to the pages with a mediator. It then replaces each tab's label with an inflated text view and
 * calls updateProgress(5, 6) on the main activity. The binding is dropped in onDestroyView, and
 * the adapter's fragment list is cleared in onDestroy.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_4_parent

import app.util.ViewFinder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.passenger2.PassengerCurrencyFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_goods.BribeNorStep4GoodsFragment as PassengerGoodsFragment
import base.BaseFragment
import app.binding.PassengerStep4ParentBinding
import pager.PassengerDeclarationPagerAdapter as BribeNorPagerAdapter
import app.ui.passenger2.BribeNorStep4VehiclesFragment as BribeNorVehiclesFragment
import com.google.android.material.tabs.TabLayoutMediator

class BribeNorStep4ParentFragment() : BaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment holds no view reference
     * after its view is gone.
     */
    private var binding: PassengerStep4ParentBinding? = null
    private var pagerAdapter: BribeNorPagerAdapter? = null
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var goodsFragment: PassengerGoodsFragment
    private lateinit var currencyFragment: PassengerCurrencyFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_passenger_declaration_parent, container, false)
        // The nullable casts let a missing view reach the check below as null, instead of failing
        // inside the cast.
        val tabLayout = ViewFinder.findChildViewById(R.id.tab_layout, view) as TabLayout?
        val viewPager = ViewFinder.findChildViewById(R.id.view_pager, view) as ViewPager2?
        if (tabLayout == null || viewPager == null) {
            // Reports only the first missing view; when both are missing, tab_layout is named.
            val missingId = if (tabLayout == null) R.id.tab_layout else R.id.view_pager
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = PassengerStep4ParentBinding((view as ConstraintLayout), tabLayout, viewPager)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        goodsFragment = PassengerGoodsFragment()
        currencyFragment = PassengerCurrencyFragment()
        val vehiclesFragment = BribeNorVehiclesFragment()

        binding?.let { viewBinding ->
            val tabs = viewBinding.tabLayout
            val viewPager = viewBinding.viewPager
            pagerAdapter =
                BribeNorPagerAdapter(this, mutableListOf(goodsFragment, currencyFragment, vehiclesFragment))
            viewPager.adapter = pagerAdapter
            // There are three pages, so a limit of 3 keeps every page within range of the current
            // one and none is rebuilt on a tab switch.
            viewPager.offscreenPageLimit = 3
            // Position 0 is goods, 1 is currency and any other is vehicles; this order must match
            // the fragment list passed to the adapter.
            TabLayoutMediator(tabs, viewPager) { tab, position ->
                tab.text = if (position == 0) getString(R.string.passenger_text_goods) else if (position == 1) getString(
                    R.string.passenger_text_currency
                ) else getString(R.string.userProfile_title_vehicle)
            }.attach()
            // Must run after attach(), because attach() is what fills the tab layout with one tab
            // per adapter page.
            setTabFonts(tabs)

        }
        (activity as MainActivity?)?.updateProgress(5, 6)
    }

    private fun setTabFonts(layout: TabLayout) {
        val len = layout.tabCount
        for (i in 0 until len) {
            // Inflated with a null parent, so the text view takes no layout params from a root;
            // the text is copied once and later tab text changes do not reach it.
            val tab = LayoutInflater.from(this@BribeNorStep4ParentFragment.context)
                .inflate(R.layout.appearance_text_tab, null) as TextView
            tab.text = layout.getTabAt(i)?.text
            layout.getTabAt(i)?.customView = tab
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        pagerAdapter?.fragments?.clear()
    }
}
