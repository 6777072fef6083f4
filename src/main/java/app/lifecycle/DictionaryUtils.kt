package app.lifecycle

import androidx.navigation.NavDirections
import app.navigation.directions.PickerMainGroupsAction
import app.navigation.directions.PickerNavAction
import app.navigation.directions.PickerSubgroupsAction
import com.zensazo.smartcustoms.data.dictionary.DictionaryData

/**
 * The picker opening for the goods form's dictionaries, by request code: 502 main goods groups
 * (answer under KEY_MAIN_GROUP), 506 subgroups (KEY_SUBGROUP), any other code a plain pick
 * (KEY_CHOSEN_ITEM, e.g. 510 the currency).
 */
object DictionaryUtils {
    @JvmStatic
    fun dictionaryAction(items: Array<DictionaryData>, requestCode: Int): NavDirections = when (requestCode) {
        502 -> PickerMainGroupsAction(items, true)
        506 -> PickerSubgroupsAction(items, true, false)
        else -> PickerNavAction(items)
    }

    @JvmStatic
    fun createPickerArgs(items: Array<DictionaryData>, requestCode: Int): NavDirections =
        dictionaryAction(items, requestCode)
}
