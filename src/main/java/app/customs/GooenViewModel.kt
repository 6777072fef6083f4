/*
 * Keeps the state of a multi-step application: the fetched application data, the answer to sending
 * it, a one-shot step 2 signal and the body the steps fill in. getGooen loads the data and asks
 * for the Countries dictionary when it is missing. performRequest sends body and hands the answer
 * to onAddGooenResult. The underscored fields are public and are written by this package's
 * extension functions.
 */
package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CustomsServiceGateway
import com.zensazo.smartcustoms.data.gooen.AddGooenBodyData
import com.zensazo.smartcustoms.data.gooen.AddGooenData
import com.zensazo.smartcustoms.data.gooen.GooenData
import com.zensazo.smartcustoms.util.PreferenceUtils

class GooenViewModel(application: Application) : MainViewModel2(application) {

    val repository = CustomsServiceGateway(4)

    val preferences = PreferenceUtils()

    val _gooenData = MutableLiveData<GooenData>()
    val gooenData: LiveData<GooenData> = _gooenData

    val _navigateToStep2 = MutableLiveData<Boolean?>()
    val navigateToStep2: LiveData<Boolean?> = _navigateToStep2

    val _addGooenData = MutableLiveData<AddGooenData>()
    val addGooenData: LiveData<AddGooenData> = _addGooenData
    /**
     * onStep1Result fills it, sendPair and submitStep1 read it, and addGooen sends it.
     */
    var body = AddGooenBodyData()

    fun getGooen() = request(repository::getGooen) { result ->
        val data = result.data as GooenData
        _gooenData.value = data
        if (dictionaries.value?.countries == null) {
            updateApiStatuses(listOf("Countries"), true)
        }
    }

    /** Sends the filled application of step 2; the answer goes to [addGooenData] (and [gooenData] unless it is new). */
    fun performRequest() = launch({ addGooen() }, { onAddGooenResult(it) })
}
