/*
 * Holds the single argument-free action from step 2 to step 3 of the Gooen flow. The private
 * constructor leaves only the companion callable.
 */
package com.zensazo.smartcustoms.ui.fragments.gooen_step_2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

class GooenStep2FragmentDirections private constructor() {
    companion object {
        fun actionGooenStep2FragmentToGooenStep3Fragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gooenStep2Fragment_to_gooenStep3Fragment)
    }
}
