package com.zensazo.smartcustoms.ui.fragments.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import api.ApiServices
import androidx.lifecycle.ViewModelProvider
import app.customs.RegistrationViewModel
import app.ui.common2.MaintenanceState
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/**
 * The account sheets (e-mail with its code, password), the notifications, the news
 * and the FAQ, each from its screen in MainActivity against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class AccountAndContentScreensTest : MainScreenDriver() {

    @Before
    fun noticeSeen() {
        MaintenanceState.hasNotifiedUserAboutMaintenance = true // no maintenance notice over the screens
    }

    /** A user of its own (these tests change its details). */
    private fun newUser(): String {
        val phone = "+99470" + (1000000..9999999).random()
        server.users[phone] = StandInServer.User(mutableMapOf("userId" to server.newId(), "phoneNumber" to phone, "password" to "Oldpass12",
            "passportNumber" to "C1111111", "email" to "old@mail.example", "status" to "active"))
        login(phone, "Oldpass12")
        return phone
    }

    /** Settings, then Account, then the row [title]. */
    private fun openAccountRow(title: Int) {
        launch(R.id.settingsFragment)
        clickText(string(R.string.settings_account))
        waitFor { nav.currentDestination?.id == R.id.accountFragment }
        clickText(string(title))
    }

    private fun type(layout: Int, text: String) = view<TextInputLayout>(layout).editText!!.setText(text)

    private fun dialogMessage() = activity.supportFragmentManager.findFragmentByTag("CUSTOMIZABLE_DIALOG_TAG")
        ?.let { (it as androidx.fragment.app.DialogFragment).dialog?.findViewById<TextView>(R.id.message)?.text?.toString() }

    /** A new e-mail address gets a code; a wrong code is refused, the right one changes the address. */
    @Test
    fun emailChangesWithTheCodeSentToIt() {
        val phone = newUser()
        openAccountRow(R.string.child_profile_screen_change_email_title)
        waitFor { view<TextInputLayout>(R.id.inputLayout).editText!!.text.toString() == "old@mail.example" }
        val address = "new.mail@example.com"
        type(R.id.inputLayout, address)
        view<View>(R.id.next_button).performClick()
        waitFor { nav.currentDestination?.id == R.id.otpProfileFragment }
        assertEquals(string(R.string.verification_please_enter_one_time_password_email), view<TextView>(R.id.header).text.toString())

        fun enter(code: String) {
            listOf(R.id.pin1, R.id.pin2, R.id.pin3, R.id.pin4).forEachIndexed { i, id -> type(id, code[i].toString()) }
            view<View>(R.id.confirm_button).performClick()
        }
        val first = server.lastCode(address)!!
        enter(if (first == "0000") "1111" else "0000")
        waitFor { dialogMessage() == "Confirmation code is wrong" }
        assertEquals("old@mail.example", server.users[phone]!!.data["email"])
        (activity.supportFragmentManager.findFragmentByTag("CUSTOMIZABLE_DIALOG_TAG") as androidx.fragment.app.DialogFragment).dismiss()
        // After the wait a new code is sent; it is the one confirmed (under the new request).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        view<View>(R.id.resend_button).performClick()
        val otp = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        waitFor { ViewModelProvider(otp)[RegistrationViewModel::class.java].changeCredentialGuid.value != null }
        val code = server.lastCode(address)!!
        enter(code)
        waitFor { dialogMessage() == string(R.string.profile_email_changed) }
        assertEquals(address, server.users[phone]!!.data["email"])
        waitFor { prefs.profileData?.email == address }
    }

    /** A wrong current password is refused with the server's message; the right one changes it. */
    @Test
    fun passwordChangesOnlyWithTheCurrentPassword() {
        val phone = newUser()
        openAccountRow(R.string.account_change_password)
        waitFor { nav.currentDestination?.id == R.id.changePasswordBottomSheetDialogFragment }
        type(R.id.current_password_layout, "Wrong1234")
        type(R.id.new_password_layout, "Newpass34")
        type(R.id.repeat_password_layout, "Newpass34")
        view<View>(R.id.submit_button).performClick()
        waitFor { dialogMessage() == "Current password is wrong" }
        assertEquals("Oldpass12", server.users[phone]!!.password)
        clickText(string(R.string.action_ok))

        type(R.id.current_password_layout, "Oldpass12")
        view<View>(R.id.submit_button).performClick()
        waitFor { dialogMessage() == string(R.string.success_new_password) && nav.currentDestination?.id == R.id.accountFragment }
        assertEquals("Newpass34", server.users[phone]!!.password)
    }

    /** The messages tab opens the user's notifications (the bell is the guests'); once shown they are marked read. */
    @Test
    fun messagesTabShowsTheNotificationsAndMarksThemRead() {
        login()
        launch()
        view<View>(R.id.msg_fragment).performClick()
        waitFor { nav.currentDestination?.id == R.id.msg_fragment && textShown("Your parcel GE1234567890 arrived at the customs warehouse.") }
        assertTrue(textShown("Your appeal has been registered."))
        waitFor { runBlocking { ApiServices.notificationServices.getNotificationCount() }.body()!!.data == 0 }
    }

    /** A user with no notifications is told so. */
    @Test
    fun messagesTabSaysWhenThereAreNoNotifications() {
        newUser()
        launch()
        view<View>(R.id.msg_fragment).performClick()
        waitFor { nav.currentDestination?.id == R.id.msg_fragment && textShown(string(R.string.unregistered_notifications_empty)) }
    }

    /** Without login, an empty filter lists nothing; a TIN lists its notifications. */
    @Test
    fun notificationsByTinWithoutLogin() {
        launch(R.id.unregisteredNotificationsFragment)
        nav.navigate(R.id.unregisteredNotificationFilterFragment)
        idle()
        view<View>(R.id.apply_button).performClick()
        waitFor { nav.currentDestination?.id == R.id.unregisteredNotificationsFragment && view<View>(R.id.empty_view).isShown }

        nav.navigate(R.id.unregisteredNotificationFilterFragment)
        idle()
        type(R.id.tin, "1234567891")
        view<View>(R.id.apply_button).performClick()
        waitFor { nav.currentDestination?.id == R.id.unregisteredNotificationsFragment && textShown("Declaration GB20261234 was released.") }
    }

    /** The news list opens a post, which shows its title, date (dd-MM-yyyy) and text. */
    @Test
    fun newsPostOpensFromTheList() {
        launch(R.id.mediaFragment)
        waitFor { textShown("Yeni gömrük xidməti") }
        clickText("Yeni gömrük xidməti")
        waitFor { nav.currentDestination?.id == R.id.articleFragment }
        assertEquals("10-12-2026", view<TextView>(R.id.date).text.toString())
        assertEquals("Mobil tətbiqdə yeni xidmət istifadəyə verildi.", view<TextView>(R.id.text).text.toString().trim())
    }

    /** In Russian the list comes in English, and a post opens in English too. */
    @Test
    fun newsPostOpensInTheLanguageOfTheList() {
        prefs.language = "ru"
        launch(R.id.mediaFragment)
        waitFor { textShown("New customs service") }
        clickText("New customs service")
        waitFor { nav.currentDestination?.id == R.id.articleFragment }
        assertEquals("A new service is available in the mobile app.", view<TextView>(R.id.text).text.toString().trim())
    }

    /** The FAQ lists its categories; a category lists its questions, which the search narrows; a tap shows the answer. */
    @Test
    fun faqCategoryQuestionsAndSearch() {
        launch(R.id.moreFragment)
        clickText(string(R.string.more_faq))
        waitFor { textShown("Declarations") && textShown("E-queue") }
        assertEquals(1, shownTexts().count { it == "Declarations" })
        clickText("Declarations")
        waitFor { nav.currentDestination?.id == R.id.faqQuestionsFragment && textShown("When must I declare a parcel?") }
        view<EditText>(R.id.edit_text).setText("LIMIT")
        waitFor { !textShown("When must I declare a parcel?") }
        clickText("What is the monthly limit?")
        assertTrue(textShown("Goods up to 300 USD a month are free of duty."))
    }
}
