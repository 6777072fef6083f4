package app.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.zensazo.smartcustoms.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Waits for the completion broadcast of one DownloadManager download (downloadId), then tells the
 * user whether the file arrived at [file] and unregisters itself. Registered by
 * AppealViewModel.downloadAppealFile, one receiver per download.
 */
class DownloadCompleteReceiver(
    private val downloadManager: DownloadManager,
    private val context: Context,
    private val file: File,
    private val downloadId: Long,
    private val scope: CoroutineScope
) : BroadcastReceiver() {

    override fun onReceive(receiverContext: Context?, intent: Intent?) {
        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: return
        if (id != downloadId) return
        context.unregisterReceiver(this)
        scope.launch(Dispatchers.IO) {
            val success = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
                cursor.moveToFirst() &&
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) ==
                    DownloadManager.STATUS_SUCCESSFUL
            } == true
            withContext(Dispatchers.Main) {
                val message = if (success) {
                    context.getString(R.string.appeal_file_downloaded, file.name)
                } else {
                    context.getString(R.string.appeal_file_download_failed)
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
