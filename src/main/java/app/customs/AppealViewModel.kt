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
import app.adapter.FragmentSuspendAction
import app.api.AppealRepository
import app.common.FlowSuspendAction
import app.download.DownloadCompleteReceiver
import app.provider.ProviderSwitch
import app.util.ClientInfo
import com.zensazo.smartcustoms.data.appeal.AddAppealData
import com.zensazo.smartcustoms.util.PreferenceUtils
import java.io.File
import kotlinx.coroutines.launch
import lifecycle.ListUtils

class AppealViewModel(application: Application) : MainViewModel2(application) {

    /**
     * Built on first use; repositoryFor hands it to the continuation classes in this package.
     */
    val appealRepository: AppealRepository by lazy { ProviderSwitch().provideAppealRepository() }

    val answerTypesMutable = MutableLiveData<Any?>()
    val answerTypes: LiveData<Any?> = answerTypesMutable

    val refreshingMutable = MutableLiveData(false)
    val isRefreshingAppeals: LiveData<Boolean> = refreshingMutable

    val appealsMutable = MutableLiveData<Any?>()
    val appeals: LiveData<Any?> = appealsMutable

    val appealTypesMutable = MutableLiveData<Any?>()
    val appealTypes: LiveData<Any?> = appealTypesMutable

    val customsMutable = MutableLiveData<Any?>()
    val customs: LiveData<Any?> = customsMutable

    private val profileMutable = MutableLiveData<Any?>()
    val profile: LiveData<Any?> = profileMutable

    private val appealSentMutable = MutableLiveData(false)
    val appealSentEvent: LiveData<Boolean> = appealSentMutable

    private val appealUpdatedMutable = MutableLiveData(false)
    val appealUpdatedEvent: LiveData<Boolean> = appealUpdatedMutable

    private val appealDeletedMutable = MutableLiveData(false)
    val appealDeletedEvent: LiveData<Boolean> = appealDeletedMutable

    val appealDetailsMutable = MutableLiveData<Any?>()
    val appealDetailsEvent: LiveData<Any?> = appealDetailsMutable

    val executor: LiveData<Any?> = MutableLiveData<Any?>()

    /**
     * Startup requests all pass loading = false.
     */
    init {
        loadList(ListUtils.getList("PhoneCodes"), false)
        fetchAppealTypes()
        customsMutable.value = null
        executeWithLoading(
            { FetchAppealTypesContinuation(this, 1).invoke() },
            { AppealCoroutine(3, this).invoke(it) },
            loading = false
        )
    }

    /**
     * True once an appeal id is set for editing; SubmitAppealContinuation then takes its edit
     * branch for any non-zero kind.
     */
    fun isEditing(): Boolean {
        return editingAppealId != null
    }

    /**
     * Property initializers run in declaration order, so this is assigned only after the init
     * block has run.
     */
    var editingAppealId: String? = null

    /**
     * Also assigned after init, so code reached synchronously from init cannot use it yet.
     */
    val appeal = AddAppealData()

    private fun fetchAppealTypes() {
        executeWithLoading(
            { CalculationInput(1, this).invoke() },
            { AppealCoroutine(1, this).invoke(it) },
            loading = false
        )
    }

    fun loadAppealDetails(fileId: String?, fileName: String?) {
        // Failures go to FlowSuspendAction with the message and error.
        executeWithLoading(
            { LoadAppealDetailsContinuation(this, fileId, fileName, 0).invoke() },
            { AppealCoroutine(2, this).invoke(it) },
            { message, error -> FlowSuspendAction(1, this).invoke(message, error) },
            false
        )
    }

    fun getAppealFileName(): String? {
        return appeal.fileName
    }

    fun getAppealAdditionalFileName(): String? {
        return appeal.additionalFileName
    }

    fun getProfileInfo() {
        viewModelScope.launch {
            FragmentSuspendAction(4, this@AppealViewModel).invoke()
        }
    }

    /**
     * Fetches an appeal attachment through DownloadManager into the app's external downloads
     * directory under the given name.
     */
    fun downloadAppealFile(appealId: String?, name: String, type: String?, fileId: String?) {
        val context = getApplication<Application>()
        val downloadManager =
            context.getSystemService(DownloadManager::class.java)
        // Same directory and name as the request destination, so the receiver gets the path the
        // download writes to.
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            name
        )
        val request = DownloadManager.Request(
            Uri.parse(
                "https://appeals.example:7542/api/v1/appeal/file/" + appealId + "/" + type + "/" + fileId
            )
        )
            .addRequestHeader("requestSource", "Android")
            .addRequestHeader("Authorization", "Bearer " + PreferenceUtils().getToken())
            .addRequestHeader("cfrv", ClientInfo.deviceInfo())
            .setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS,
                name
            )
            .setTitle(name)
        // The returned id lets the receiver pick out this download's completion broadcast.
        val downloadId = downloadManager.enqueue(request)
        // Each call registers its own receiver.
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
        internal fun repositoryFor(viewModel: AppealViewModel): AppealRepository {
            return viewModel.appealRepository
        }

        @JvmStatic
        fun timestampedName(attachmentName: String?): String {
            // From API 29 the name is returned unchanged.
            if (Build.VERSION.SDK_INT >= 29) {
                return attachmentName.toString()
            }
            // Below API 29 the name gets the last four digits of the current millis in front,
            // without zero padding: 1700000012345 gives "2345report.pdf", and a remainder of 42
            // gives "42report.pdf".
            val newTimestamp = java.lang.Long.toString(System.currentTimeMillis() % 10000)
            return "$newTimestamp$attachmentName"
        }
    }
}
