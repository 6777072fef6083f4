package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensazo.smartcustoms.data.imei.ImeiResponseData
import app.api.ImeiRepository

class ImeiViewModel(application: Application) : MainViewModel2(application) {
    val repository = ImeiRepository()

    /**
     * Starts as null, so observers get null before any IMEI response arrives.
     */
    private val _imei = MutableLiveData<ImeiResponseData?>(null)
    val imeiResponse: LiveData<ImeiResponseData?> = _imei

    /** Asks the server about [imei]; its answer (registered or not) is published on [imeiResponse]. */
    fun checkImei(imei: String) = launchRequest(
        { repository.getImeiInfo(imei) },
        { _imei.value = it.data as? ImeiResponseData }
    )
}
