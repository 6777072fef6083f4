/*
 * Builds the NavDirections objects the home screen hands to a NavController, one companion factory
 * per action, each pairing an R.id action with the arguments that action takes. Five actions carry
 * nothing and reuse ActionOnlyNavDirections, whose arguments Bundle is empty. The other three
 * carry values and use private data classes that build a new Bundle on every read of arguments.
 * Their Bundle keys must match the argument names the destinations read, since each value is
 * looked up by that exact key.
 */
package com.zensazo.smartcustoms.ui.fragments.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** Safe Args directions of HomeFragment (main_fragment in smartcustoms_nav_graph.xml). */
class HomeFragmentDirections private constructor() {

    /**
     * A null declarationNumberToBeChecked is still written, as a null String under its key, next
     * to the Boolean flag.
     */
    private data class ActionNavHomeToSimplifiedDeclarationNavigation(
        val declarationNumberToBeChecked: String?,
        val shouldChangePageToDeclarations: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_simplified_declaration_navigation
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("declarationNumberToBeChecked", declarationNumberToBeChecked)
                putBoolean("shouldChangePageToDeclarations", shouldChangePageToDeclarations)
            }
    }

    /**
     * Being a data class, two instances with the same isFastTrack are equal, and the flag is
     * written to the Bundle even when it is false.
     */
    private data class ActionNavHomeToQueueHostDialog(val isFastTrack: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_queue_host_dialog
        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("isFastTrack", isFastTrack) }
    }

    private data class ActionNavHomeToPassengerNavigation(val isLoggedIn: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_passenger_navigation
        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("isLoggedIn", isLoggedIn) }
    }

    companion object {
        fun actionNavHomeToGooen(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_home_to_gooen)

        fun actionNavHomeToCustomsDeclaration(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_home_to_customs_declaration)

        fun actionNavHomeToBotWebView(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_home_to_bot_web_view)

        /**
         * Takes both values by position, declaration number first, and wraps them in the private
         * class above.
         */
        fun actionNavHomeToSimplifiedDeclarationNavigation(
            declarationNumberToBeChecked: String?,
            shouldChangePageToDeclarations: Boolean
        ): NavDirections = ActionNavHomeToSimplifiedDeclarationNavigation(declarationNumberToBeChecked, shouldChangePageToDeclarations)

        fun actionNavHomeToQueueHostDialog(isFastTrack: Boolean): NavDirections = ActionNavHomeToQueueHostDialog(isFastTrack)

        fun actionNavHomeToPassengerNavigation(isLoggedIn: Boolean): NavDirections =
            ActionNavHomeToPassengerNavigation(isLoggedIn)

        fun actionNavHomeToTariffCalculator(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_home_to_tariff_calculator)

        fun actionNavHomeToImei(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_home_to_imei)
    }
}
