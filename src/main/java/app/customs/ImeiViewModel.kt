package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.NetworkResult
import app.api.ImeiRepository

class ImeiViewModel(application: Application) : MainViewModel2(application) {
    val repository = ImeiRepository()

    /**
     * Starts as null, so observers get null before any IMEI response arrives.
     */
    private val _imei = MutableLiveData<NetworkResult?>(null)
    val imeiResponse: LiveData<NetworkResult?> = _imei
}
