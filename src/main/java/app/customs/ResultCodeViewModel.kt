/*
 * Keeps a result-code resource in a private mutable holder and shows it to observers only as
 * read-only LiveData.
 */
package app.customs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ResultCodeViewModel(application: Application) : AndroidViewModel(application) {
    private val _resultCode = MutableLiveData<Resource<ResultCodeData>>()
    val resultCode: LiveData<Resource<ResultCodeData>> get() = _resultCode
}
