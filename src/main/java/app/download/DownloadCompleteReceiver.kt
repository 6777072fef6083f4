package app.download

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.common.showNoAppFoundMessage
import app.util.copyFileToDownloads
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for the completion broadcast of one DownloadManager download (downloadId): a finished
 * download at [file] is opened in a viewer, then the receiver unregisters itself. Registered by
 * AppealViewModel.downloadAppealFile, one receiver per download.
 */
class DownloadCompleteReceiver(
    private val manager: DownloadManager,
    private val appContext: Context,
    private val file: File,
    private val downloadId: Long,
    private val scope: CoroutineScope
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val id = downloadId
        val query = DownloadManager.Query().apply {
            setFilterById(id)
        }
        manager.query(query).apply {
            // In DownloadManager, status 8 is STATUS_SUCCESSFUL. Any other status, or an
            // empty cursor, skips opening the file.
            if (moveToFirst() && getInt(getColumnIndex(DownloadManager.COLUMN_STATUS)) == 8) {
                // The first commit also posts a cleanup() here, a member no version defines. Its
                // openUri(context, file) is copyFileToDownloads, the one step of that shape: the
                // file is copied to the shared Downloads and its content uri opened.
                copyFileToDownloads(context, file)?.also {
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = it
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // The intent starts from appContext, which is not an Activity, so
                        // a new task is required. The read grant lets the viewer open the
                        // uri.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    try {
                        appContext.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles the file, so the message is posted to
                        // the main thread.
                        Handler(Looper.getMainLooper()).post {
                            showNoAppFoundMessage(appContext)
                        }
                    }
                }
            }
        }
        // Unregistering runs whatever the download status was. A null context skips it.
        context?.unregisterReceiver(this)
    }
}
