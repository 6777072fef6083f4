package app.lifecycle

import androidx.navigation.NavDirections
import app.util.DialogArgsFactory
import com.zensazo.smartcustoms.data.dictionary.DictionaryData

/**
 * The picker opening for the goods form's dictionaries, by request code (the picker-argument mask of
 * DialogArgsFactory): 502 main goods groups, 506 subgroups, 510 a plain pick (e.g. the currency).
 */
object DictionaryUtils {
    @JvmStatic
    fun dictionaryAction(items: Array<DictionaryData>, requestCode: Int): NavDirections =
        DialogArgsFactory.create(items, requestCode)

    @JvmStatic
    fun createPickerArgs(items: Array<DictionaryData>, requestCode: Int): NavDirections =
        dictionaryAction(items, requestCode)
}
