/*
 * Routes observed values from the home screen to the fragment, with the constructor's type
 * choosing the handler: rebuilding the favourite-service tiles, updating totals, setting the
 * notification badge, offering a maintenance dialog, opening a requested page, or handling a
 * tapped service. Each handler casts observed to the type it expects, so a value of another type
 * throws ClassCastException. Navigation goes through AppUtils.navigateSafely.
 */
package app.home

import android.os.Bundle
import android.util.Log
import androidx.navigation.ActionOnlyNavDirections
import servicemenu.ServiceType
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.ui.common2.MaintenanceState
import app.ui.common2.PageAccess
import app.util.AppUtils
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ApiStatusData
import com.zensazo.smartcustoms.data.TotalPricesData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.ui.fragments.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Callbacks from HomeFragment; type selects which one runs
class HomeFragmentCallback(val fragment: HomeFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(observed: Any?) {
        // Any type other than 0 to 4 treats observed as a tapped ServiceType and hands it to
        // HomeFragment.onServiceSelected.
        when (type) {
            0 -> {
                Log.e("selection", "selection" )

                // requireContext() runs on Dispatchers.Default when the coroutine starts and
                // throws IllegalStateException if the fragment is no longer attached by then.
                // The tiles are rebuilt from the stored favourites, in ServiceType order.
                CoroutineScope(Dispatchers.Default).launch {
                    // The stored set is read only after this pause, so the tiles reflect the
                    // preferences as they stand then.
                    delay(100)
                    val selected = ServiceType.values().filter {
                        // Membership is tested on the decimal string of serviceId, e.g. id 7
                        // matches a stored "7".
                        fragment.preferenceUtils.selectedCheckBoxSet.contains(it.serviceId.toString())
                    }
                    // submitList runs on the main thread, and the adapter diffs the new list
                    // against the one it shows.
                    withContext(Dispatchers.Main) { fragment.adapter.submitList(selected) }
                }
            }
            1 -> {
                // Observe total prices
                HomeFragment.updateTotalPrices(fragment, observed as TotalPricesData?)
            }
            2 -> {
                // Observe notification count
                (fragment.activity as? MainActivity)?.apply {
                    // Nothing happens when the host activity is not a MainActivity; a null count
                    // fails the Int cast.
                    setNotificationCount(observed as Int)
                }
            }
            3 -> {
                // The dialog is offered only when both infoText and infoHeader are non-null and
                // the maintenance flag is still false; the text becomes the body and the header
                // the title.
                val data = observed as ApiStatusData?
                data?.infoText?.let { infoText ->
                    data.infoHeader?.let { infoHeader ->
                        if (!MaintenanceState.hasNotifiedUserAboutMaintenance) {
                            val action = MaintenanceDialogAction(infoText, infoHeader)
                            AppUtils.navigateSafely(fragment, action, null)
                        }
                    }
                }
            }
            4 -> {
                // Open the requested page when the pair's flag is set
                val pair = observed as? Pair<*, *>
                // Only a Pair whose second is exactly true navigates; anything else, including
                // false or null, is ignored. first must be a PageAccess or the cast throws.
                if (pair != null && pair.second == true) {
                    when (pair.first as PageAccess) {
                        PageAccess.ELECTRONIC_CALC -> {
                            // The event is logged only when analytics is non-null, while
                            // navigation happens either way; a missing profile name is stored as
                            // null.
                            fragment.analytics?.apply {
                                val params = Bundle().apply {
                                    putString("userFullName", PreferenceUtils().profileData?.fullName)
                                }
                                logEvent("enteredCyneRioPage", params)
                            }
                            AppUtils.navigateSafely(fragment, ActionOnlyNavDirections(R.id.actionHomeFragmentToCyneRioFragment22), null)
                        }
                        PageAccess.APPEAL -> {
                            fragment.analytics?.apply {
                                val params = Bundle().apply {
                                    putString("userFullName", PreferenceUtils().profileData?.fullName)
                                }
                                logEvent("enteredAppeal", params)
                            }
                            AppUtils.navigateSafely(fragment, ActionOnlyNavDirections(R.id.actionHomeFragmentToAppealNavGraph), null)
                        }
                        else -> {}
                    }
                }
            }
            else -> HomeFragment.onServiceSelected(fragment, observed as ServiceType)
        }
        return Unit
    }
}
