/*
 * Backs the appeal screens. It exposes each server result as read-only LiveData over a
 * MutableLiveData that the success callbacks write. Each request goes through the base class's
 * executeWithLoading or launch. Construction already starts three loads: the phone-code
 * dictionary, the appeal list and the appeal with id 1. The single appeal object holds the form:
 * startEditing fills it from a loaded appeal and sets editingAppealId, which turns isEditing on
 * and gives updateAppeal its id. Sends and updates signal once by setting true and then null, and
 * attachments are fetched through the system DownloadManager.
 */
package app.customs

import android.app.Application
import android.app.DownloadManager
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiServices
import app.api.AppealRepository
import app.download.DownloadCompleteReceiver
import app.network.ApiSuccess
import app.ui.common2.DictionaryType
import app.util.ClientInfo
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.appeal.AddAppealData
import com.zensazo.smartcustoms.data.appeal.AnswerTypeData
import com.zensazo.smartcustoms.data.appeal.Appeal
import com.zensazo.smartcustoms.data.appeal.AppealTypeData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.util.PreferenceUtils
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class AppealViewModel(application: Application) : MainViewModel2(application) {

    /**
     * Created on first use, then shared by every request of this view model, including those of
     * the continuation classes, which reach it through repositoryFor.
     */
    val appealRepository: AppealRepository by lazy { AppealRepository() }

    val answerTypesMutable = MutableLiveData<List<AnswerTypeData>?>()
    val answerTypes: LiveData<List<AnswerTypeData>?> = answerTypesMutable

    /**
     * Starts false; in this class only a failed loadAppealDetails writes it, and then back to
     * false.
     */
    val refreshingMutable = MutableLiveData(false)
    val isRefreshingAppeals: LiveData<Boolean> = refreshingMutable

    val appealsMutable = MutableLiveData<List<Appeal>?>()
    val appeals: LiveData<List<Appeal>?> = appealsMutable

    val appealTypesMutable = MutableLiveData<List<AppealTypeData>?>()
    val appealTypes: LiveData<List<AppealTypeData>?> = appealTypesMutable

    val customsMutable = MutableLiveData<List<DictionaryData>?>()
    val customs: LiveData<List<DictionaryData>?> = customsMutable

    // Step 1 clears the customs of the previous type under this name before loading the new ones.
    val appealTypeFields: MutableLiveData<List<DictionaryData>?>? get() = customsMutable

    internal val profileMutable = MutableLiveData<ProfileData?>()
    val profile: LiveData<ProfileData?> = profileMutable

    /**
     * Set to true on a successful submitAppeal and straight after to null, so an active observer
     * sees true once and a later observer finds null.
     */
    internal val appealSentMutable = MutableLiveData<Boolean?>()
    val appealSentEvent: LiveData<Boolean?> = appealSentMutable

    /**
     * Same true-then-null pattern as appealSentMutable, set by a successful updateAppeal.
     */
    internal val appealUpdatedMutable = MutableLiveData<Boolean?>()
    val appealUpdatedEvent: LiveData<Boolean?> = appealUpdatedMutable

    internal val appealDeletedMutable = MutableLiveData<Boolean>()
    val appealDeletedEvent: LiveData<Boolean> = appealDeletedMutable

    /**
     * Step 2's form errors: a pair goes to the shared error dialog; the null set right after it
     * ends the event there too, so the dialog is not shown again to a later observer.
     */
    val errorMutable = object : MutableLiveData<Pair<String, String>?>() {
        override fun setValue(value: Pair<String, String>?) {
            super.setValue(value)
            // Every value, the clearing null too, is mirrored into the base class's _error, so
            // both always hold the same value.
            _error.value = value
        }
    }

    val appealDetailsMutable = MutableLiveData<AddAppealData?>()
    val appealDetailsEvent: LiveData<AddAppealData?> = appealDetailsMutable

    val executor: LiveData<Any?> = MutableLiveData<Any?>()

    init {
        // Three requests start at construction: phone codes, then the appeal list, then
        // getAppealById(1), whose result goes to AppealCoroutine kind 3, the same path that
        // fetchAppealTypes(typeId) uses.
        loadDictionaries(listOf(DictionaryType.PhoneCodes.name), false)
        fetchAppealTypes()
        // Cleared before the request below, so observers see null until a new list is written.
        customsMutable.value = null
        executeWithLoading(
            { FetchAppealTypesContinuation(this, 1).invoke() },
            { AppealCoroutine(3, this).invoke(it) },
            loading = false
        )
    }

    /**
     * Becomes true once startEditing sees an appeal with a non-null id; an appeal whose id is null
     * leaves it false.
     */
    val isEditing: Boolean
        get() = editingAppealId != null

    var editingAppealId: String? = null

    /**
     * The form model of this view model: startEditing overwrites its fields, and fetchCustoms
     * reads its typeId.
     */
    val appeal = AddAppealData()

    /**
     * Lists the appeals through getAppealList, with the loading flag off; AppealCoroutine kind 1
     * handles the result.
     */
    private fun fetchAppealTypes() {
        executeWithLoading(
            { appealRepository.getAppealList() },
            { AppealCoroutine(1, this).invoke(it) },
            loading = false
        )
    }

    /**
     * The two strings go to LoadAppealDetailsContinuation and the result to AppealCoroutine kind
     * 2; on failure the refreshing flag goes back to false.
     */
    fun loadAppealDetails(fileId: String?, fileName: String?) {
        executeWithLoading(
            { LoadAppealDetailsContinuation(this, fileId, fileName, 0).invoke() },
            { AppealCoroutine(2, this).invoke(it) },
            { _, _ -> refreshingMutable.value = false },
            false
        )
    }

    /** The answer types (the tabs) first, then the appeals of the range. */
    fun loadAnswerTypes(startDate: String?, endDate: String?) {
        executeWithLoading(
            { appealRepository.getAppealTypes() },
            {
                // Anything that is not a List becomes null; the element type is not checked at
                // runtime, so a wrong element fails only where it is read.
                @Suppress("UNCHECKED_CAST")
                answerTypesMutable.value = it.data as? List<AnswerTypeData>
                // The appeals load only after the answer types succeed, with the range bounds
                // passed on as loadAppealDetails's two arguments.
                loadAppealDetails(startDate, endDate)
            },
            loading = false
        )
    }

    /** The customs offices an appeal of the type can go to. */
    fun fetchAppealTypes(typeId: Int) {
        // Requests getAppealById(typeId), and AppealCoroutine kind 3 handles the result, without
        // the loading flag.
        executeWithLoading(
            { FetchAppealTypesContinuation(this, typeId).invoke() },
            { AppealCoroutine(3, this).invoke(it) },
            loading = false
        )
    }

    fun launchAll(typeId: Int) = fetchAppealTypes(typeId)

    fun fetchCustoms() {
        // A null typeId falls back to 1, and toInt keeps the low 32 bits, so typeId 7L requests 7.
        fetchAppealTypes((appeal.typeId ?: 1L).toInt())
    }

    /** A request whose success goes to onSuccess, with the loading dialog. */
    fun sendRequest(request: suspend () -> Any?, onSuccess: suspend (Any) -> Unit) {
        // Hands both lambdas to the base class's launch unchanged, so failure handling stays with
        // the base class.
        launch(request, { onSuccess(it) })
    }

    fun submitAppeal(appeal: AddAppealData, formData: MultipartBody.Part?, profile: ProfileData?) {
        launch({ SubmitAppealContinuation(0, this, appeal, formData, profile).invoke() },
            {
                appealSentMutable.value = true
                appealSentMutable.value = null
            })
    }

    fun updateAppeal(appeal: AddAppealData, formData: MultipartBody.Part?, profile: ProfileData?) {
        launch({ SubmitAppealContinuation(1, this, appeal, formData, profile).invoke() },
            {
                appealUpdatedMutable.value = true
                appealUpdatedMutable.value = null
            })
    }

    /** The appeal loaded for editing becomes the appeal of the form. */
    internal fun startEditing(data: AddAppealData) {
        appeal.id = data.id
        appeal.typeId = data.typeId
        appeal.destinationId = data.destinationId
        appeal.note = data.note?.trim('"')
        appeal.email = data.email?.trim('"')
        appeal.phoneNumber = data.phoneNumber?.trim('"')
        appeal.remoteFileName = data.remoteFileName
        appeal.fullName = data.fullName
        appeal.firmName = data.firmName
        appeal.positionName = data.positionName
        // Set last; updateAppeal later sends this value as the appeal id, and a null id leaves it
        // null with isEditing false.
        editingAppealId = data.id?.toString()
    }

    val appealFileName: String?
        get() = appeal.fileName

    val appealAdditionalFileName: String?
        get() = appeal.additionalFileName

    fun getProfileInfo() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so the stored profile is set on the LiveData
            // directly.
            profileMutable.value = PreferenceUtils().profileData
        }
    }

    fun downloadFile(appealId: String?, name: String, type: String?, fileId: String?) =
        downloadAppealFile(appealId, name, type, fileId)

    fun downloadAppealFile(appealId: String?, name: String, type: String?, fileId: String?) {
        val context = getApplication<Application>()
        val downloadManager =
            context.getSystemService(DownloadManager::class.java)
        // The same path that DownloadManager writes to below, handed to the receiver together with
        // the download id.
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            name
        )
        // The URL is the base plus api/v1/appeal/file/{appealId}/{type}/{fileId}, and a null part
        // is written as the text null. DownloadManager makes the request itself, so the bearer
        // token and client headers must be added here.
        val request = DownloadManager.Request(
            Uri.parse(
                ApiServices.baseUrl("appeals", "https://appeals.example:7542/") + "api/v1/appeal/file/" + appealId + "/" + type + "/" + fileId
            )
        )
            .addRequestHeader("requestSource", "Android")
            .addRequestHeader("Authorization", "Bearer " + PreferenceUtils().token)
            .addRequestHeader("cfrv", ClientInfo.deviceInfo())
            .setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS,
                name
            )
            .setTitle(name)
        // The id is passed to the receiver, since completion broadcasts carry the id of the
        // download they report; each call registers its own receiver.
        val downloadId = downloadManager.enqueue(request)
        val downloadCompleteReceiver = DownloadCompleteReceiver(
            downloadManager, context, file, downloadId, viewModelScope
        )
        // The completion broadcast comes from the download provider, so the receiver is exported.
        ContextCompat.registerReceiver(
            context,
            downloadCompleteReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    companion object {
        /**
         * Gives the continuation classes the view model's repository.
         */
        internal fun repositoryFor(viewModel: AppealViewModel): AppealRepository {
            return viewModel.appealRepository
        }

        @JvmStatic
        fun timestampedName(attachmentName: String?): String {
            // From API 29 the name is kept as it is, and a null name becomes "null". Below that,
            // the current millis modulo 10000 is added as a prefix, from 0 to 9999 without zero
            // padding; millis ending in 1234567 with report.pdf give 4567report.pdf.
            if (Build.VERSION.SDK_INT >= 29) {
                return attachmentName.toString()
            }
            val newTimestamp = java.lang.Long.toString(System.currentTimeMillis() % 10000)
            return "$newTimestamp$attachmentName"
        }
    }
}
