/*
 * Routes a finished request's result into the view model, with the case picked by requestId. Each
 * case awaits the resource's data as the type it expects. Ids 0 to 2 push the result to observable
 * holders. Any other id writes the result to a PDF in the app's downloads folder, copies that file
 * to the shared downloads and opens it. In case 2 and the PDF case, a null at any step ends the
 * chain.
 */
package app.customs

import android.app.Application
import android.net.Uri
import android.os.Environment

import app.util.copyFileToDownloads
import app.util.copyStreamToFile
import app.util.openUri
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsResponseData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import java.io.File

suspend fun BribeNorViewModel.loadDictionaryAndPdf(code: String, requestId: Int, resource: Resource<*>) {
    when (requestId) {
        0 -> {
            awaitData<List<DictionaryData?>>(resource)
                .apply {
                    // Becomes true when the data is null, when no entry's id matches code, or when
                    // the matching entry has a blank or null unitCode, because the null-safe chain
                    // ends in isNullOrBlank.
                    toggleGoodsQuantityEditEventSource.value =
                        this?.find { it?.id == code }?.unitCode.isNullOrBlank()
                }
        }
        1 -> {
            val list = awaitData<List<DictionaryData>>(resource)
            // An empty code means brands were requested, otherwise models
            if (code.isEmpty()) {
                brandsMutable.value = list
                // The value is set and then cleared at once, so observers see the list once, like
                // an event. Later observers only read null. The same holds for models below.
                brandsMutable.value = null
            } else {
                modelsMutable.value = list
                modelsMutable.value = null
            }
        }
        2 -> {
            // The debts are mapped to duty data and paired with code, so observers know which
            // declaration they belong to. Null data or null debts emit nothing.
            awaitData<PaymentDetailsResponseData>(resource)
                ?.debts
                ?.map { it.toDutyListData() }
                ?.toTypedArray()
                ?.run { paymentDeclarationDetailsEventSource.value = Pair(code, this) }
        }
        else -> {
            awaitData<ed.c0_2>(resource)
                ?.let {
                    // The file name is code plus ".pdf". If the app's downloads directory is
                    // unavailable, the parent path is null and File uses the name alone.
                    copyStreamToFile(
                        File(
                            getApplication<Application>().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath,
                            code + ".pdf"
                        ),
                        it.q().b0()
                    )
                }
                ?.run<File?, Uri?> { copyFileToDownloads(getApplication<Application>().applicationContext, this) }
                ?.apply { getApplication<Application>().applicationContext.openUri(this) }
        }
    }
}
