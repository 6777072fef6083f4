/*
 * Restyles the main activity's toolbar, bottom navigation and header buttons each time the
 * navigation destination changes. Each setting depends on whether the destination id is in fixed
 * id sets or in the activity's topLevelIds, rootIds and secondaryIds lists. Most visibilities are
 * reassigned on every change rather than toggled, so the chrome does not depend on the previous
 * destination. One step is deferred with post and runs only after all the synchronous changes
 * here.
 */
package app.services

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController as NavigationController
import androidx.navigation.NavDestination as NavigationDestination
import app.ui.common2.ChangePasswordEvent
import app.util.AppUtils
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.main.MainActivity

/**
 * Action 0 was the services sheet's refresh (the sheet has no updateUi and registers no listener);
 * any other value treats obj as MainActivity and restyles its chrome on every destination change.
 */
class NavigationListener(private val action: Int, val obj: Any) : NavigationController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        navController: NavigationController,
        navDestination: NavigationDestination,
        bundle: Bundle?
    ) {
        when (action) {
            0 -> {
                return
            }
            else -> {
                // Under a non-zero action, an obj that is not a MainActivity throws
                // ClassCastException at this cast.
                val activity = obj as MainActivity
                val defaultInt = MainActivity.INITIAL_VALUE
                val binding = activity.binding
                val bottomNavIds = activity.topLevelIds
                val preferenceUtils = activity.preferenceUtils
                // post queues the call on the root view's message queue, so updateForDestination
                // runs after this whole method returns. Anything it sets overrides the settings
                // below.
                binding.root.post { MainActivity.updateForDestination(activity, navDestination) }
                // Elevation and loading state are reset on every change, so a shadow or spinner
                // left by the previous screen does not carry over.
                activity.setToolBarElevation(0.0f)
                activity.setLoadingState(ChangePasswordEvent.NOT_LOADING)
                val id = navDestination.id
                // These are the destinations treated as main tabs. They show the bottom navigation
                // with no navigation icon, and they are checked first when choosing the subtitle.
                val mainTabIds = arrayOf(
                    R.id.main_fragment,
                    R.id.mediaFragment,
                    2131362363,
                    R.id.moreFragment,
                    2131362025,
                    2131362215,
                    2131362214,
                    2131362820,
                    R.id.profileFragment
                )

                // The branches are tried in order, so an id in mainTabIds gets the logged-in or
                // guest subtitle even if it is also in topLevelIds. Ids that match none clear the
                // subtitle with null.
                activity.binding.toolbar.subtitle =
                    if (setOf(*mainTabIds).contains(id)) {
                        if (preferenceUtils.isLoggedIn) activity.getString(R.string.public_page_sub_text)
                        else activity.getString(R.string.gsc_text)
                    } else if (id == R.id.declarationsParentFragment || id == R.id.unregisteredBribeNorFragment) {
                        activity.getString(R.string.about_customs_subtitle)
                    } else if (bottomNavIds.contains(id)) activity.getString(R.string.operations_subtitle)
                    else null


                // The menu button's listener is replaced on each change and captures this
                // destination's id, so handleMenuItem acts on the current screen.
                activity.binding.imageButton4.setOnClickListener { MainActivity.handleMenuItem(navDestination.id, activity) }


                // This button gets its listener only here; on every other destination it is hidden
                // and eQueueDetails cleared below.
                if (navDestination.id == R.id.eQueueDetailsFragment) {
                    activity.binding.imageButton2.setOnClickListener { MainActivity.openEditQueue(activity) }
                }

                if (setOf(*mainTabIds).contains(navDestination.id)) {
                    binding.bottomNavigation.visibility = View.VISIBLE
                    binding.toolbar.navigationIcon = null

                } else {
                    binding.bottomNavigation.visibility = View.GONE
                    binding.toolbar.setNavigationIcon(R.drawable.icon_menu)
                }

                val currentId = navDestination.id

                val loggedInIds = activity.rootIds
                val currentBinding = activity.binding

                // 0 and 8 are the values of View.VISIBLE and View.GONE. The avatar needs both a
                // login and a destination in rootIds, while imageButton6 below needs only the
                // latter.
                currentBinding.avatar.visibility = if (preferenceUtils.isLoggedIn &&
                    loggedInIds.contains(
                        currentId
                    )
                ) {
                    0
                } else 8
                currentBinding.imageButton6.visibility =
                    if (loggedInIds.contains(currentId)) {
                        0
                    } else 8

                // imageButton5 shows only for guests, and only on three of the main tab
                // destinations.
                currentBinding.imageButton5.visibility =
                    if (!preferenceUtils.isLoggedIn &&
                        setOf(
                            R.id.main_fragment,
                            R.id.mediaFragment,
                            2131362363
                        ).contains(currentId)
                    ) {
                        0
                    } else
                        8

                currentBinding.imageButton4.visibility =
                    if (setOf(
                            R.id.declarationsParentFragment,
                            R.id.selteRoFragment,
                            R.id.eQueueFragment,
                            R.id.gooenFragment,
                            2131362003,
                            2131362152,
                            2131362330
                        ).contains(currentId)
                    ) {
                        0
                    } else 8

                currentBinding.imageButton7.visibility =
                    if (setOf(R.id.unregisteredNotificationsFragment).contains(currentId)) {
                        0
                    } else 8

                currentBinding.imageButton3.visibility =
                    if (setOf(
                            R.id.declarationsParentFragment,
                            R.id.appealParentFragment,
                            R.id.selteRoFragment,
                            R.id.cyneRioPageFragment
                        ).contains(currentId)
                    ) {
                        0
                    } else 8
                // group3 follows secondaryIds and group2 follows topLevelIds, whatever the login
                // state.
                currentBinding.group3.visibility = if (activity.secondaryIds.contains(currentId)) 0 else 8

                currentBinding.group2.visibility = if (bottomNavIds.contains(currentId)) 0 else 8


                if (currentId != R.id.eQueueDetailsFragment) {
                    val binding2 = activity.binding
                    binding2.imageButton2.visibility = View.GONE
                    activity.eQueueDetails = null
                }
                val containerBinding = activity.binding
                // The container hides when text2 reads exactly "0" or the destination is outside
                // rootIds. For example, on a rootIds destination it is visible while text2 shows
                // "3" and hidden when it shows "0".
                containerBinding.container.visibility =
                    if (containerBinding.text2.text.toString() == "0" || !loggedInIds.contains(currentId)) {
                        8
                    } else 0

                // On moreFragment, profileFragment and one more id, the certificate views keep
                // their current state. On every other destination they are hidden and their click
                // listener is replaced with one that does nothing.
                if (!setOf(
                        R.id.moreFragment,
                        2131362809,
                        R.id.profileFragment
                    ).contains(currentId)
                ) {
                    activity.setCertificateViewsVisibility(false)
                    activity.setOnCertificateIconClickedListener {}
                }
                val toolbarBinding = activity.binding
                val toolbar = toolbarBinding.toolbar
                var titleView: TextView? = null

                // The toolbar's title is its first TextView child
                var childIndex = 0
                // getChildAt gives null for an index outside the range, and here a null child ends
                // the scan with IndexOutOfBoundsException. If no child is a TextView, titleView
                // stays null and all the title styling below is skipped.
                while (childIndex < toolbar.childCount) {
                    val nextIndex = childIndex + 1

                    val childView = toolbar.getChildAt(childIndex)
                    childIndex = nextIndex
                    if (childView != null) {
                        if (childView is TextView) {
                            titleView = childView
                            break
                        }
                    } else {
                        throw IndexOutOfBoundsException()
                    }
                }

                if (titleView != null) {
                    if (setOf(
                            R.id.unregisteredNotificationFilterFragment,
                            2131362968,
                            R.id.selteRoFragment,
                            2131362971,
                            2131362152
                        ).contains(currentId)
                    ) {
                        // Unit 2 is scaled pixels, so these destinations get a fixed 13.5sp title.
                        // Unit 0 is raw pixels, so activity.textSize is applied as a pixel value.
                        titleView.setTextSize(2, 13.5f)
                    } else {
                        titleView.setTextSize(
                            0, activity.textSize
                        )
                    }
                    // On servicesFragment2 a long title scrolls as a marquee, since a repeat limit
                    // of -1 means forever and the marquee runs only while the view is selected.
                    // Every other destination wraps the title, ends it with an ellipsis and undoes
                    // the marquee settings.
                    if (currentId == R.id.servicesFragment2) {
                        titleView.setHorizontallyScrolling(true)
                        titleView.setSingleLine(true)
                        titleView.ellipsize = TextUtils.TruncateAt.MARQUEE
                        titleView.marqueeRepeatLimit = -1
                        titleView.isSelected = true
                    } else {
                        titleView.setHorizontallyScrolling(false)
                        titleView.setSingleLine(false)
                        titleView.ellipsize = TextUtils.TruncateAt.END
                        titleView.marqueeRepeatLimit = 0
                        titleView.isSelected = false
                    }
                }
                // A logged-in user on main_fragment gets a welcome title built from the stored
                // profile name, passed through AppUtils.capitalizeAz.
                if (navDestination.id == R.id.main_fragment && preferenceUtils.isLoggedIn) {
                    val titleBinding = activity.binding
                    val cabinetToolbar = titleBinding.toolbar
                    val profileData = preferenceUtils.profileData
                    cabinetToolbar.title =
                        activity.getString(
                            R.string.welcome_cabinet,
                            AppUtils.capitalizeAz(profileData?.name.toString())
                        )

                }
                val visibilityBinding = activity.binding
                // The toolbar is hidden only on destinationsNumberFragmentNavigation and shown on
                // every other destination.
                visibilityBinding.toolbar.visibility =
                    if (setOf(R.id.destinationsNumberFragmentNavigation).contains(navDestination.id)) {
                        8
                    } else 0
                return
            }
        }
    }
}
