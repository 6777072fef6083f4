/*
 * Collects the navigation actions the services sheet can start, as factories in the companion.
 * Most are argument-free global actions wrapped in ActionOnlyNavDirections. The two that carry a
 * flag use private data classes that write it into the bundle under its own key, and two such
 * actions with the same flag compare equal.
 */
package servicesheet

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** Safe Args directions of the services sheet (servicesBottomSheetDialogFragment in smartcustoms_nav_graph.xml). */
class ServicesBottomSheetDialogFragmentDirections private constructor() {

    /**
     * Carries isFastTrack to the profile editor; arguments builds a new Bundle on each read.
     */
    private data class ActionGlobalNavEditProfile(val isFastTrack: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_global_nav_edit_profile
        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("isFastTrack", isFastTrack) }
    }

    /**
     * Carries isLoggedIn to the passenger main page under the key "isLoggedIn".
     */
    private data class ActionGlobalNavSimplifiedPassengerMainPage(val isLoggedIn: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_global_nav_simplified_passenger_main_page
        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("isLoggedIn", isLoggedIn) }
    }

    companion object {
        /**
         * Each argument-free action maps to a single destination id and sends an empty bundle.
         */
        fun actionGlobalNavOnay(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_onay)
        fun actionGlobalNavServiceTypes(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_service_types)
        fun actionGlobalNavPaymentService(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_payment_service)
        fun actionGlobalNavBot(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_bot)
        fun actionGlobalNavOverlayOmbudsman(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_overlay_ombudsman)
        /**
         * Callers get a plain NavDirections, so the private classes stay hidden.
         */
        fun actionGlobalNavEditProfile(isFastTrack: Boolean): NavDirections = ActionGlobalNavEditProfile(isFastTrack)
        fun actionGlobalNavGooen(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_gooen)
        fun actionGlobalNavSimplifiedMainPage(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_nav_simplified_main_page)
        fun actionGlobalNavSimplifiedPassengerMainPage(isLoggedIn: Boolean): NavDirections =
            ActionGlobalNavSimplifiedPassengerMainPage(isLoggedIn)
        fun actionGlobalNavOverlayCustomsActivation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_nav_overlay_customs_activation)
        fun actionGlobalNavOverlayCallCenter(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_nav_overlay_call_center)
    }
}
