/*
 * Builds the one NavDirections that leads from the submitted declaration to its payment, carrying
 * the duty list and the declaration number.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_new_declaration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.DutyList

/** Navigation from the submitted declaration (Safe Args style). */
class PassengerNewDeclarationFragmentDirections private constructor() {
    /** To the payment of the declaration's duties. */
    private class ActionToPayment(val data: Array<DutyList>, val declarationNumber: String) : NavDirections {
        /**
         * The id is fixed per instance, while arguments below builds a new Bundle on each read.
         */
        override val actionId: Int = R.id.action_passengerNewDeclarationFragment_to_declarationPaymentFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // The duties go in as a Parcelable array under "data", which the language allows
                // only because DutyList is Parcelable, so the destination reads them back from
                // that key.
                putParcelableArray("data", data)
                putString("declarationNumber", declarationNumber)
            }
    }

    companion object {
        /**
         * The array is passed on as the same reference, with the declaration number as a non-null
         * String.
         */
        fun actionPassengerNewDeclarationFragmentToDeclarationPaymentFragment(
            data: Array<DutyList>,
            declarationNumber: String
        ): NavDirections = ActionToPayment(data, declarationNumber)
    }
}
