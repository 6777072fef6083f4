/*
 * Runs PdfLoader under Robolectric against a JDK HttpServer on a free local port that serves one
 * fixed PDF-like body. Events records listener calls in order. waitFor pumps the main looper until
 * the expected final event arrives or ten seconds pass. The tests then check the event order, the
 * file's URI and bytes, and that a missing path yields only start and fail.
 */
package app.pdfviewer

import android.net.Uri
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

/**
 * The PDF viewer's download: the document at the given address lands in the viewer's file
 * and the listener hears start and success; an address that fails is reported as a failure.
 */
@RunWith(RobolectricTestRunner::class)
class PdfLoaderTest {
    private lateinit var server: HttpServer
    /**
     * Long and sent with a fixed length, which the success test relies on to see progress
     * reported.
     */
    private val document = ("%PDF-1.4\n" + "x".repeat(20000) + "\n%%EOF").toByteArray()

    @Before
    fun serve() {
        // Port 0 picks a free port, and the tests read it back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only this path is served, so any other path, such as missing.pdf, gets the server's 404.
        server.createContext("/docs/guide.pdf") { ex ->
            ex.responseHeaders.add("Content-Type", "application/pdf")
            ex.sendResponseHeaders(200, document.size.toLong())
            ex.responseBody.use { it.write(document) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private class Events : PdfLoader.OnLoadingListener {
        val seen = mutableListOf<String>()
        var uri: Uri? = null
        override fun onDocumentLoadedSuccess(documentUri: Uri) { seen += "success"; uri = documentUri }
        override fun onDocumentLoadedFail(exception: Exception) { seen += "fail" }
        override fun onDocumentDownloadingStart(documentProgress: String) { seen += "start" }
        override fun onDocumentDownloadingProgress(documentProgress: String) { seen += "progress" }
    }

    /**
     * Idling the main looper on each pass delivers callbacks posted there. On timeout it returns
     * quietly and the asserts then fail.
     */
    private fun waitFor(events: Events, last: String) {
        val end = System.currentTimeMillis() + 10_000
        while (last !in events.seen && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theDocumentIsDownloadedIntoTheViewersFile() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "mindevPDF.pdf")
        val events = Events()
        // The constructor alone starts the download, and no further call is made.
        PdfLoader(file, "http://127.0.0.1:${server.address.port}/docs/guide.pdf", events)
        waitFor(events, "success")

        assertEquals("start", events.seen.first())
        assertEquals("success", events.seen.last())
        assertTrue("progress is reported for a sized document", "progress" in events.seen)
        assertEquals(Uri.fromFile(file), events.uri)
        assertArrayEquals(document, file.readBytes())
    }

    @Test
    fun aMissingDocumentIsReportedAsAFailure() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "mindevPDF.pdf")
        val events = Events()
        PdfLoader(file, "http://127.0.0.1:${server.address.port}/docs/missing.pdf", events)
        waitFor(events, "fail")

        // Exactly these two events, with no progress or success reported before the failure.
        assertEquals(listOf("start", "fail"), events.seen)
    }
}
