package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensazo.smartcustoms.data.AutoTaxData
import app.api.CustomsServiceGateway
import com.zensazo.smartcustoms.data.AutoTaxBodyData

class TaxViewModel(application: Application) : MainViewModel2(application) {
    val repository = CustomsServiceGateway(0)
    private val _taxes = MutableLiveData<AutoTaxData?>()
    val taxes: LiveData<AutoTaxData?> = _taxes

    /**
     * This single body instance is what case 0 of RequestSuspendLambda2 sends to calculateAutoTax.
     */
    val body = AutoTaxBodyData()

    /** Sends [body] to the duty calculator; the result is published once on [taxes], then reset to null. */
    fun calculate() = launch({ repository.calculateAutoTax(body) }, {
        _taxes.value = it.data as? AutoTaxData
        _taxes.value = null
    })

    /** Empties the form's values; the commerce type goes back to its default. */
    fun clearButtonClicked() {
        body.autoType = null
        body.engineType = null
        body.engine = null
        body.commerceType = "nonFree"
        body.issueDate = null
        body.price = null
    }
}
