/*
 * Shows a near-full-height bottom sheet that lists every ServiceType and works in one of two
 * modes, chosen by the viewHolderSelection argument. In mode 1, tapping a service logs an
 * analytics event, checks login or page access where the service needs it, navigates to that
 * service's destination and usually closes the sheet. In any other mode, a tap only raises a
 * selection flag in SharedViewModel and redraws the list. Values emitted by SharedViewModel and
 * HasAccessViewModel are each passed to a fresh ServicesSheetCallback, built with this fragment
 * and a numeric code. The sheet's height is set once the dialog is shown, through the show
 * listener installed in onCreateDialog.
 */
package com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_services

import app.ui.common2.PageAccess
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import app.ui.common2.ChangePasswordEvent
import app.binding.LinearListBinding
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.login.LoginActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import app.services.ServiceAdapter
import app.services.ServicesSheetCallback
import servicesheet.ServicesBottomSheetDialogFragmentArgs
import servicesheet.ServicesBottomSheetDialogFragmentDirections
import servicemenu.ServiceType
import app.shared.SharedViewModel
import app.util.AppUtils
import app.customs.HasAccessViewModel

class ServicesBottomSheetDialogFragment : BaseDialogFragment() {

    private val args: ServicesBottomSheetDialogFragmentArgs by navArgs()

    /**
     * Scoped to the host activity, so the amount text, selected items and selection flag are
     * shared with other fragments of that activity.
     */
    internal val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Scoped to this fragment. It supplies the checkAccess calls plus the error, loading,
     * page-access and hasAccess streams observed below.
     */
    private val pageAccessViewModel: HasAccessViewModel by viewModels()

    /**
     * Created in onViewCreated when a context exists. Every logEvent call below is skipped while
     * it is null.
     */
    internal var analytics: FirebaseAnalytics? = null

    /**
     * Read only when the simplified declaration entry is logged. Reading it before anything
     * assigns it throws UninitializedPropertyAccessException.
     */
    internal lateinit var amountText: String
    private var _binding: LinearListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Using it outside that window throws
     * NullPointerException.
     */
    internal val binding: LinearListBinding get() = _binding!!
    private lateinit var adapter: ServiceAdapter
    internal val preferenceUtils = PreferenceUtils()

    /** The loading state last applied to the host (ServicesSheetCallback's last action). */
    var changePasswordEvent: ChangePasswordEvent? = null

    /**
     * Screen height in pixels from the current display metrics, read anew on each access.
     */
    private val windowHeight: Int
        get() = resources.displayMetrics.heightPixels

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LinearListBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.bottomsheet_layout)

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission builds a new ServicesSheetCallback with this fragment and code 1, then
        // invokes it with the value. The other observers below follow the same pattern, each with
        // its own code.
        sharedViewModel.amountText.observe(viewLifecycleOwner) { ServicesSheetCallback(this, 1)(it) }

        pageAccessViewModel.let { viewModel ->
            viewModel.error.observe(viewLifecycleOwner) { ServicesSheetCallback(this, 3)(it) }

            viewModel.uiState.observe(viewLifecycleOwner) { ServicesSheetCallback(this, 4)(it) }

            viewModel.pageAccess.observe(viewLifecycleOwner) { ServicesSheetCallback(this, 2)(it) }
        }

        // Any value other than true, null included, shows a short toast and leaves the sheet as it
        // is. Only true opens the call-center overlay.
        pageAccessViewModel.hasAccess.observe(viewLifecycleOwner) { hasAccess ->
            if (hasAccess != true) {
                Toast.makeText(
                    requireContext(),
                    "Call center operatoru xidmetinin istifadecisi deyilsiniz.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                AppUtils.navigateSafely(
                    this,
                    ServicesBottomSheetDialogFragmentDirections.actionGlobalNavOverlayCallCenter(),
                    null
                )
            }
        }

        context?.let { analytics = FirebaseAnalytics.getInstance(it) }
        // The second click argument is ignored. The mode is checked on every tap, so both modes
        // share this one adapter.
        adapter = ServiceAdapter { selectedData, _ ->
            if (args.viewHolderSelection == 1) {
                // Read once per tap and used by the branches that require a logged-in user.
                val loggedIn = preferenceUtils.isLoggedIn

                when (selectedData.serviceId) {
                    ServiceType.CHECKIMEI.serviceId -> {
                        analytics?.logEvent("enteredImeiCheck", Bundle().apply {
                            putString("userFullName", preferenceUtils.profileData?.fullName)
                        })

                        AppUtils.navigateSafely(
                            this,
                            ServicesBottomSheetDialogFragmentDirections.actionGlobalNavOnay(),
                            null
                        )
                        // navigateForward defers the dismiss until the fragment is resumed, so the
                        // sheet closes after this navigation rather than during it.
                        navigateForward()
                    }
                    ServiceType.CALCULATOR.serviceId -> {
                        analytics?.logEvent("enteredCalculator", Bundle().apply {
                            putString("userFullName", preferenceUtils.profileData?.fullName)
                        })

                        AppUtils.navigateSafely(
                            this,
                            ServicesBottomSheetDialogFragmentDirections.actionGlobalNavServiceTypes(),
                            null
                        )
                        navigateForward()
                    }
                    ServiceType.FENRETRA.serviceId -> {
                        analytics?.logEvent("enteredFenreTra", Bundle().apply {
                            putString("userFullName", preferenceUtils.profileData?.fullName)
                        })

                        AppUtils.navigateSafely(
                            this,
                            ServicesBottomSheetDialogFragmentDirections.actionGlobalNavPaymentService(),
                            null
                        )
                        navigateForward()
                    }
                    // Unlike the other direct destinations, this branch does not dismiss the
                    // sheet.
                    ServiceType.RENTATO.serviceId -> {
                        analytics?.logEvent("enteredRentaTo", Bundle().apply {
                            putString("userFullName", preferenceUtils.profileData?.fullName)
                        })

                        AppUtils.navigateSafely(
                            this,
                            ServicesBottomSheetDialogFragmentDirections.actionGlobalNavBot(),
                            null
                        )
                    }
                    // Logged-in users go through the APPLICATION_PAGE access check and navigate
                    // only if the callback receives true, and the sheet stays open. Other users
                    // are sent to login.
                    ServiceType.APPEALS.serviceId -> {
                        if (loggedIn)
                            pageAccessViewModel.checkAccess(PageAccess.APPLICATION_PAGE) {
                                if (it)
                                    AppUtils.navigateSafely(
                                        this,
                                        ServicesBottomSheetDialogFragmentDirections.actionGlobalNavOverlayOmbudsman(),
                                        null
                                    )
                            }
                        else {
                            openLogin()
                            navigateForward()
                        }
                    }
                    // Shares the edit-profile destination with EQUEUE, and the true argument marks
                    // the fast-track case in both the event and the navigation. The sheet is
                    // dismissed whether or not the user is logged in.
                    ServiceType.FASTTRACK.serviceId -> {
                        if (loggedIn) {
                            logEntryEvent(true)

                            AppUtils.navigateSafely(
                                this,
                                ServicesBottomSheetDialogFragmentDirections.actionGlobalNavEditProfile(
                                    true
                                ), null
                            )
                        } else
                            openLogin()
                        navigateForward()
                    }
                    // Dismisses only after a logged-in navigation. When the user is logged out,
                    // openLogin finishes the host activity instead.
                    ServiceType.GOOEN.serviceId -> {
                        if (loggedIn) {
                            analytics?.logEvent("enteredGooen", Bundle().apply {
                                putString(
                                    "userFullName",
                                    preferenceUtils.profileData?.fullName
                                )
                            })

                            AppUtils.navigateSafely(
                                this,
                                ServicesBottomSheetDialogFragmentDirections.actionGlobalNavGooen(),
                                null
                            )
                            navigateForward()
                        } else
                            openLogin()
                    }
                    // Same flow as FASTTRACK but with false, which gives the enteredEQueue event
                    // and the other edit-profile variant.
                    ServiceType.EQUEUE.serviceId -> {
                        if (loggedIn) {
                            logEntryEvent(false)

                            AppUtils.navigateSafely(
                                this,
                                ServicesBottomSheetDialogFragmentDirections.actionGlobalNavEditProfile(
                                    false
                                ), null
                            )
                        } else
                            openLogin()
                        navigateForward()
                    }
                    // Needs no login. Opens the external page through any app that handles
                    // ACTION_VIEW for that URI, then dismisses. If no app can handle it,
                    // startActivity throws ActivityNotFoundException.
                    ServiceType.OZUNET.serviceId -> {
                        analytics?.logEvent("enteredOzunet", Bundle().apply {
                            putString(
                                "userFullName",
                                preferenceUtils.profileData?.fullName
                            )
                        })

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://services.example/ozunet")
                        startActivity(intent)
                        navigateForward()
                    }
                    // This event carries the used quota from amountText instead of the user's
                    // name.
                    ServiceType.SIMPLIFIEDDECLARATION.serviceId -> {
                        if (loggedIn) {
                            analytics?.logEvent("enteredDeclarations", Bundle().apply {
                                putString("usedQuota", amountText)
                            })

                            AppUtils.navigateSafely(
                                this,
                                ServicesBottomSheetDialogFragmentDirections.actionGlobalNavSimplifiedMainPage(),
                                null
                            )
                        } else
                            openLogin()
                        navigateForward()
                    }
                    ServiceType.SIMPLIFIEDPASSENGERDECLARATION.serviceId -> {
                        if (loggedIn) {
                            analytics?.logEvent("enteredDeclarationsPassenger", Bundle().apply {
                                putString(
                                    "userFullName",
                                    preferenceUtils.profileData?.fullName
                                )
                            })

                            // loggedIn is always true at this point, because the call sits inside
                            // the logged-in branch.
                            AppUtils.navigateSafely(
                                this,
                                ServicesBottomSheetDialogFragmentDirections.actionGlobalNavSimplifiedPassengerMainPage(
                                    loggedIn
                                ),
                                null
                            )
                            navigateForward()
                        } else
                            openLogin()
                    }
                    // No login check here: only the ELECTRON_ACCOUNT_PAGE access result decides
                    // whether to navigate, and the sheet stays open either way.
                    ServiceType.ELECTRONPAGEACCOUNT.serviceId -> {
                        pageAccessViewModel.checkAccess(PageAccess.ELECTRON_ACCOUNT_PAGE) {
                            if (it)
                                AppUtils.navigateSafely(
                                    this,
                                    ServicesBottomSheetDialogFragmentDirections.actionGlobalNavOverlayCustomsActivation(),
                                    null
                                )
                        }
                    }
                }
            } else {
                // Selection mode raises the shared flag and redraws every row, since the adapter
                // is not told which item changed.
                sharedViewModel.selectionChanged.value = true
                adapter.notifyDataSetChanged()
            }
        }.also {
            // The adapter receives the same mode value that the click handler checks.
            it.layoutMode = args.viewHolderSelection
        }

        binding.recyclerView.adapter = adapter

        // The list holds every ServiceType, in declaration order.
        adapter.submitList(ServiceType.values().toList())

        // Mode 1 shows the plain prompt. Other modes format the count of saved checkbox entries,
        // so a set of 3 entries is shown as "3".
        binding.text.text =
            if (args.viewHolderSelection == 1) context?.getString(R.string.select_items) else context?.getString(
                R.string.selected_items,
                preferenceUtils.selectedCheckBoxSet.size.toString()
            )

        sharedViewModel.selectedItems.observe(viewLifecycleOwner) { ServicesSheetCallback(this, 0)(it) }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Sizes the sheet to 99% of the screen height using integer division: a 2000-pixel screen
     * gives 2000 * 99 / 100 = 1980, and a 1001-pixel screen gives 990. Peek height is set to the
     * same size, so the collapsed state applied last already shows the sheet at that height. With
     * skipCollapsed and isHideable, dragging it down hides it rather than stopping at a smaller
     * height.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // If the sheet frame is not found, the dialog keeps its default size.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams

            val sheetHeight = 99
            val newHeight = windowHeight * sheetHeight / 100

            layoutParams?.height = newHeight
            behavior.peekHeight = newHeight
            behavior.isDraggable = true
            behavior.isHideable = true
            behavior.skipCollapsed = true
            behavior.halfExpandedRatio = 0.3f
            bottomSheet.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Sizing runs in the show listener, after the dialog's views exist. The cast assumes the base
     * class returns a BottomSheetDialog and throws ClassCastException otherwise.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(DialogInterface.OnShowListener {
                setupFullHeight(it as BottomSheetDialog)
            })
        }

    fun navigateForward() {
        // Uses launchWhenResumed, so if the fragment is not resumed, for example while an activity
        // started just before is in front, the dismiss waits until it resumes.
        lifecycleScope.launchWhenResumed { dismiss() }
    }

    fun openLogin() {
        // Finishing the host activity after starting login means Back from the login screen does
        // not return to this sheet or its host.
        startActivity(Intent(context, LoginActivity::class.java))
        activity?.finish()
    }

    fun logEntryEvent(isFastTrack: Boolean) {
        // true logs enteredFastTrack and false logs enteredEQueue, each with the user's full name,
        // which may be null.
        analytics?.logEvent(if (isFastTrack) "enteredFastTrack" else "enteredEQueue", Bundle().apply {
            putString("userFullName", preferenceUtils.profileData?.fullName)
        })
    }

    companion object {
        /** The show step DialogShowListener routes here: the sheet takes its full height. */
        @JvmStatic
        fun onDialogShow(fragment: ServicesBottomSheetDialogFragment, dialogInterface: android.content.DialogInterface) {
            // Unchecked cast: a dialog that is not a BottomSheetDialog throws ClassCastException.
            fragment.setupFullHeight(dialogInterface as BottomSheetDialog)
        }
    }
}
