package app.customs

import android.app.Application
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.ListRequest
import common.EQueueType
import com.zensazo.smartcustoms.data.e_queue.AddEQueueData
import com.zensazo.smartcustoms.data.e_queue.AddEQueueResponseData
import com.zensazo.smartcustoms.data.e_queue.AutoDetailsEQueueData
import com.zensazo.smartcustoms.data.e_queue.CompletePaymentData
import com.zensazo.smartcustoms.data.e_queue.DataItemData
import com.zensazo.smartcustoms.data.e_queue.DataItemNewData
import com.zensazo.smartcustoms.data.e_queue.DictionaryResponseData
import com.zensazo.smartcustoms.data.e_queue.EQueueData
import com.zensazo.smartcustoms.data.e_queue.EQueueDetailsResponseData
import com.zensazo.smartcustoms.data.e_queue.EQueueGeneralInfoData
import com.zensazo.smartcustoms.data.e_queue.EQueueListResponseData
import com.zensazo.smartcustoms.data.e_queue.GetAutoDetailsByPlateData
import com.zensazo.smartcustoms.data.e_queue.GetPersonInfoByPassportData
import com.zensazo.smartcustoms.data.e_queue.PersonInfoEQueueData
import com.zensazo.smartcustoms.data.e_queue.TimeIntervalsData
import com.zensazo.smartcustoms.util.PreferenceUtils
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import repository.CustomsRepository

class ElectronQueueViewModel(application: Application) : MainViewModel2(application) {

    val eQueueRepository = CustomsRepository(3)
    val preferences = PreferenceUtils()

    // All e-queue list
    val eQueueListMutable = MutableLiveData<List<EQueueData>?>()
    val eQueueListData: LiveData<List<EQueueData>?> = eQueueListMutable

    // E-queue details
    val eQueueDetailsMutable = MutableLiveData<EQueueDetailsResponseData?>()
    val eQueueDetailsData: LiveData<EQueueDetailsResponseData?> = eQueueDetailsMutable

    // Electronic queue fields
    private val citizenshipMutable = MutableLiveData<List<DataItemData>?>()
    val citizenshipData: LiveData<List<DataItemData>?> = citizenshipMutable

    val isPickerClosed: LiveData<Boolean> = MutableLiveData()

    private val crossingPointOutMutable = MutableLiveData<List<DataItemData>?>()
    val crossingPointOutData: LiveData<List<DataItemData>?> =
        crossingPointOutMutable

    private val crossingPointInMutable = MutableLiveData<List<DataItemData>?>()
    val crossingPointInData: LiveData<List<DataItemData>?> =
        crossingPointInMutable

    private val vehicleTypeMutable = MutableLiveData<List<DataItemData>?>()
    val vehicleTypeData: LiveData<List<DataItemData>?> = vehicleTypeMutable

    private val docTypeMutable = MutableLiveData<List<DataItemData>?>()
    val docTypeData: LiveData<List<DataItemData>?> = docTypeMutable

    // Free slots of the chosen day, counted per kind of queue (keys QUEUE and ESOCIAL)
    val timeIntervalsMutable = MutableLiveData<Map<String, Int>?>()
    val timeIntervalsData: LiveData<Map<String, Int>?> = timeIntervalsMutable

    // Set to true and cleared again each time the citizenship is picked on step 1
    val citizenshipChanged = MutableLiveData<Boolean?>()

    val personInfoMutable = MutableLiveData<PersonInfoEQueueData?>()
    val personInfoData: LiveData<PersonInfoEQueueData?> = personInfoMutable

    val autoInfoMutable = MutableLiveData<AutoDetailsEQueueData?>()
    val autoInfoData: LiveData<AutoDetailsEQueueData?> = autoInfoMutable

    val addEQueueResponseMutable = MutableLiveData<AddEQueueResponseData?>()
    val addEQueueResponseData: LiveData<AddEQueueResponseData?> = addEQueueResponseMutable

    val paymentUrlMutable = MutableLiveData<String?>()
    val paymentUrlData: LiveData<String?> = paymentUrlMutable

    var addEQueueData: AddEQueueData? = null
    var isFastTrack = false
    var validateError: String? = null
    var editing = false
    var firstTime: Boolean = true

    @JvmName("fastTrackFlag")
    fun isFastTrack(): Boolean = isFastTrack

    fun getEQueueList() {
        launch(
            { fetchEQueueStatus(this) },
            { success ->
                val list = (success.data as? EQueueListResponseData)?.data.orEmpty()
                // Fast track keeps cross type 2 and the normal queue keeps cross type 1. Any other
                // type is dropped in both modes.
                eQueueListMutable.value = list.filter {
                    if (isFastTrack) it.crossType == 2 else it.crossType == 1
                }.map { it.toEQueueData() }
            }
        )
    }

    /** The details of one booking, by its code; a view of it opens when they arrive. */
    fun fetchEQueueByCode(code: String) {
        launch(
            { eQueueRepository.getQueueDetails(code, preferences.language) },
            { success ->
                eQueueDetailsMutable.value = success.data as? EQueueDetailsResponseData
                // Cleared right after, so coming back to the list does not open the details again.
                eQueueDetailsMutable.value = null
            }
        )
    }

    fun getPersonInfoByDocumentNumber() {
        launch(
            { fetchGooenStep(this) },
            { success ->
                personInfoMutable.value = (success.data as? GetPersonInfoByPassportData)?.personDetails
                personInfoMutable.value = null
            }
        )
    }

    fun getAutoInfoByPlateNumber() {
        launch(
            { updateQueueStatus(this) },
            { success ->
                autoInfoMutable.value = (success.data as? GetAutoDetailsByPlateData)?.autoDetails
                autoInfoMutable.value = null
            }
        )
    }

    /** Free time slots of the chosen day for the booking's crossing point and direction. */
    fun getTimeIntervals(direction: String) {
        launch(
            { fetchTimeIntervals(this, direction) },
            { success ->
                // Status 1 marks a slot free in the regular queue and status 2 one free for
                // e-social bookings; any other status is taken.
                val times = (success.data as? TimeIntervalsData)?.timeList.orEmpty()
                timeIntervalsMutable.value = mapOf(
                    QUEUE to times.count { it.status == 1 },
                    ESOCIAL to times.count { it.status == 2 }
                )
            }
        )
    }

    /** Loads one list of the queue portal (countries, crossing points, vehicle and document types). */
    fun submitEQueue(type: EQueueType) {
        launch(
            { eQueueRepository.fetchListByName(ListRequest(type.listName)) },
            { success ->
                val lists = success.data as? DictionaryResponseData
                when (type) {
                    EQueueType.COUNTRY -> citizenshipMutable.value = lists?.countries?.map { it.toDataItem() }
                    EQueueType.E_QUEUE_CUSTOMS_OUT, EQueueType.FAST_TRACK_CUSTOMS_OUT ->
                        crossingPointOutMutable.value = lists?.customsBorder?.map { it.toDataItem() }
                    EQueueType.E_QUEUE_CUSTOMS_IN, EQueueType.FAST_TRACK_CUSTOMS_IN ->
                        crossingPointInMutable.value = lists?.customsBorder?.map { it.toDataItem() }
                    EQueueType.AUTO_TYPE -> vehicleTypeMutable.value = lists?.crossTypes?.map { it.toDataItem() }
                    EQueueType.DOC_TYPE -> docTypeMutable.value = lists?.documentTypes?.map { it.toDataItem() }
                }
            },
            showLoading = false
        )
    }

    /** Creates the booking (type 0) or saves the edited one; the answer goes to addEQueueResponseData. */
    fun submitEQueue(body: AddEQueueData, type: Int) {
        launch(
            { eQueueActionCall(body, type) },
            { success ->
                addEQueueResponseMutable.value = success.data as? AddEQueueResponseData
                addEQueueResponseMutable.value = null
            }
        )
    }

    /** Asks the portal for the bank page of a booking; the address goes to paymentUrlData. */
    fun getPaymentUrl(code: String) {
        launch(
            { addEQueueItemValue(this, code) },
            { success ->
                paymentUrlMutable.value = (success.data as? CompletePaymentData)?.url
                paymentUrlMutable.value = null
            }
        )
    }

    /**
     * A row of the portal's list as the list screen shows it: the day and the time of the slot
     * ("timeSelected" is split on its space), and the row's status.
     */
    private fun EQueueGeneralInfoData.toEQueueData() = EQueueData(
        code = code ?: no,
        status = status?.toString(),
        timeSelected = "${crossDate.orEmpty()} ${time.orEmpty()}",
        queueType = crossType,
        userId = null
    )

    /** An entry of the portal's lists in the form the booking form reads (code and names). */
    private fun DataItemNewData.toDataItem() = DataItemData(
        code = code,
        nameAz = name,
        nameEn = name,
        nameRu = name,
        rowNumber = id,
        abbreviation2 = abbreviation2
    )

    companion object {
        const val QUEUE = "QUEUE"
        const val ESOCIAL = "ESOCIAL"

        @JvmStatic
        fun encrypt(str: String): String {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val ivBytes = "YOUR_AES_IV_000!".toByteArray()
            val keyBytes = "YOUR_AES_KEY_00!".toByteArray()
            val iv = IvParameterSpec(ivBytes)
            val keySpec = SecretKeySpec(keyBytes, "AES")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv)
            val encData = cipher.doFinal(str.toByteArray())
            return Base64.encodeToString(encData, Base64.DEFAULT)
        }
    }
}
