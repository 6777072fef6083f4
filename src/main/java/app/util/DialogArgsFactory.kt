package app.util

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData

/**
 * The global action to the picker with its dictionary items and picking flags. The mask is the
 * form the callers give: bit i set means argument i keeps its default (false), so each flag whose
 * bit is clear is set. 502, for example, sets isPickingMainGroups; 510 sets none.
 */
object DialogArgsFactory {
    private val flagNames = arrayOf(
        "isPickingCategory",
        "isPickingSubgroups",
        "isPickingMainGroups",
        "isPickingCitizenshipForEQueue",
        "isPickingCrossingPointForEQueue",
        "isPickingVehicleType",
        "isPickingBelongingCountry",
        "isPickingAutoCarMark"
    )

    @JvmStatic
    fun create(items: Array<DictionaryData>, mask: Int): NavDirections = PickerDirections(items, mask)

    @JvmStatic
    fun actionToDictionaries(items: Array<DictionaryData>, mask: Int): NavDirections = create(items, mask)

    private class PickerDirections(val items: Array<DictionaryData>, val mask: Int) : NavDirections {
        override val actionId: Int = R.id.action_global_picker_fragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelableArray("dictionaryItems", items)
                flagNames.forEachIndexed { i, name -> putBoolean(name, (mask shr (i + 1)) and 1 == 0) }
            }
    }
}
