package app.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by Home and the services sheet through the activity: the used-quota text Home shows (the
 * sheet logs it with the declarations event) and the signal that the favourite services changed.
 */
class SharedViewModel : ViewModel() {
    private val _amountText = MutableLiveData<String>()
    val amountText: LiveData<String> = _amountText

    /** Set to true by the sheet when a favourite is checked or unchecked. */
    val selectionChanged = MutableLiveData<Boolean>()

    /** What Home observes to rebuild its tiles from the stored favourites. */
    val selectedItems: LiveData<Boolean> = selectionChanged

    fun setAmount(amount: String) {
        _amountText.value = amount
    }
}
