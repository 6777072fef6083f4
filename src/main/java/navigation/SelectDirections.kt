package navigation

import androidx.navigation.NavDirections
import app.navigation.directions.PickerNavAction
import app.navigation.directions.PickerVehicleTypeAction
import com.zensazo.smartcustoms.data.dictionary.DictionaryData

/** The global picker: [dispatchKey] "KEY_VEHICLE_TYPE" returns the choice under that key, otherwise under "KEY_CHOSEN_ITEM". */
object SelectDirections {
    fun actionGlobalSelect(itemArray: Array<DictionaryData>, dispatchKey: String? = null): NavDirections =
        if (dispatchKey == "KEY_VEHICLE_TYPE") PickerVehicleTypeAction(itemArray, true)
        else PickerNavAction(itemArray)
}
