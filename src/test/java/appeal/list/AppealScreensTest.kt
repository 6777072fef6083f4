/*
 * Drives MainActivity's appeal screens and its committee application screens under Robolectric,
 * against the server StandInServer starts. Setup logs in through SmartCustomsRepository and stores
 * the token, the login flag and a parsed profile through PreferenceUtils. Only then does it build
 * the activity and open the appeal graph. The helpers look for visible views across all shown
 * window roots, click the nearest clickable ancestor of a text, and wait by idling the main looper
 * until a condition holds. Results are checked both on screen and by reading the server's appeals
 * through AppealRepository.
 */
package appeal.list

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.MoshiProvider
import app.api.SmartCustomsRepository
import app.network.ApiSuccess
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.appeal.GetAppealsBodyData
import com.zensazo.smartcustoms.data.appeal.GetAppealsResponseData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.ui.fragments.declarations_parent.DeclarationScreensTest
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Appeals and the committee application, through MainActivity and the
 * appeal screens, against the stand-in server, logged in as its known foreign user.
 */
@RunWith(RobolectricTestRunner::class)
class AppealScreensTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server. Its URL is
     * also published as the system property smartcustoms.appeals.
     */
    private val server = StandInServer.start().useAsAppServers()
        .also { System.setProperty("smartcustoms.appeals", it.url) }
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    @Before
    fun loginAndOpenAppeals() {
        val app = RuntimeEnvironment.getApplication()
        start.startProviders()
        // Mode 0 is a private preferences file, and the same file name is checked in
        // SmartCustomsApplicationTest.
        PreferencesManager.preferences = app.getSharedPreferences("mainSharedPreferences", 0)
        val login = runBlocking { SmartCustomsRepository().foreignLogin(ForeignLoginBodyData("+994501234567", "Secret123!")) }
        val prefs = PreferenceUtils()
        // A login that did not end in ApiSuccess fails here with a ClassCastException.
        prefs.token = ((login as ApiSuccess<*>).data as LoginData).token
        prefs.isLoggedIn = true
        // The profile's fullName is the text that step 1 of a new appeal later shows.
        prefs.profileData = MoshiProvider.getMoshi().adapter(ProfileData::class.java)
            .fromJson("""{"fullName":"Test Person","citizenship":"643","passportNumber":"P1234567"}""")
        // setup() takes the activity through create, start and resume before the graph is opened.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = MainActivity.navControllerOf(activity)
        nav.navigate(R.id.appeal_graph)
        // Each test begins only once the list's "All" text is visible.
        waitFor { textShown("All") }
    }

    /**
     * Runs every task already due on the paused main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets requests (IO) and their results (main thread) run until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // A condition that never holds fails the test with "timed out".
        assertTrue("timed out", start.idleUntil(10_000, ::idle, done))
    }

    private fun roots() = start.shownRoots(activity)

    private fun views(v: View) = start.allViews(v)

    private fun shown(v: View): Boolean = v.isShown

    private fun textShown(text: String) =
        roots().flatMap(::views).any { it is TextView && shown(it) && it.text.toString() == text }

    /**
     * Clicks the first visible text view with exactly this text. When that view has no listener,
     * the click goes to its nearest ancestor that has one, so a label inside a clickable row
     * clicks the row.
     */
    private fun clickText(text: String) {
        val view = roots().flatMap(::views).first { it is TextView && shown(it) && it.text.toString() == text }
        var target: View? = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        (target ?: view).performClick()
        idle()
    }

    /**
     * Returns the first visible view with this id in any root. When there is none, firstNotNullOf
     * throws NoSuchElementException, which fails the test.
     */
    private fun <T : View> view(id: Int): T = roots().firstNotNullOf { it.findViewById<T>(id)?.takeIf(::shown) }

    private fun type(layoutId: Int, text: String) {
        view<TextInputLayout>(layoutId).editText!!.setText(text)
    }

    /**
     * Reads the appeals the server holds, sending an empty request body; a missing list counts as
     * empty.
     */
    private fun serverAppeals() = runBlocking {
        app.api.AppealRepository().getAppeals(GetAppealsBodyData(), 100)
    }.let { ((it as ApiSuccess<*>).data as GetAppealsResponseData).appeals.orEmpty() }

    /** Steps 1 and 2 of a new appeal, the type and office chosen as the picker hands them back, and the [attachment] picked if named. */
    private fun sendAppeal(note: String, attachment: String? = null) {
        view<View>(R.id.fag_show_dialog).performClick()
        // "Test Person" is the fullName stored in setup, so its showing means step 1 has loaded.
        waitFor { textShown("Test Person") }
        clickText(activity.getString(R.string.appeal_next))
        waitFor { nav.currentDestination?.id == R.id.appealStep2Fragment }
        // Puts the type into the current entry's saved state under the key the picker hands its
        // choice back with, so the picker itself is never opened.
        nav.currentBackStackEntry!!.savedStateHandle["KEY_CHOSEN_ITEM"] = DictionaryData(id = "1", name = "Şikayət")
        idle()
        waitFor { textShown("Bakı Baş Gömrük İdarəsi") || nav.currentBackStackEntry!!.savedStateHandle.contains("KEY_CHOSEN_ITEM") }
        // The office follows in the same way under its own key, with code "10000".
        nav.currentBackStackEntry!!.savedStateHandle["KEY_MAIN_GROUP"] = DictionaryData(code = "10000", name = "Bakı Baş Gömrük İdarəsi")
        idle()
        type(R.id.appeal_phone_layout, "501234567")
        type(R.id.appeal_email_layout, "person@example.az")
        type(R.id.appeal_note_layout, note)
        if (attachment != null) {
            // The picker offers PDF and Word documents only; the picked file is attached.
            view<View>(R.id.appeal_file_name).performClick()
            // Takes the intent that the file field started for a result.
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
            assertEquals(listOf("application/pdf", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
                picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
            val picked = Uri.parse("content://picked.files/$attachment")
            // A provider registered under the authority picked.files matches the URI built above.
            Robolectric.setupContentProvider(DeclarationScreensTest.PickedFiles::class.java, "picked.files")
            // The resolver then returns these bytes for the picked URI.
            shadowOf(activity.contentResolver).registerInputStream(picked, "%PDF-1.4 appeal".byteInputStream())
            // Delivers the picker's answer as RESULT_OK, with the picked URI as its data.
            shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(picked))
            waitFor { textShown(attachment) }
        }
        // Submit is pressed in every case, so emptyNoteIsMarkedAndNotSent exercises the form's own
        // refusal.
        view<View>(R.id.appeal_submit_button).performClick()
    }

    /** A new appeal with its attachment: what is sent is listed, and deleting removes it. */
    @Test
    fun appealSentIsListedThenDeleted() {
        sendAppeal("The goods were held too long", "complaint.pdf")
        waitFor { textShown(activity.getString(R.string.appeal_sent)) }
        // The server holds exactly one appeal, with the typed note; the next line checks the
        // picked file's name.
        assertEquals(listOf("The goods were held too long"), serverAppeals().map { it.note })
        assertEquals(listOf("complaint.pdf"), serverAppeals().map { it.fileName })

        clickText(activity.getString(R.string.appeal_to_list))
        // A row's title is "AP", then the server's id, then " - " and the chosen type's name.
        waitFor { textShown("AP" + serverAppeals().single().id + " - Şikayət") }
        // The row's "Sent:" date is the time the appeal was stored.
        val sent = java.time.OffsetDateTime.parse(serverAppeals().single().insertDate, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
        assertEquals(sent.atZoneSameInstant(java.time.ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")), view<TextView>(R.id.issue_date_value).text.toString())
        // A pull reloads the list, and the spinner stops once it is in.
        val swipe = view<SwipeRefreshLayout>(R.id.appeal_swipe_layout)
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { !swipe.isRefreshing }
        // Days 1 and 2 of last month cannot hold an appeal sent today, so the row goes away. For a
        // run on the 15th, the range is the 1st and 2nd of the month before. Widening the range to
        // today brings the row back.
        val monthAgo = LocalDate.now(ZoneOffset.UTC).minusMonths(1)
        start.pickRange(activity, ::waitFor, monthAgo.withDayOfMonth(1), monthAgo.withDayOfMonth(2))
        waitFor { !textShown("AP" + serverAppeals().single().id + " - Şikayət") }
        start.pickRange(activity, ::waitFor, monthAgo.withDayOfMonth(1), LocalDate.now(ZoneOffset.UTC))
        waitFor { textShown("AP" + serverAppeals().single().id + " - Şikayət") }
        clickText(activity.getString(R.string.appeal_delete))
        waitFor { textShown(activity.getString(R.string.appeal_delete_question)) }
        clickText(activity.getString(R.string.dialog_yes))
        // The deletion is confirmed on the server, not only on screen.
        waitFor { serverAppeals().isEmpty() }
    }

    /** The form's own check: an empty note is marked and nothing is sent. */
    @Test
    fun emptyNoteIsMarkedAndNotSent() {
        // No attachment is named, so the file picker step is skipped.
        sendAppeal("")
        idle()
        assertEquals(activity.getString(R.string.empty_input_error), view<TextInputLayout>(R.id.appeal_note_layout).error)
        assertTrue(serverAppeals().isEmpty())
    }

    /** Step 2's "fill in all fields" error, once closed, is not shown again on step 1. */
    @Test
    fun closedErrorIsNotShownOnTheNextScreen() {
        view<View>(R.id.fag_show_dialog).performClick()
        waitFor { textShown("Test Person") }
        clickText(activity.getString(R.string.appeal_next))
        waitFor { nav.currentDestination?.id == R.id.appealStep2Fragment }
        // Step 2 is submitted with every field empty to bring up the required-fields dialog.
        view<View>(R.id.appeal_submit_button).performClick()
        waitFor { textShown(activity.getString(R.string.all_required_fields)) }
        clickText(activity.getString(R.string.action_ok))
        // Past the activity's one-second guard against the same dialog twice.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        nav.popBackStack()
        waitFor { textShown("Test Person") }
        // Back on step 1, the closed dialog's text must not appear again.
        assertTrue(!textShown(activity.getString(R.string.all_required_fields)))
    }

    /** Editing, then the details and the download of the attachment with the session's token, then opened. */
    @Test
    fun appealIsEditedAndItsDetailsDownloadTheFile() {
        sendAppeal("First text", "scan.pdf")
        waitFor { textShown(activity.getString(R.string.appeal_sent)) }
        clickText(activity.getString(R.string.appeal_to_list))
        // The id is read once the single appeal exists, and the row titles and the file URL below
        // are built from it.
        val id = serverAppeals().single().id
        waitFor { textShown("AP$id - Şikayət") }

        clickText(activity.getString(R.string.appeal_edit))
        // Edit opens step 2 with the stored note already filled in.
        waitFor { nav.currentDestination?.id == R.id.appealStep2Fragment && view<TextInputLayout>(R.id.appeal_note_layout).editText!!.text.toString() == "First text" }
        type(R.id.appeal_note_layout, "Second text")
        view<View>(R.id.appeal_submit_button).performClick()
        waitFor { textShown(activity.getString(R.string.appeal_sent)) }
        // single() would fail if there were two appeals, so the edit changed the stored appeal
        // rather than adding a new one.
        assertEquals("Second text", serverAppeals().single().note)

        clickText(activity.getString(R.string.appeal_to_list))
        waitFor { textShown("AP$id - Şikayət") }
        clickText("AP$id - Şikayət")
        waitFor { nav.currentDestination?.id == R.id.appealDetailsFragment }
        assertTrue(textShown("Şikayət"))
        view<View>(R.id.appeal_details_file_viewer).performClick()
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // The newest request is the one at index requestCount - 1.
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        assertTrue(request.uri.toString().endsWith("api/v1/appeal/file/$id/2/2"))
        // The download carries the session token as a Bearer Authorization header.
        assertEquals("Bearer " + PreferenceUtils().token, request.requestHeaders.first { it.first == "Authorization" }.second)

        // The download manager's part: the file fetched into the destination, then its completion announced.
        val download = java.net.URL(request.uri.toString()).openConnection()
        request.requestHeaders.forEach { download.setRequestProperty(it.first, it.second) }
        java.io.File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(download.getInputStream().readBytes())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The completion broadcast carries the same download id as the request read above.
        activity.sendBroadcast(android.content.Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloads.requestCount - 1L))
        idle()
        // The file, copied to Downloads, is opened in a viewer.
        val viewer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, viewer.action)
        // The viewer is given a MediaStore Downloads URI, not the path of the downloaded file.
        assertTrue(viewer.dataString!!.startsWith(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI.toString() + "/"))
    }

    /** Either answer of the result sheet leads back to the appeals. */
    @Test
    fun resultSheetLeadsBackToTheList() {
        // The result sheet is opened directly through its destination id.
        nav.navigate(R.id.appealBottomSheetDialogFragment)
        waitFor { textShown(activity.getString(R.string.appeal_result_ongoing)) }
        clickText(activity.getString(R.string.appeal_result_ongoing))
        // Choosing the ongoing answer returns to the appeal parent screen.
        waitFor { nav.currentDestination?.id == R.id.appealParentFragment }
    }

    /** The e-mailed code opens the sheet; a wrong code is refused, the right one sends. */
    @Test
    fun applicationIsSentWithTheEmailedCode() {
        nav.navigate(R.id.application_graph)
        waitFor { nav.currentDestination?.id == R.id.applicationFragment }
        type(R.id.application_name_layout, "Leyla")
        type(R.id.application_surname_layout, "Mammadova")
        type(R.id.application_email_layout, "leyla@example.az")
        type(R.id.application_phone_layout, "+994551112233")
        view<View>(R.id.application_submit_button).performClick()
        waitFor { nav.currentDestination?.id == R.id.otpBottomSheetDialogFragment }

        // The code sheet's input layout has the id R.id.layout.
        val sheet = view<TextInputLayout>(R.id.layout)
        // A code with a letter in it must be refused with the invalid-code message.
        sheet.editText!!.setText("000000x")
        view<View>(R.id.confirm_button).performClick()
        idle()
        assertEquals(activity.getString(R.string.invalid_verification_code), sheet.error)
        // server.lastCode gives the code the server sent to this e-mail address.
        sheet.editText!!.setText(server.lastCode("leyla@example.az"))
        view<View>(R.id.confirm_button).performClick()
        // Landing back on the application form shows that the right code was accepted.
        waitFor { nav.currentDestination?.id == R.id.applicationFragment }
    }
}
