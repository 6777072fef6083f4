/*
 * Hosts the navigation graph in one activity and wraps every screen in a shared shell: a toolbar
 * with title, subtitle, filter, notification and certificate controls, a bottom navigation bar, a
 * floating services button and a step progress bar that fragments drive through the public
 * setters. onCreate connects the toolbar and bottom navigation to the NavController, which is read
 * lazily from nav_host_fragment. It then reports destination changes to a NavigationListener and
 * sets the Intercom identity from the login state. It also observes HasAccessViewModel, so each
 * access result either navigates or shows a blocked dialog. The companion object holds helpers
 * that take the activity as a parameter: back handling, menu routing, queue editing, and
 * per-destination recoloring of the toolbar, content, root and status bar. Nothing here may touch
 * binding, navController or navHostFragment before onCreate has inflated and set the layout.
 */
package com.zensazo.smartcustoms.ui.activities.main

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.base.BaseActivity
import app.binding.MainScreenBinding
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.e_queue.AddEQueueData
import com.zensazo.smartcustoms.data.e_queue.EQueueDetailsData
import com.zensazo.smartcustoms.ui.fragments.e_queue_details.EQueueDetailsFragment
import com.zensazo.smartcustoms.util.PreferenceUtils
import app.ui.common2.AppFlags
import app.ui.common2.PageAccess
import app.navigation.directions.ServiceInfoAction
import app.navigation.directions.ServicesSheetNavAction
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import java.util.UUID
import app.util.resolveThemeData
import app.customs.HasAccessViewModel
import app.services.NavigationListener

class MainActivity : BaseActivity() {

    /**
     * Assigned in onCreate; the setters below all read it, so calling any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainScreenBinding
    /**
     * Source of the first-run flag, login state, profile user id and night mode setting read
     * throughout this class and its companion helpers.
     */
    val preferenceUtils = PreferenceUtils()
    /**
     * Pixel size of the toolbar's title TextView, captured in onCreate, or 0 when the toolbar has
     * no TextView child.
     */
    var textSize = 0f
    /**
     * Activity-scoped access checks: uiState is passed to handleState, pageAccess pairs go to
     * handleUiState, and openNotifications calls checkAccess directly.
     */
    private val pageAccessViewModel: HasAccessViewModel by viewModels()

    val topLevelIds = setOf(
        R.id.checkbox_info,
        R.id.cargo_info,
        R.id.money_info,
        R.id.e_express_list,
        R.id.express_consignments_fragment,
        R.id.filterWaybillsFragment,
        R.id.e_consignments_list,
        R.id.e_waybills_fragment,
        R.id.temporary_import_list,
        R.id.temporary_import_statuses_fragment,
        R.id.temporary_import_filter_fragment
    )
    val secondaryIds = setOf(
        R.id.queue_list_fragment,
        R.id.queue_details_fragment,
        R.id.queue_log_list,
        R.id.queue_profile_fragment,
        R.id.queue_workspace_fragment,
        R.id.queue_settings_fragment,
        R.id.moved_queues_list_fragment
    )
    val rootIds =
        setOf(
            R.id.main_fragment,
            R.id.authorization_graph,
            R.id.Queues_Graph,
            R.id.profileFragment,
            R.id.host_fragment,
            R.id.password_fragment
        )

    private val staticTabName = setOf(
        R.id.main_fragment,
        R.id.authorization_graph,
        R.id.Queues_Graph,
        R.id.password_fragment,
    )

    /**
     * Resolved on first use through navControllerOf, which reads navHostFragment; that lookup only
     * succeeds after setContentView has placed nav_host_fragment, so this must not be touched
     * before onCreate.
     */
    private val navController: NavController by lazy { navControllerOf(this) }

    /**
     * The unchecked cast throws if no fragment with this id exists yet or if it is not a
     * NavHostFragment.
     */
    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment
    }

    /**
     * Set from outside this class; openEditQueue returns without doing anything while it is null.
     */
    var eQueueDetails: EQueueDetailsData? = null


    override fun onBackPressed() {
        // When the flag is set, both AppFlags are cleared and a fresh MainActivity is started and
        // this one finished; the normal back handling below still runs afterwards in either case.
        if (AppFlags.mustGoToMainPage) {
            AppFlags.mustGoToMainPage = false
            AppFlags.mustShowSecurityActivity = false
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // The flag becomes true once the defaults are written, so the checkbox selection is seeded
        // only on the very first run and later user choices are kept.
        if (!preferenceUtils.firstRunForDefaultSelectedItem) {
            preferenceUtils.selectedCheckBoxSet = mutableSetOf("4", "7", "8", "11")
            preferenceUtils.firstRunForDefaultSelectedItem = true
        }

        // Takes the first TextView child of the toolbar; the cast to a nullable type lets a
        // toolbar without one yield null instead of throwing.
        val toolBarTitle = binding.toolbar.children.find {
            it is TextView
        } as TextView?
        textSize = toolBarTitle?.textSize ?: 0f

        // Selecting a bottom item navigates through navController, and destination changes update
        // the selected item in return.
        binding.bottomNavigation.setupWithNavController(navController)

        // Destinations in this set count as top level, so the toolbar shows no up arrow on them,
        // while every other destination gets one.
        val toolbarConfig = AppBarConfiguration(
            setOf(
                R.id.main_fragment,
                R.id.authorization_graph,
                R.id.Queues_Graph,
                R.id.msg_fragment,
                R.id.my_cargos_manifests_fragment,
                R.id.profileFragment,
                R.id.my_cargos_fragment
            )
        )

        binding.toolbar.setupWithNavController(navController, toolbarConfig)

        // Replaces the click listener that setupWithNavController installed, so the navigation
        // icon goes through handleBack and the back dispatcher instead of navigateUp.
        binding.toolbar.setNavigationOnClickListener {
            handleBack(this)
        }

        navController.addOnDestinationChangedListener(NavigationListener(1, this))

        // Opening the profile by changing the bottom selection keeps the tab highlight and the
        // NavController in step.
        binding.avatar.setOnClickListener {
            binding.bottomNavigation.selectedItemId = R.id.profileFragment
        }

        binding.imageButton6.setOnClickListener {
            openEditQueue(this)
        }

        binding.imageButton5.setOnClickListener {
            openNotifications()
        }

        // A logged-in user is registered by profile user id; when there is no profile, a random
        // UUID is used, so each such onCreate registers a different id.
        with(preferenceUtils) {
            if (isLoggedIn) {

                val registration = Registration.create().withUserId(
                    profileData?.userId ?: UUID.randomUUID().toString()
                )

                Intercom.client().registerIdentifiedUser(registration)
            } else {
                // A logged-out session first clears any identified user and then registers an
                // anonymous one.
                with(Intercom.client()) {
                    logout()
                    registerUnidentifiedUser()
                }
            }
        }


        pageAccessViewModel.run {
            // Both observers are bound to this activity's lifecycle, so their callbacks stop once
            // it is destroyed.
            uiState.observe(this@MainActivity) { state ->
                handleState(state)
            }

            pageAccess.observe(this@MainActivity) { access ->
                handleUiState(this@MainActivity, access)
            }
        }

        // The floating button opens the services sheet from any destination.
        binding.floatingButton.setOnClickListener {
            openServices()
        }
    }


    // The toolbar's information menu (main_info_menu): each item opens its page through handleMenuItem.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_info_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        handleMenuItem(item.itemId, this)
        return true
    }

    fun setToolBarTitle(text: String) {
        binding.toolbar.title = text
    }

    fun setToolBarSubtitle(title: String?) {
        binding.toolbar.subtitle = title
    }

    fun setFilterIconVisible(isVisible: Boolean) {
        binding.imageButtonFilter.isVisible = isVisible
    }

    fun setNavigationIconDrawable(drawable: Drawable?) {
        binding.toolbar.navigationIcon = drawable
    }

    /**
     * The toolbar and the three views placed over it get the same elevation, so their stacking
     * order relative to each other does not change.
     */
    fun setToolBarElevation(elevation:Float) {
        binding.apply {
            toolbar.elevation = elevation
            avatar.elevation = elevation
            imageButton5.elevation = elevation
            imageButton6.elevation = elevation
        }
    }

    /**
     * Counts of 99 and above show "99", and 0 hides the badge; any other value, negative ones
     * included, is shown as it is. For example, 150 shows 99 and 5 shows 5.
     */
    fun setNotificationCount(count: Int) {
        binding.text2.text = if (count >= 99) "99" else count.toString()
        binding.frameLayoutNotificationCountContainer.isVisible = count != 0
    }


    /**
     * isSelected is what lets a marquee-ellipsized TextView start scrolling a name that is too
     * long to fit.
     */
    fun setCertificateName(name: String) {
        binding.text1.run {
            text = name
            isSelected = true
        }
    }

    /**
     * Slides imageView sideways by animating its start margin for 600 ms to fl sevenths of the
     * width left over beside the view.
     */
    fun animateImageView(fl: Int) {
        val w = resources.displayMetrics.widthPixels
        // x is the screen width minus the view width, so fl = 7 moves the start margin the full
        // free width.
        val x = w - binding.imageView.width
        // Integer division floors the result: with a width of 1080, a view of 80 and fl = 3, q =
        // 3000 / 7 = 428.
        val q = (x * fl)/7


        // The animation starts from the current start margin, so a later call continues from where
        // the last one ended; layout params without margins start from 0.
        val oldStart = when (val lp = binding.imageView.layoutParams) {
            is ViewGroup.MarginLayoutParams -> {
                lp.marginStart
            }
            else -> 0
        }
        // This cast requires imageView to sit in a ConstraintLayout and throws ClassCastException
        // otherwise.
        val cle = binding.imageView.layoutParams as ConstraintLayout.LayoutParams

        // Each frame writes the margin and then reassigns layoutParams, which requests the layout
        // pass that makes the change visible.
        ValueAnimator.ofInt(oldStart, q).apply {
            duration = 600
            addUpdateListener { anim ->
                cle.marginStart = anim.animatedValue as Int
                binding.imageView.layoutParams = cle
            }
        }.start()
    }

    /**
     * Fills the bar with progress as a whole percentage of max and shows "progress/max" in text3;
     * for example, 3 of 6 gives 50, and 2 of 3 gives 66 because toInt truncates.
     */
    fun updateProgress(progress: Int, max: Int) {
        // Dividing as Double avoids the 0 that Int division gives whenever progress < max; with
        // max 0 the quotient is infinite or NaN, which toInt turns into Int.MAX_VALUE or 0.
        val currentProgress = ((progress.toDouble() / max) * 100).toInt()

        // The animated setProgress overload exists only from API 24, so older devices get the
        // value set directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progress.setProgress(currentProgress, true)
        } else {
            binding.progress.progress = currentProgress
        }

        with(binding.text3) {
            val x = "$progress/$max"
            // Enlarges the first two characters by 1.4x, for example "3/" in "3/6" or "12" in
            // "12/20"; the text always has at least three characters, so the span stays in range.
            val spannableString = SpannableString(x).also { str ->
                str.setSpan(
                    RelativeSizeSpan(1.4f), 0, 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            text = spannableString
        }


    }

    /** [updateProgress] under the names the step screens call it by: step [step] of [allStep]. */
    fun setStepProgress(step: Int, allStep: Int) = updateProgress(step, allStep)

    /** The step shown for a screen of the six-step passenger declaration flow. */
    fun setScreenMode(step: Int) = updateProgress(step, 6)

    /** Selects the bottom navigation's item at [index]; an index past the last item changes nothing. */
    fun selectBottomNavigationItem(index: Int) {
        val menu = binding.bottomNavigation.menu
        if (index in 0 until menu.size()) binding.bottomNavigation.selectedItemId = menu.getItem(index).itemId
    }

    /**
     * Each of these setters wraps a Kotlin lambda in a click listener, and a new call replaces the
     * listener set before.
     */
    fun setOnCertificateIconClickedListener(l: Function0<Unit>) {
        binding.imageButton1.setOnClickListener { l() }
    }

    fun setOnFilterIconClickedListener(l: Function0<Unit>) {
        binding.imageButtonFilter.setOnClickListener { l() }
    }

    fun setOnReloadIconClickedListener(l: Function0<Unit>) =
        binding.imageButton7.setOnClickListener { l() }

    fun setCertificateViewsVisibility(b:Boolean) {
        binding.groupCertificates.isVisible = b
    }


    companion object {

        const val INITIAL_VALUE = 0

       /**
        * Handles one access result: a null pair is ignored, a granted EWAYBILLS_CONSIGNMENTS opens
        * the consignments list, other granted pages do nothing here, and any denial shows the
        * blocked warning dialog.
        */
       fun handleUiState(activity: MainActivity, uiState: Pair<PageAccess, Boolean>?) {
            uiState?.run {
                if (second) {
                    when (first) {
                        PageAccess.EWAYBILLS_CONSIGNMENTS -> {
                            activity.navController.navigate(
                                ActionOnlyNavDirections(
                                    R.id.action_e_consignments_list
                                )
                            )
                        }
                        else -> {}
                    }
                } else {
                    activity.showCustomDialog(
                        Pair(
                            "DIALOG_WARNING",
                            activity.getString(R.string.blocked_message)
                        )
                    )
                }
            }
        }

        /**
         * Logged-out users go straight to the login screen with no access check; logged-in users
         * reach msg_fragment only when checkAccess reports the notifications page as allowed, and
         * otherwise they see the blocked dialog.
         */
        fun MainActivity.openNotifications() = if (preferenceUtils.isLoggedIn) {
            pageAccessViewModel.run {
                checkAccess(PageAccess.NOTIFICATIONS_PAGE) {
                    if (it) {
                        navController.navigate(ActionOnlyNavDirections(R.id.msg_fragment))
                    } else {
                        showCustomDialog(
                            Pair(
                                "DIALOG_WARNING",
                                getString(R.string.blocked_message)
                            )
                        )
                    }
                }
            }
        } else {
            navController.navigate(ActionOnlyNavDirections(R.id.loginFragment))
        }

        /**
         * Navigates with the generated ServicesSheetNavAction, so it works from any destination
         * that the graph lets this action reach.
         */
        fun MainActivity.openServices() {
            navController.navigate(ServicesSheetNavAction())
        }

        /**
         * Both branches go back through onBackPressedDispatcher, so registered callbacks receive
         * the event; leaving the FAQ page while logged in also clears the subtitle first.
         */
        fun handleBack(activity:MainActivity) {
            val fragmentId = activity.navController.currentBackStackEntry?.destination?.id
            if (fragmentId == R.id.menuFAQ && activity.preferenceUtils.isLoggedIn) {
                activity.binding.toolbar.subtitle = null
                activity.onBackPressedDispatcher.onBackPressed()
            } else {
                activity.onBackPressedDispatcher.onBackPressed()
            }

        }

        /**
         * Used by the lazy navController; it reads navHostFragment, so it has the same requirement
         * that the layout is already set.
         */
        fun navControllerOf(activity: MainActivity) = activity.navHostFragment.navController

        /**
         * Recolors toolbar, contentLayout and root, and then the status bar, for the new
         * destination. main_fragment uses toolbar_container_default throughout, password_fragment
         * opened from main_fragment does too, and other destinations use
         * toolbar_container_selected for the views and the theme background for the status bar.
         */
        fun updateForDestination(activity: MainActivity, destination: NavDestination) {

            val destinationId = destination.id

            with(activity.binding) {
                when {
                    destinationId in setOf(
                        R.id.main_fragment
                    ) -> {
                        toolbar.setBackgroundColor(
                            resolveThemeData(
                                R.attr.toolbar_container_default,
                                activity.theme
                            )
                        )
                        contentLayout.setBackgroundColor(
                            resolveThemeData(
                                R.attr.toolbar_container_default,
                                activity.theme
                            )
                        )
                        root.setBackgroundColor(
                            resolveThemeData(
                                R.attr.toolbar_container_default,
                                activity.theme
                            )
                        )
                    }
                    // password_fragment keeps the default view colors when the back stack entry
                    // under it is main_fragment or host_fragment; opened from anywhere else, it
                    // falls through to the selected colors.
                    activity.navController.previousBackStackEntry?.destination?.id in setOf(
                        R.id.main_fragment,
                        R.id.host_fragment,
                    ) && destinationId == R.id.password_fragment
                    -> {
                        toolbar.setBackgroundColor(
                            resolveThemeData(
                                R.attr.toolbar_container_default,
                                activity.theme
                            )
                        )
                        root.setBackgroundColor(
                            resolveThemeData(
                                R.attr.toolbar_container_default,
                                activity.theme
                            )
                        )
                        contentLayout.setBackgroundColor(
                            resolveThemeData(
                                R.attr.toolbar_container_default,
                                activity.theme
                            )
                        )
                    }
                    else -> {
                        toolbar.setBackgroundColor(
                            resolveThemeData(
                                R.attr.toolbar_container_selected,
                                activity.theme
                            )
                        )
                        contentLayout.setBackgroundColor(
                            resolveThemeData(
                                R.attr.toolbar_container_selected,
                                activity.theme
                            )
                        )
                        root.setBackgroundColor(
                            resolveThemeData(
                                R.attr.toolbar_container_selected,
                                activity.theme
                            )
                        )
                    }
                }

                when {
                    // The status bar follows a narrower rule than the views: password_fragment
                    // over host_fragment gets default view colors here but the background status
                    // bar color in the else branch.
                    destinationId == R.id.main_fragment -> {
                        activity.window?.run {
                            // The status bar color is only drawn by the window when this flag is
                            // set, which is why every branch adds it before assigning the color.
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            statusBarColor = resolveThemeData(
                                R.attr.toolbar_container_default,
                                context?.theme
                            )
                        }
                    }
                    activity.navController.previousBackStackEntry?.destination?.id == R.id.main_fragment
                            && destinationId == R.id.password_fragment -> {
                        activity.window?.run {
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            statusBarColor = resolveThemeData(
                                R.attr.toolbar_container_default,
                                context?.theme
                            )
                        }
                    }
                    else -> {
                        activity.window?.run {
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            statusBarColor = resolveThemeData(
                                R.attr.background, activity.theme
                            )
                        }
                    }
                }

            }
        }


        /**
         * Maps a toolbar menu id to a ServiceInfoAction holding a title, a body text and an
         * optional third value; an unknown id navigates nowhere but still reaches the night mode
         * check at the end.
         */
        fun handleMenuItem(item: Int, activity: MainActivity) {
            when (item) {

                R.id.self_reg -> {
                    activity.navController.navigate(
                        ServiceInfoAction(
                            activity.getString(R.string.info_registration_title),
                            activity.getString(
                                R.string.info_registration_text
                            ),
                            null
                        )
                    )
                }
                R.id.queue -> {
                    activity.navController.navigate(
                        ServiceInfoAction(
                            activity.getString(R.string.tab_bar_queue),
                            activity.getString(
                                R.string.queue_information,
                            ),
                            null
                        )
                    )
                }

                R.id.menuFAQ -> {
                    activity.navController.navigate(
                        ServiceInfoAction(
                            activity.getString(
                                R.string.frequently_asked_question
                            ), activity.getString(
                                R.string.frequently_asked_question_text
                            ),
                            null
                        )
                    )
                }
                R.id.main_bar -> {
                    activity.navController.navigate(
                        ServiceInfoAction(
                            activity.getString(R.string.general_about),
                            activity.getString(
                                R.string.global_info,
                            ),
                            null
                        )
                    )
                }
                R.id.tax_quiz -> {
                    // For the same menu item, isFastTrack chooses the give-up title and text
                    // instead of the quiz text.
                    if (activity.isFastTrack) {
                        activity.navController.navigate(
                            ServiceInfoAction(
                                activity.getString(R.string.tax_a_give_up_title),
                                activity.getString(
                                    R.string.tax_a_give_up_text,
                                ),
                                null
                            )
                        )
                    } else {
                        activity.navController.navigate(
                            ServiceInfoAction(
                                activity.getString(R.string.tax_quiz),
                                activity.getString(
                                    R.string.tax_quiz_text
                                ),
                                null
                            )
                        )
                    }
                }
                // This is the only entry that passes a non-null third argument to
                // ServiceInfoAction.
                R.id.video_lessons -> {
                    activity.navController.navigate(
                        ServiceInfoAction(
                            activity.getString(R.string.watch_video),
                            activity.getString(
                                R.string.information_bellow,
                            ),
                            "Xo0unMOot8E"
                        )
                    )
                }
            }

            // Re-applies the saved night mode preference
            if (activity.preferenceUtils.nightMode == "night" &&
                AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES
            ) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                // This runs after any item, matched or not, but rebuilds the activity only while
                // MODE_NIGHT_YES is not yet the default.
                activity.recreate()
            }
        }

        /**
         * Prepares the edit screen. When eQueueDetails is set and the last child fragment of the
         * nav host is an EQueueDetailsFragment, its view model receives the details wrapped in
         * AddEQueueData and has editing switched on.
         */
        fun openEditQueue(activity: MainActivity) {
            val data = activity.eQueueDetails ?: return
            (activity.navHostFragment
                .childFragmentManager.fragments.lastOrNull()
                    as? EQueueDetailsFragment)?.eQueueViewModel?.run {
                    addEQueueData = AddEQueueData(
                        queueDetails = data
                    )
                // editing is set inside the same run block, so it only changes when the view model
                // was found.
                editing = true
            }
            // Runs whenever eQueueDetails is non-null, whether or not the last fragment turned out
            // to be an EQueueDetailsFragment.
            activity.navController.navigate(
                ActionOnlyNavDirections(
                    R.id.action_EQueueDetailsFragment_to_newQueueFragment0
                )
            )
        }



    }

    var hasHandledShortcutEvent = false
    var hasHandledNotificationEvent = false
    /**
     * Read by handleMenuItem to choose between the two tax_quiz texts.
     */
    var isFastTrack = false

}
