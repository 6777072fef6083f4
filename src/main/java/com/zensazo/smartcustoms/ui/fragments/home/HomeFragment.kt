/*
 * Builds the home screen: a quota card that shows the used amount and a list of service tiles,
 * with totals, notification counts and page-access results coming in from view models.
 * onCreateView builds the view binding by hand. onViewCreated sets up the adapter, listeners and
 * observers, then handles one-shot shortcut and push extras from MainActivity's intent, and
 * onStart refetches totals while logged in. Results reach the screen through LiveData observers
 * tied to the view lifecycle and through HomeFragmentCallback objects. The companion's static
 * methods act on a fragment passed to them and reach views only through its binding, so they leave
 * the views alone once binding is null.
 */
package com.zensazo.smartcustoms.ui.fragments.home

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.binding.FragmentHomeBinding
import app.customs.ApiCallCoroutine
import app.customs.ApiResultHandler
import app.customs.AuthViewModel
import app.customs.DeclarationViewModel
import app.customs.HasAccessViewModel
import app.customs.NotificationViewModel
import app.customs.MainViewModel2
import app.equeue.ToolbarScrollListener
import app.home.ButtonClickListener
import app.home.DialogWarningCallback
import app.home.HomeFragmentCallback
import app.home.ServiceAdapter
import servicemenu.ServiceType
import app.shared.SharedViewModel
import app.ui.common2.MaintenanceState
import app.ui.common2.PageAccess
import app.util.AppUtils
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.TotalPricesData
import com.zensazo.smartcustoms.ui.activities.login.LoginActivity
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.ui.custom_views.segmented_progressbar.SegmentedProgressBar
import com.zensazo.smartcustoms.util.PreferenceUtils
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import timber.log.Timber

class HomeFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call because
     * callbacks can arrive while no view exists.
     */
    var binding: FragmentHomeBinding? = null
    lateinit var adapter: ServiceAdapter
    var analytics: FirebaseAnalytics? = null
    /**
     * Read once, when the fragment instance is constructed; onStart, onViewCreated and
     * onServiceSelected all use this snapshot rather than asking PreferenceUtils again.
     */
    val loggedIn =  PreferenceUtils().isLoggedIn

    private val declarationsViewModel: DeclarationViewModel by viewModels()
    private val loginViewModel: AuthViewModel by viewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()
    private val pageAccessViewModel: HasAccessViewModel by viewModels()
    /**
     * Scoped to the activity, so the amount set here and the selected items observed in
     * onViewCreated are shared with other fragments of the same activity.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    val preferenceUtils = PreferenceUtils()
    companion object{
        // Shows the used quota from a totals result. Null data or a null invoicePriceUsd leaves
        // the card untouched, so the progress spinner stays visible. Otherwise the amount becomes
        // the card text, is passed to the shared view model, sets the bar percentage against 300
        // and picks the text colour, and the spinner is hidden.
        @JvmStatic
        fun updateTotalPrices(
            fragment: HomeFragment,
            data: TotalPricesData?
        ) {
            data?.let {
                it.invoicePriceUsd?.let { cost ->
                    val costValue = cost.toDouble()
                    fragment.binding?.let { b ->
                        b.tvUsedQuota.apply {
                            text = fragment.getString(
                                R.string.quota_used,
                                costValue.toString()
                            )
                            visibility = View.VISIBLE
                        }
                        // The shared view model gets the same Double.toString form the text shows,
                        // for example "150.0", not the raw cost value.
                        val usedQuota = costValue.toString()
                        fragment.sharedViewModel.setAmount(
                            usedQuota
                        )
                    }
                    // 300 maps to a full bar: a cost of 150 gives 150 / 300 * 100 = 50, and a cost
                    // of 450 gives 150, which nothing here caps at 100.
                    fragment.binding?.let { b ->
                        b.segmentBar.progressPercentage =
                            costValue.toFloat() / 300 * 100
                    }
                    // The spinner is hidden only once a cost has arrived. The colour then switches
                    // at exactly 300.0: 299.99 keeps quota_not_limit and 300.0 takes quota_limit.
                    fragment.binding?.let { b ->
                        b.progress.visibility = View.GONE
                    }

                    // Set text color based on cost
                    fragment.binding?.let { b ->
                        b.tvUsedQuota.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                if (costValue >= 300.0) R.color.quota_limit else R.color.quota_not_limit
                            )
                        )
                    }

                }
            }
        }
        // Routes a tapped service tile by its serviceId. For ids 1, 4, 5, 7, 8 and 12, a
        // logged-out user is sent to LoginActivity instead. Ids 2, 3, 9, 10 and 11 open for
        // anyone, and id 6 goes straight to an access check. An id not listed here, such as 13,
        // does nothing.
        @JvmStatic
        fun onServiceSelected(fragment: HomeFragment, selectedItemData: ServiceType) {
            // This is the fragment's construction-time snapshot, so a login made since then is not
            // seen until a new fragment instance exists.
            val loggedIn = fragment.loggedIn
            when (selectedItemData.serviceId) {
                1 -> {
                    if (loggedIn) {
                        fragment.logGooenEntered()
                        AppUtils.navigateSafely(fragment, HomeFragmentDirections.actionNavHomeToGooen(), null)
                    } else {
                        fragment.launchLoginActivity()
                    }
                }

                // Opens for anyone. The analytics bundle carries the stored profile's full name,
                // which may be null.
                2 -> {
                    fragment.analytics?.let {
                        val bundle = Bundle().apply {
                            putString(
                                "userFullName",
                                PreferenceUtils().profileData?.fullName
                            )
                        }
                        it.logEvent("enteredFenreTra", bundle)
                    }
                    AppUtils.navigateSafely(fragment, HomeFragmentDirections.actionNavHomeToCustomsDeclaration(), null)
                }

                // Open to everyone; the event is logged through logRentaToEntered before
                // navigating to the bot web view.
                3 -> {
                    fragment.logRentaToEntered()
                    AppUtils.navigateSafely(fragment, HomeFragmentDirections.actionNavHomeToBotWebView(), null)
                }

                // Opens the simplified declaration graph with no declaration number and false, the
                // same arguments used by the "simplifiedDeclaration" shortcut and the
                // "declaration_undeclared" push.
                4 -> {
                    if (loggedIn) {
                        fragment.logDeclarationsEntered()
                        AppUtils.navigateSafely(
                            fragment,
                            HomeFragmentDirections.actionNavHomeToSimplifiedDeclarationNavigation(null, false),
                            null
                        )
                    } else {
                        fragment.launchLoginActivity()
                    }
                }

                // Ids 5 and 12 open the same queue dialog and differ only in its flag: 5 passes
                // false and logs enteredEQueue, 12 passes true and logs enteredFastTrack.
                5 -> {
                    if (loggedIn) {
                        fragment.logQueueEntered(false)
                        AppUtils.navigateSafely(
                            fragment,
                            HomeFragmentDirections.actionNavHomeToQueueHostDialog(
                                false
                            ),
                            null
                        )
                    } else {
                        fragment.launchLoginActivity()
                    }
                }

                // The passenger graph receives loggedIn, which is always true on this branch.
                7 -> {
                    if (loggedIn) {
                        fragment.analytics?.let {
                            val bundle = Bundle().apply {
                                putString(
                                    "userFullName",
                                    PreferenceUtils().profileData?.fullName
                                )
                            }
                            it.logEvent("enteredDeclarationsPassenger", bundle)
                        }
                        AppUtils.navigateSafely(
                            fragment,
                            HomeFragmentDirections.actionNavHomeToPassengerNavigation(loggedIn),
                            null
                        )
                    } else {
                        fragment.launchLoginActivity()
                    }
                }

                6 -> {
                    // Access for this service is checked without a login check. The result comes
                    // back through the checkAccess callback: granted opens the page, refused warns.
                    fragment.pageAccessViewModel.checkAccess(PageAccess.ELECTRON_ACCOUNT_PAGE) { granted ->
                        if (granted) HomeFragmentCallback(fragment, 4).invoke(PageAccess.ELECTRONIC_CALC to true)
                        else DialogWarningCallback(fragment, 0).invoke(null, null)
                    }
                }

                // Logged-in users get the same check-then-callback pattern as id 6, but
                // APPLICATION_PAGE is checked, APPEAL is passed on grant and DialogWarningCallback
                // gets index 1 on refusal.
                8 -> {
                    if (loggedIn) {
                        // Check access for the 'APPLICATION' service
                        fragment.pageAccessViewModel.checkAccess(PageAccess.APPLICATION_PAGE) { granted ->
                            if (granted) HomeFragmentCallback(fragment, 4).invoke(PageAccess.APPEAL to true)
                            else DialogWarningCallback(fragment, 1).invoke(null, null)
                        }
                    } else {
                        fragment.launchLoginActivity()
                    }
                }

                // The one branch that leaves the app. An ACTION_VIEW intent goes to the system,
                // and startActivity throws ActivityNotFoundException if no installed app can
                // handle the URI.
                10 -> {
                    fragment.analytics?.let {
                        val bundle = Bundle().apply {
                            putString(
                                "userFullName",
                                PreferenceUtils().profileData?.fullName
                            )
                        }
                        it.logEvent("enteredOzunet", bundle)
                    }
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://portal.example/ozunet")
                    fragment.startActivity(intent)
                }

                12 -> {
                    if (loggedIn) {
                        fragment.logQueueEntered(true)
                        AppUtils.navigateSafely(
                            fragment,
                            HomeFragmentDirections.actionNavHomeToQueueHostDialog(
                                true
                            ),
                            null
                        )
                    } else {
                        fragment.launchLoginActivity()
                    }
                }

                // Opens the tariff calculator for anyone, logging enteredCalculator only when
                // analytics has been set.
                11 -> {
                    fragment.analytics?.let {
                        val bundle = Bundle().apply {
                            putString(
                                "userFullName",
                                PreferenceUtils().profileData?.fullName
                            )
                        }
                        it.logEvent("enteredCalculator", bundle)
                    }
                    AppUtils.navigateSafely(
                        fragment,
                        HomeFragmentDirections.actionNavHomeToTariffCalculator(),
                        null
                    )
                }

                // Opens the IMEI check for anyone, with the same optional analytics event as the
                // other open tiles.
                9 -> {
                    fragment.analytics?.let {
                        val bundle = Bundle().apply {
                            putString(
                                "userFullName",
                                PreferenceUtils().profileData?.fullName
                            )
                        }
                        it.logEvent("enteredImeiCheck", bundle)
                    }
                    AppUtils.navigateSafely(fragment, HomeFragmentDirections.actionNavHomeToImei(), null)
                }
            }
        }
    }

    /**
     * Called from onViewCreated with declarationsViewModel, after the base class has set up its
     * own observers. Each observer is bound to viewLifecycleOwner, so it is removed with the view
     * and added again on the next onViewCreated instead of piling up. Each HomeFragmentCallback
     * gets this fragment and a distinct index from 1 to 4.
     */
    override fun observeViewModels(baseViewModel: MainViewModel2) {
        super.observeViewModels(baseViewModel)
        declarationsViewModel.totalPricesData.observe(
            viewLifecycleOwner,
            HomeFragmentCallback(this,1)
        )
        notificationViewModel.notificationCount.observe(
            viewLifecycleOwner,
            HomeFragmentCallback(this,2)
        )

        loginViewModel.apiStatus.observe(viewLifecycleOwner,
            HomeFragmentCallback(this,3))
        pageAccessViewModel.hasAccess.observe(viewLifecycleOwner, HomeFragmentCallback(this,4))
    }


    /**
     * Starts the login screen and finishes the hosting activity, so the current activity is no
     * longer on the back stack.
     */
    fun launchLoginActivity() {
        startActivity(Intent(context, LoginActivity::class.java))
        activity?.finish()
    }

    /**
     * Unlike the other log helpers, this one sends the quota text on screen. With no binding,
     * calling toString on the null text gives the string "null".
     */
    fun logDeclarationsEntered() {
        analytics?.let {
            val bundle = Bundle().apply {
                putString("usedQuota", binding?.tvUsedQuota?.text.toString())
            }
            it.logEvent("enteredDeclarations", bundle)
        }
    }

    /**
     * Shared by tile ids 5 and 12 and by the eQueue and fastTrack shortcuts; the flag only picks
     * the event name.
     */
    fun logQueueEntered(fastTrack: Boolean) {
        analytics?.let {
            val eventName = if (fastTrack) "enteredFastTrack" else "enteredEQueue"
            val bundle = Bundle().apply {
                putString("userFullName", PreferenceUtils().profileData?.fullName)
            }
            it.logEvent(eventName, bundle)
        }
    }

    /**
     * Logged for tile 1 and for the "gooen" shortcut, carrying the stored full name.
     */
    fun logGooenEntered() {
        analytics?.let {
            val bundle = Bundle().apply {
                putString("userFullName", PreferenceUtils().profileData?.fullName)
            }
            it.logEvent("enteredGooen", bundle)
        }
    }

    fun logRentaToEntered() {
        analytics?.let {
            val bundle = Bundle().apply {
                putString("userFullName", PreferenceUtils().profileData?.fullName)
            }
            it.logEvent("enteredRentaTo", bundle)
        }
    }

    /**
     * Inflates the layout and checks the required views one at a time, nesting one level per view.
     * id always holds the id just tried, so when a lookup fails, control falls out of the nesting
     * and the exception below names that id. Only some of the views found are kept in the binding;
     * the rest are checked for presence only.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        var id = R.id.cl_main
        if (view.findViewById<ConstraintLayout>(id) != null) {
            id = R.id.cv_notification
            if (view.findViewById<MaterialCardView>(id) != null) {
                id = R.id.cv_used_quota
                val cvUsedQuota = view.findViewById<CardView>(id)
                if (cvUsedQuota != null) {
                    id = R.id.cv_used_quota_card
                    val cvUsedQuotaCard = view.findViewById<ConstraintLayout>(id)
                    if (cvUsedQuotaCard != null) {
                        id = R.id.iv_banner
                        if (view.findViewById<ImageView>(id) != null) {
                            id = R.id.ll_used_quota
                            if (view.findViewById<LinearLayout>(id) != null) {
                                id = R.id.progress
                                val progress = view.findViewById<ProgressBar>(id)
                                if (progress != null) {
                                    id = R.id.rv_home
                                    val rvHome = view.findViewById<RecyclerView>(id)
                                    if (rvHome != null) {
                                        // The inflated root itself is cast, so the layout's root
                                        // must be a ScrollView or this throws ClassCastException.
                                        val scrollView = view as ScrollView
                                        id = R.id.segmentBar
                                        val segmentBar = view.findViewById<SegmentedProgressBar>(id)
                                        if (segmentBar != null) {
                                            id = R.id.tv_header
                                            if (view.findViewById<TextView>(id) != null) {
                                                id = R.id.tv_header_summary
                                                if (view.findViewById<TextView>(id) != null) {
                                                    id = R.id.tv_insurance
                                                    val tvInsurance = view.findViewById<TextView>(id)
                                                    if (tvInsurance != null) {
                                                        id = R.id.tv_notification_count
                                                        if (view.findViewById<TextView>(id) != null) {
                                                            id = R.id.tv_quota_percentage
                                                            if (view.findViewById<TextView>(id) != null) {
                                                                id = R.id.tv_quota_subtitle
                                                                if (view.findViewById<TextView>(id) != null) {
                                                                    id = R.id.tv_used_quota
                                                                    if (view.findViewById<TextView>(id) != null) {
                                                                        // The text view stored as the binding's tvUsedQuota
                                                                        // comes from tvz_used_quota; tv_used_quota above is
                                                                        // only checked for existence.
                                                                        id = R.id.tvz_used_quota
                                                                        val tvUsedQuota = view.findViewById<TextView>(id)
                                                                        if (tvUsedQuota != null) {
                                                                            id = R.id.vOval
                                                                            if (view.findViewById<View>(
                                                                                    id
                                                                                ) != null
                                                                            ) {
                                                                                id = R.id.view11
                                                                                if (view.findViewById<View>(
                                                                                        id
                                                                                    ) != null
                                                                                ) {
                                                                                    // The root ScrollView is passed twice, as root and
                                                                                    // as scrollView, so both binding fields refer to the
                                                                                    // same view.
                                                                                    binding = FragmentHomeBinding(
                                                                                        scrollView,
                                                                                        cvUsedQuota,
                                                                                        cvUsedQuotaCard,
                                                                                        progress,
                                                                                        rvHome,
                                                                                        scrollView,
                                                                                        segmentBar,
                                                                                        tvInsurance,
                                                                                        tvUsedQuota
                                                                                    )
                                                                                    return binding!!.root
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without iv_banner leaves
        // id at iv_banner, and the message ends with that full resource name.
        val missingId: String = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before binding is cleared, because afterwards the scroll view
        // can no longer be reached.
        binding?.scrollView?.setOnScrollChangeListener(null)
        binding = null
    }

    /**
     * Runs on every start, so totals and declare permission are refetched each time the screen
     * comes back while logged in; logged-out users request neither.
     */
    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)?.updateProgress(0, 1)

        if (loggedIn) {
            // The month's totals, which the quota card observes (totalPricesData).
            declarationsViewModel.getTotalPrices(false)
            declarationsViewModel.fetchUserDeclarePermission(false)
        }
    }

    /**
     * Sets up everything after the view exists. It fires the token and maintenance requests, fills
     * the adapter with the chosen services, attaches listeners and observers, and handles pending
     * shortcut or push extras once per activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("logssss",preferenceUtils.selectedCheckBoxSet.toString())
        loginViewModel.apply {
            if(loggedIn)
                // Only logged-in users refresh the Firebase token, with an empty completion block
                // and the stored language.
                updateFirebaseToken({}, PreferenceUtils().language, false)
            // The maintenance request runs only while MaintenanceState.hasCheckedMaintenance is
            // false. ApiCallCoroutine makes the call and ApiResultHandler receives the result;
            // both are built with loginViewModel as the receiver.
            if (!MaintenanceState.hasCheckedMaintenance) {
                launchRequest(
                    { ApiCallCoroutine(0, this).run() },
                    { ApiResultHandler(0, this).run(it) },
                    showLoading = false
                )
            }
        }
        if (loggedIn) {
            // The count arrives through the notificationCount observer registered in
            // observeViewModels.
            notificationViewModel.getNotificationCount()
        }

        // Tile taps go through HomeFragmentCallback with index 5.
        adapter = ServiceAdapter(HomeFragmentCallback(this,5))
        binding?.rvHome?.adapter = adapter

        // Tiles keep ServiceType's declaration order, filtered to ids saved as strings in
        // selectedCheckBoxSet; the order of the set does not matter. An empty set shows no tiles.
        val serviceTypeList = ServiceType.values().toList()

        // An id is matched by its decimal string, so the set must hold "5", not " 5" or "05", for
        // tile 5 to show.
        val filteredData = serviceTypeList.filter {
            preferenceUtils.selectedCheckBoxSet.contains(it.serviceId.toString())
        }
        Log.e("homere",filteredData.toString())
        adapter.submitList(filteredData)

        binding?.scrollView?.apply {
            // ToolbarScrollListener gets this fragment, the scroll view and 5; onDestroyView
            // removes it again.
            setOnScrollChangeListener(ToolbarScrollListener(this@HomeFragment,this, 5))
        }

        // The override registers the four fragment observers. The second call runs only the base
        // handling for pageAccessViewModel, whose hasAccess observer the override has already
        // added.
        observeViewModels(declarationsViewModel)
        super.observeViewModels(pageAccessViewModel)
        // Until this runs, analytics is null and every log helper skips its event.
        context?.let {
           analytics = FirebaseAnalytics.getInstance(it)
        }


        PreferenceUtils().isLoggedIn
        // The three click targets share ButtonClickListener, told apart by indices 0 to 2.
        binding?.let { b ->
            b.tvInsurance.setOnClickListener(ButtonClickListener(this@HomeFragment, 0))
            b.cvUsedQuota.setOnClickListener(ButtonClickListener(this@HomeFragment, 1))
            b.cvUsedQuotaCard.setOnClickListener(ButtonClickListener(this@HomeFragment, 2))
        }
        val activity = (activity as? MainActivity)
        // The shortcut extra is handled at most once per MainActivity. The flag is set and the
        // extra removed whether or not a known name matched, so coming back to home or recreating
        // the view does not navigate again. Unknown names are dropped without action.
        if(activity!=null&& !activity.hasHandledShortcutEvent){
            (this@HomeFragment.activity?.intent?.getStringExtra("serviceName"))?.let {
                when(it){
                    "gooen" ->{
                        logGooenEntered()
                        AppUtils.navigateSafely(this,HomeFragmentDirections.actionNavHomeToGooen(), null)
                    }
                    "simplifiedDeclaration" ->{
                        logDeclarationsEntered()
                        AppUtils.navigateSafely(
                            this,
                            HomeFragmentDirections.actionNavHomeToSimplifiedDeclarationNavigation(null, false),
                            null
                        )
                    }
                    "fastTrack" -> {
                        logQueueEntered(true)
                        AppUtils.navigateSafely(
                            this,
                            HomeFragmentDirections.actionNavHomeToQueueHostDialog(
                                true
                            ),
                            null
                        )
                    }
                    "eQueue" -> {
                        logQueueEntered(false)
                        AppUtils.navigateSafely(
                            this,
                            HomeFragmentDirections.actionNavHomeToQueueHostDialog(
                                false
                            ),
                            null
                        )
                    }

                    else -> {}
                }
            }
            (this@HomeFragment.activity as? MainActivity)?.hasHandledShortcutEvent = true
            this@HomeFragment.activity?.intent?.removeExtra("serviceName")
        }
        val mainActivity = (this@HomeFragment.activity as? MainActivity)
        // The same one-shot pattern applies to push data. A plain let (not ?.let) is used, so the
        // block runs even when type is null, and a null type falls to else.
        if(mainActivity!=null&& !mainActivity.hasHandledNotificationEvent){
            (this@HomeFragment.activity?.intent?.getStringExtra("type")).let {
                val declarationNumber = this@HomeFragment.activity?.intent?.getStringExtra("declarationNumber")
                Timber.d("Received push notification data: Type=$it  Declaration Number=$declarationNumber")
                when(it){
                    "declaration_undeclared" ->{
                        logDeclarationsEntered()
                        AppUtils.navigateSafely(
                            this,
                            HomeFragmentDirections.actionNavHomeToSimplifiedDeclarationNavigation(null, false),
                            null
                        )
                    }
                    "declaration_tracking" -> {
                        // A tracking push without a declarationNumber does nothing, yet the
                        // handled flag below is still set.
                        declarationNumber?.let { number ->
                            logDeclarationsEntered()
                            AppUtils.navigateSafely(
                                this,
                                HomeFragmentDirections.actionNavHomeToSimplifiedDeclarationNavigation(number,true),
                                null
                            )
                        }

                    }
                    else -> {}
                }
            }
            (this@HomeFragment.activity as? MainActivity)?.hasHandledNotificationEvent = true
            this@HomeFragment.activity?.intent?.removeExtra("type")
        }

        // Selected items from the shared view model are observed with index 0 and are tied to the
        // view lifecycle like the other observers.
        sharedViewModel.selectedItems.observe(
            viewLifecycleOwner,
            HomeFragmentCallback(this,0)
        )

        // Logged-out users do not see the quota card at all, which matches onStart skipping the
        // totals fetch for them.
        binding?.cvUsedQuota?.visibility = if(!loggedIn){
            View.GONE
        }else View.VISIBLE

    }

}
