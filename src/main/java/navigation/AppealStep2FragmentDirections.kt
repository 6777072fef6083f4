/*
 * Builds the two navigation actions out of appeal step 2. One goes to the dictionary choice dialog
 * and carries the items to pick from; the other goes to the success screen with no arguments.
 */
package navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData

/**
 * The constructor is private, so the actions are made only through the companion's factories.
 */
class AppealStep2FragmentDirections private constructor() {
    /**
     * The dictionary picker of step 2. Request code 502 (customs offices) returns the choice under
     * KEY_MAIN_GROUP; any other code (510, the appeal types) under KEY_CHOSEN_ITEM.
     */
    class ActionAppealStep2FragmentToDialogChoice(
        val dictionaryItems: Array<DictionaryData>,
        val requestCode: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_appealStep2Fragment_to_dialogChoice

        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelableArray("dictionaryItems", dictionaryItems)
                // Only a flag derived from requestCode goes into the bundle, not the code itself;
                // for example 502 gives true and 510 gives false.
                putBoolean("isPickingMainGroups", requestCode == 502)
            }
    }

    companion object {
        fun actionAppealStep2FragmentToDialogChoice(dictionaryItems: Array<DictionaryData>, requestCode: Int): NavDirections =
            ActionAppealStep2FragmentToDialogChoice(dictionaryItems, requestCode)

        fun actionAppealStep2FragmentToAppealSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_appealStep2Fragment_to_appealSuccessFragment)
    }
}
