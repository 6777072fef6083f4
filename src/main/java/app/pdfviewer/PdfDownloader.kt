/*
 * Downloads the PDF at the loader's URL into the loader's file, meant to run inside a coroutine
 * scope. It reports percent progress, then success with the file's Uri, or failure, to the
 * loader's listener, always switching to the main dispatcher for those calls.
 */
package app.pdfviewer

import android.net.Uri
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class PdfDownloader(private val loader: PdfLoader) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = loader.file
        var count: Int
        val bufferSize = 8192
        try {
            // Any earlier copy is deleted first, so the output file holds only this download.
            if (file.exists()) file.delete()
            val url = URL(loader.url)
            val con = url.openConnection()
            con.connect()
            // The connection's content length; when it is zero or negative, the size is unknown
            // and no progress is reported.
            val fileSize = con.contentLength

            val progressPosition = Ref.IntRef()
            val inputStream = BufferedInputStream(con.inputStream, bufferSize)
            inputStream.use { input ->
                FileOutputStream(file).use { fileOutputStream ->
                    while (true) {
                        val buffer = ByteArray(bufferSize)
                        count = input.read(buffer)
                        if (count == -1) break
                        if (fileSize > 0) {
                            progressPosition.element += count
                            // Bytes read so far as a whole percent, capped at 100; for example
                            // 4096 of 8192 bytes gives 50.
                            val percent = (progressPosition.element * 100L / fileSize).coerceAtMost(100L)
                            withContext(Dispatchers.Main) {
                                loader.listener.onDocumentDownloadingProgress(percent.toString())
                            }
                        }
                        fileOutputStream.write(buffer, 0, count)
                    }
                }
            }
            withContext(Dispatchers.Main) { loader.listener.onDocumentLoadedSuccess(Uri.fromFile(file)) }
        } catch (e: IOException) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { loader.listener.onDocumentLoadedFail(e) }
            // After reporting the failure, the caller's scope is cancelled, which also stops other
            // work running in it.
            scope.cancel()
        }
    }
}
