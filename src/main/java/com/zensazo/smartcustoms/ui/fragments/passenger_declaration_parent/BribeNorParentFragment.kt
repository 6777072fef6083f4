/*
 * Hosts a two-page tabbed pager for one declaration chosen through navigation, with a details page
 * first and a list page second. onViewCreated builds both child fragments and copies the
 * navigation arguments into companion-object fields. Those fields are shared by every instance,
 * and currentDeclaration reads them, so the most recently created view sets what it returns. The
 * binding exists only between onCreateView and onDestroyView. The adapter's fragment list is
 * cleared later, in onDestroy.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_declaration_parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.PassengerDeclarationParentBinding
import app.binding.TabTitleBinding
import app.passengerdetails.BribeNorDetailsFragment as PassengerDeclarationDetailsFragment
import app.ui.passenger.BribeNorListFragment
import pager.PassengerDeclarationPagerAdapter
import app.passenger.declaration.BribeNorParentFragmentArgs
import app.passenger.declaration.ActionBribeNorToFilesArgs

class BribeNorParentFragment :
    BaseFragment() {

    private var _binding: PassengerDeclarationParentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    val args: BribeNorParentFragmentArgs
            by navArgs()

    /**
     * Both lateinit fields are assigned in onViewCreated, and reading either one earlier throws.
     */
    lateinit var customsOperationsFragment: BribeNorListFragment
    lateinit var detailsFragment: PassengerDeclarationDetailsFragment
    private var pagerAdapter: PassengerDeclarationPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PassengerDeclarationParentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after onDestroyView, so the adapter's fragment list outlives the view and is
        // emptied only here.
        pagerAdapter?.fragments?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customsOperationsFragment = BribeNorListFragment()
        detailsFragment = PassengerDeclarationDetailsFragment()

        // These are static fields, so opening another declaration overwrites them for all readers.
        argId = args.id
        argRegisterNo = args.registerNo
        argUuid = args.uuid
        argOperationsStatusId = args.operationsStatusId

        _binding?.run {
            val tabs = tabLayout
            val pager = viewPager

            // List order fixes page order: details at position 0 and the list at 1, matching the
            // tab titles given by the mediator below.
            pagerAdapter = PassengerDeclarationPagerAdapter(
                this@BribeNorParentFragment, arrayListOf(detailsFragment,customsOperationsFragment)
            )

            pager.adapter = pagerAdapter
            // With only two pages, a limit of 2 keeps both pages created while the user switches
            // between them.
            pager.offscreenPageLimit = 2
            TabLayoutMediator(
                tabs, pager
            ) { tab, position ->
                tab.text = when (position) {
                    0 -> getString(R.string.app_declarations)
                    1 -> getString(R.string.menu_customs_operations)
                    else -> ""
                }
            }.attach()
            // Must follow attach(), because the mediator creates the tabs there; called earlier,
            // tabCount would find nothing to style.
            setTabFonts(tabs)
        }
    }

    // Replaces each tab with a custom title view, padded by its position
    private fun setTabFonts(layout: TabLayout) {
        val tabCount = layout.tabCount
        for (i in 0 until tabCount) {
            val mTabBinding: TabTitleBinding =
                TabTitleBinding.inflate(LayoutInflater.from(layout.context))
            mTabBinding.title.text = layout.getTabAt(i)?.text
            // The start padding converts dp to pixels, for example 16 at density 2.0 gives 32 px,
            // while the end padding of 5 is used as raw pixels. Tabs past position 1 get no
            // padding change.
            when (i) {
                0 -> mTabBinding.root.setPaddingRelative(
                    (16 * layout.context.resources.displayMetrics.density).toInt(),
                    0, 5, 0
                )
                1 -> mTabBinding.root.setPaddingRelative(
                    (5 * layout.context.resources.displayMetrics.density).toInt(),
                    0, 5, 0
                )
            }
            // The title is copied from the text the mediator set, because the custom view hides
            // the default label.
            layout.getTabAt(i)?.customView = mTabBinding.root
        }
    }

    companion object {
        /**
         * All four fields stay empty strings until the first onViewCreated fills them.
         */
        var argId: String = ""
        var argRegisterNo: String = ""
        var argOperationsStatusId: String = ""
        var argUuid: String = ""

        /** The declaration opened last, as its files button hands it on. */
        val currentDeclaration get() = ActionBribeNorToFilesArgs(argId, argRegisterNo, argUuid)
    }
}
