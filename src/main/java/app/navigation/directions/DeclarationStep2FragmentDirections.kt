/*
 * Builds the navigation action from step 2 to the dictionary picker. The action packs the items
 * and a fixed set of picking flags into its arguments. Callers go through actionToDictionaory,
 * because the outer class has a private constructor.
 */
package app.navigation.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData

class DeclarationStep2FragmentDirections private constructor() {
    // The picker of step 2 (countries); every picking flag is false, so the choice comes back under
    // KEY_CHOSEN_ITEM.
    class ActionToDictionaory(val dictionaryItems: Array<DictionaryData>) : NavDirections {
        override val actionId: Int = R.id.action_to_dictionaory

        /**
         * A new Bundle is built on each read, so every caller gets its own copy.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelableArray("dictionaryItems", dictionaryItems)
                putBoolean("isPickingCategory", false)
                putBoolean("isPickingSubgroups", false)
                putBoolean("isPickingMainGroups", false)
                putBoolean("isPickingCitizenshipForEQueue", false)
                putBoolean("isPickingCrossingPointForEQueue", false)
                putBoolean("isPickingVehicleType", false)
                putBoolean("isPickingBelongingCountry", false)
                putBoolean("isPickingAutoCarMark", false)
            }
    }

    companion object {
        fun actionToDictionaory(dictionaryItems: Array<DictionaryData>): NavDirections =
            ActionToDictionaory(dictionaryItems)
    }
}
