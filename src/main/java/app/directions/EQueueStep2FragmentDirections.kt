package app.directions

import androidx.navigation.NavDirections
import app.util.DialogArgsFactory
import com.zensazo.smartcustoms.data.dictionary.DictionaryData

/** Safe Args directions of EQueueStep2Fragment. */
object EQueueStep2FragmentDirections {
    /** The picker with these items; flags as in DialogArgsFactory.create. */
    fun actionGlobalDictionaryFragment(items: Array<DictionaryData>, mask: Int): NavDirections =
        DialogArgsFactory.create(items, mask)
}
