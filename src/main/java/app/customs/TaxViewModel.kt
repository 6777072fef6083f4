package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.NetworkResult
import app.api.CustomsServiceGateway
import com.zensazo.smartcustoms.data.AutoTaxBodyData

class TaxViewModel(application: Application) : MainViewModel2(application) {
    val repository = CustomsServiceGateway(0)
    private val _taxes = MutableLiveData<NetworkResult>()
    val taxes: LiveData<NetworkResult> = _taxes

    /**
     * This single body instance is what case 0 of RequestSuspendLambda2 sends to calculateAutoTax.
     */
    val body = AutoTaxBodyData()
}
