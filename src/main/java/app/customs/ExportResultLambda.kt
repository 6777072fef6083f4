/*
 * Handles the success of [CyneRioViewModel]'s two loads, chosen by variant. Variant 0 reads the
 * result as a response body, writes it as a PDF into the app's external Downloads folder, copies
 * it to the shared Downloads and opens it. Any other variant publishes the result as operation
 * types through operationTypesLiveData.
 */
package app.customs

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Environment
import api.ApiResult
import com.zensazo.smartcustoms.data.electron_account.ElectronOperationType
import java.io.File
import app.util.copyFileToDownloads
import app.util.copyStreamToFile
import app.util.openUri

private suspend fun exportResultLambda(
    variant: Int,
    owner: CyneRioViewModel,
    receiver: ApiResult,
) {
    when (variant) {
        0 -> {
            // Data of another type, or null, ends variant 0 without writing anything.
            val responseBody = receiver.data as? okhttp3.ResponseBody
            if (responseBody != null) {
                val applicationContext: Context = owner.getApplication<Application>()
                val simpleDateFormat = owner.dateFormat
                val externalFilesDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val format = simpleDateFormat.format(owner.appliedFilter.fromDate)
                val format2 = simpleDateFormat.format(owner.appliedFilter.toDate)
                // The file name is the filter's from and to dates, each formatted with
                // owner.dateFormat and joined as "<from>||<to>.pdf".
                val stringBuilder = StringBuilder()

                stringBuilder.append(format)
                stringBuilder.append("||")
                stringBuilder.append(format2)
                stringBuilder.append(".pdf")
                val destination = copyStreamToFile(File(externalFilesDir, stringBuilder.toString()), responseBody.byteStream())

                // A failed write returns null and stops here, so nothing is copied or opened.
                if (destination != null) {
                    val mediaUri: Uri? = copyFileToDownloads(
                        owner.getApplication<Application>().applicationContext,
                        destination
                    )
                    // The file is opened only once a shared Downloads uri exists.
                    if (mediaUri != null) {
                        val applicationContext2: Context =
                            owner.getApplication<Application>().applicationContext
                        openUri(applicationContext2, mediaUri)
                    }
                }
            }
        }

        else -> {
            @Suppress("UNCHECKED_CAST")
            val electronOperationTypes = receiver.data as? List<ElectronOperationType>
            val operationTypesLiveData = owner.operationTypesLiveData
            operationTypesLiveData.setValue(
                electronOperationTypes?.map { it.toDictionaryData() }
            )
            // Observers active now receive the list, then the value is cleared so a later observer
            // does not get it again.
            owner.operationTypesLiveData.setValue(null)
        }
    }
}

/** The success step of [CyneRioViewModel]'s loads: [variant] 0 saves and opens the PDF, others publish the operation types. */
class ExportResultLambda(private val owner: CyneRioViewModel, private val unused: Any?, private val variant: Int) :
    suspend (app.network.ApiSuccess<*>) -> Unit {
    override suspend fun invoke(result: app.network.ApiSuccess<*>) = exportResultLambda(variant, owner, result)
}
