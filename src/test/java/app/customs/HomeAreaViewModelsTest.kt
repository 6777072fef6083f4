package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import app.api.SmartCustomsRepository
import app.network.ApiSuccess
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.VerificationData
import com.zensazo.smartcustoms.data.faq.FaqQuestion
import com.zensazo.smartcustoms.data.media.ArticleData
import com.zensazo.smartcustoms.data.notification.NotificationData
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer
import start.awaitOnMain

/**
 * The view models of the home area (notifications by TIN, FAQ, profile credentials, password)
 * against the stand-in server, as their screens drive them.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAreaViewModelsTest {
    private val server = StandInServer.start().useAsAppServers()
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceUtils()

    @Before
    fun preferences() {
        PreferencesManager.preferences = app.getSharedPreferences("mainSharedPreferences", 0)
    }

    private fun <T> LiveData<T>.seen(): MutableList<T> = ArrayList<T>().also { list -> observeForever { list.add(it) } }

    private fun login() {
        val tokens = (runBlocking { SmartCustomsRepository().foreignLogin(ForeignLoginBodyData("+994501234567", "Secret123!")) } as ApiSuccess<*>).data as LoginData
        preferences.token = tokens.token
        preferences.refreshToken = tokens.refreshToken
        preferences.isLoggedIn = true
        preferences.profileData = (runBlocking { SmartCustomsRepository().getSession() } as ApiSuccess<*>).data as ProfileData
    }

    @Test
    fun notificationsByTinAreGroupedByObjectThenType() {
        val viewModel = NotificationFilterViewModel(app)
        viewModel.tinNumber.value = "1234567891"
        var finished = false
        viewModel.requestNotificationData(isRefreshRequest = false) { finished = true }
        awaitOnMain { finished }
        val group = viewModel.notificationList.value["GB20261234"]!!["declaration"]!!
        assertEquals("Declaration GB20261234 was released.", (group.single() as NotificationData).infoText)
    }

    @Test
    fun anEmptyFilterIsRefusedAndTheListStaysEmpty() {
        val viewModel = NotificationFilterViewModel(app)
        val errors = viewModel.error.seen()
        var finished = false
        viewModel.requestNotificationData(isRefreshRequest = false) { finished = true }
        awaitOnMain { finished }
        assertTrue(viewModel.notificationList.value.isEmpty())
        assertEquals("Enter a TIN or a registration number", errors.last().second)
    }

    @Test
    fun faqQuestionsOfACategoryAndTheirSearch() {
        val viewModel = CategoriesQuestionsViewModel(app)
        viewModel.getQuestions(1)
        awaitOnMain { viewModel.questions.value != null }
        assertEquals(2, (viewModel.questions.value as List<*>).size)
        val found = viewModel.questionsSearchedEvent.seen()
        viewModel.onQuestionSearchInputted("LIMIT")
        awaitOnMain { found.isNotEmpty() }
        assertEquals(listOf("What is the monthly limit?"), (found.last() as List<*>).map { (it as FaqQuestion).question })
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersMessage() {
        login()
        val viewModel = RegistrationViewModel(app)
        val errors = viewModel.error.seen()
        viewModel.changePassword("not-it", "NewSecret123!")
        awaitOnMain { errors.isNotEmpty() }
        assertEquals("Current password is wrong", errors.last().second)
    }

    @Test
    fun theCodeSentToANewEmailChangesTheStoredEmail() {
        login()
        val viewModel = RegistrationViewModel(app)
        val address = "new.mail@example.com"
        viewModel.sendVerificationCode("email", address)
        awaitOnMain { viewModel.changeCredentialGuid.value != null }
        val guid = viewModel.changeCredentialGuid.value as String

        // A wrong code is refused and nothing changes.
        val errors = viewModel.error.seen()
        viewModel.verifyOtpCode(VerificationData("email", address), "0000".takeIf { it != server.lastCode(address) } ?: "9999", guid)
        awaitOnMain { errors.isNotEmpty() }

        viewModel.verifyOtpCode(VerificationData("email", address), server.lastCode(address)!!, guid)
        awaitOnMain { viewModel.changeCredentialSuccessData.value != null }
        assertEquals(address, preferences.profileData?.email)
    }

    @Test
    fun markingReadClearsTheUnreadCount() {
        login()
        val viewModel = NotificationViewModel(app)
        val counts = viewModel.notificationCount.seen()
        viewModel.getNotificationCount()
        awaitOnMain { counts.size > 1 }
        assertTrue(counts.last() > 0)
        viewModel.markNotificationsAsRead()
        awaitOnMain { counts.last() == 0 && counts.size > 2 }
    }

    @Test
    fun newsListAndOnePost() {
        val viewModel = ArticlesViewModel(app)
        viewModel.loadArticles("az")
        awaitOnMain { viewModel.articlesData.value != null }
        // PostLoadLambda fills the list with the parsed ArticleData rows.
        val first = (viewModel.articlesData.value as List<*>).first() as ArticleData
        val details = viewModel.articleDetailsData.seen()
        viewModel.loadArticleDetails(first.id.toString().removeSuffix(".0"), "az")
        awaitOnMain { details.any { it != null } }
        assertNotNull(details.first { it != null }!!.post)
    }
}
