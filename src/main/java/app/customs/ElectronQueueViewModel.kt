package app.customs

import android.app.Application
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.e_queue.AddEQueueData
import com.zensazo.smartcustoms.util.PreferenceUtils
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import model.EQueueForm
import repository.CustomsRepository
import requests.RequestCoroutine
import results.ResultCoroutine

class ElectronQueueViewModel(application: Application) : MainViewModel2(application) {

    val requestCache2 = CustomsRepository(3)
    val preferences = PreferenceUtils()

    // All e-queue list
    val eQueueListMutable = MutableLiveData<List<EQueueListData>?>()
    val eQueueListData: LiveData<List<EQueueListData>?> = eQueueListMutable

    // E-queue details
    val eQueueDetailsMutable = MutableLiveData<EQueueDetails?>()
    val eQueueDetailsData: LiveData<EQueueDetails?> = eQueueDetailsMutable

    // Electronic queue fields
    private val citizenshipMutable = MutableLiveData<List<DictionaryData>?>()
    val citizenshipData: LiveData<List<DictionaryData>?> = citizenshipMutable

    val isPickerClosed: LiveData<Boolean> = MutableLiveData()

    private val crossingPointOutMutable = MutableLiveData<List<CrossingPointData>?>()
    val crossingPointOutData: LiveData<List<CrossingPointData>?> =
        crossingPointOutMutable

    private val crossingPointInMutable = MutableLiveData<List<CrossingPointInData>?>()
    val crossingPointInData: LiveData<List<CrossingPointInData>?> =
        crossingPointInMutable

    private val vehicleTypeMutable = MutableLiveData<List<DictionaryData>?>()
    val vehicleTypeData: LiveData<List<DictionaryData>?> = vehicleTypeMutable

    private val docTypeMutable = MutableLiveData<List<DictionaryData>?>()
    val docTypeData: LiveData<List<DictionaryData>?> = docTypeMutable

    val timeIntervalsMutable = MutableLiveData<List<TimeInterval>?>()
    val timeIntervalsData: LiveData<List<TimeInterval>?> = timeIntervalsMutable

    val personInfoMutable = MutableLiveData<PersonInfoData?>()
    val personInfoData: LiveData<PersonInfoData?> = personInfoMutable

    val autoInfoMutable = MutableLiveData<AutoInfoData?>()
    val autoInfoData: LiveData<AutoInfoData?> = autoInfoMutable

    val addEQueueResponseMutable = MutableLiveData<AddEQueueResponse?>()
    val addEQueueResponseData: LiveData<AddEQueueResponse?> = addEQueueResponseMutable

    val paymentUrlMutable = MutableLiveData<String?>()
    val paymentUrlData: LiveData<String?> = paymentUrlMutable

    var addEQueueData: AddEQueueData? = null
    var isFastTrack = false
    var validateError: String? = null
    var isEditing = false
    var firstTime: Boolean = true

    fun getEQueueList() {
        launchRequest(
            EQueueRequestCoroutine(this, null, 1),
            EQueueResultCoroutine(this, null, 3)
        )
    }

    fun getPersonInfoByDocumentNumber() {
        launchRequest(
            EQueueRequestCoroutine(this, null, 2),
            EQueueResultCoroutine(this, null, 5)
        )
    }

    fun getAutoInfoByPlateNumber() {
        launchRequest(
            EQueueRequestCoroutine(this, null, 0),
            EQueueResultCoroutine(this, null, 1)
        )
    }

    fun submitEQueue(body: EQueueForm) {
        launchRequest(
            RequestCoroutine(this, body, null, 8),
            ResultCoroutine(body, this, null, 4)
        )
    }

    companion object {
        @JvmStatic
        fun encrypt(str: String): String {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val ivBytes = "YOUR_AES_IV".toByteArray()
            val keyBytes = "YOUR_AES_KEY".toByteArray()
            val iv = IvParameterSpec(ivBytes)
            val keySpec = SecretKeySpec(keyBytes, "AES")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv)
            val encData = cipher.doFinal(str.toByteArray())
            return Base64.encodeToString(encData, Base64.DEFAULT)
        }
    }
}
