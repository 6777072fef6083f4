package com.zensazo.smartcustoms.ui.fragments.home

import android.net.Uri
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import app.navigation.directions.ServiceInfoAction
import app.ui.common2.AppFlags
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * The More menu and what it leads to: profile, settings, theme, language,
 * app info, contact hub, service information, communication tools and the
 * vaccine certificate page, through MainActivity against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MoreScreensTest : MainScreenDriver() {
    private fun input(id: Int) = view<TextInputLayout>(id).editText!!

    /** The foreign user's menu names him and opens its pages (profile and payment types too). */
    @Test
    fun moreMenuOpensItsPages() {
        login()
        launch(R.id.moreFragment)
        assertEquals("John Smith", view<TextView>(R.id.name_text).text.toString())

        clickText(string(R.string.more_about))
        assertEquals(R.id.appInfoFragment, nav.currentDestination?.id)
        assertEquals("Version 3.0.5", view<TextView>(R.id.version_text).text.toString())
        view<View>(R.id.back_button).performClick()
        idle()

        clickText(string(R.string.more_contacts))
        assertTrue(textShown(string(R.string.communication_tools_title)))
        nav.popBackStack()
        idle()
        clickText(string(R.string.more_certificates))
        assertTrue(textShown(string(R.string.vaccine_certificate_text)))

        // The profile card and the payment types item of a foreign account.
        nav.popBackStack()
        idle()
        clickText("John Smith")
        assertEquals(R.id.profileFragment, nav.currentDestination?.id)
        nav.popBackStack()
        idle()
        clickText(string(R.string.more_payment_types))
        assertEquals(R.id.fenreTraFragment, nav.currentDestination?.id)
    }

    /** Logged out: a guest card, and no contacts or certificates. */
    @Test
    fun guestSeesTheShortMenu() {
        launch(R.id.moreFragment)
        assertTrue(textShown(string(R.string.more_guest_title)))
        assertFalse(textShown(string(R.string.more_contacts)))
        assertFalse(textShown(string(R.string.more_certificates)))
        clickText(string(R.string.more_settings))
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
        assertFalse(textShown(string(R.string.settings_account)))
    }

    /** An empty name is refused; a new name, a country from the picker and a photo reach the stand-in. */
    @Test
    fun profileEditsAndPhotoAreSaved() {
        login("+994557654321", "Blocked123!")
        val user = server.users["+994557654321"]!!.data
        val before = HashMap(user)
        try {
            launch(R.id.profileFragment)
            assertEquals("Anna", input(R.id.text_input_layout_name).text.toString())
            assertEquals("R7654321", input(R.id.text_input_layout_document_number).text.toString())

            input(R.id.text_input_layout_name).setText("")
            view<View>(R.id.button_save).performClick()
            waitFor { textShown(string(R.string.common_unknown_error)) }
            assertEquals("Anna", user["name"])

            waitFor { runCatching { input(R.id.text_input_layout_citizenship).performClick(); idle() }; nav.currentDestination?.id == R.id.pickerFragment }
            waitFor { shownTexts().any { it.endsWith("Gürcüstan") } }
            clickText(shownTexts().first { it.endsWith("Gürcüstan") })
            waitFor { nav.currentDestination?.id == R.id.profileFragment && input(R.id.text_input_layout_citizenship).text.toString() == "Gürcüstan" }
            input(R.id.text_input_layout_name).setText("Anya")
            view<View>(R.id.button_save).performClick()
            waitFor { user["name"] == "Anya" }
            assertEquals("268", user["citizenship"])

            val photo = Uri.parse("content://media/external/images/1")
            shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(ByteArrayOutputStream().also {
                ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()))
            view<View>(R.id.image_view_camera).performClick()
            val pick = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(photo))
            // Stored by the stand-in, then read back into the profile the screen shows.
            waitFor { user["image"] != null && prefs.profileData?.image == user["image"] }
        } finally {
            user.clear()
            user.putAll(before)
        }
    }

    /** The settings show the stored choices; the dark theme is stored and applied. */
    @Test
    fun settingsShowChoicesAndTheDarkThemeIsApplied() {
        login()
        launch(R.id.settingsFragment)
        assertTrue(textShown(string(R.string.auto)))
        assertTrue(textShown(string(R.string.azerbaijan)))
        assertTrue(textShown(string(R.string.settings_account)))

        clickText(string(R.string.settings_night_mode))
        waitFor { textShown(string(R.string.dark_mode_title)) }
        val mode = AppCompatDelegate.getDefaultNightMode()
        try {
            view<NumberPicker>(R.id.picker).value = 1
            view<View>(R.id.save_button).performClick()
            idle()
            assertEquals("night", prefs.nightMode)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            AppCompatDelegate.setDefaultNightMode(mode)
        }
    }

    /** English chosen in the settings is stored; the screen comes back in it without the lock screen. */
    @Test
    fun englishChosenInTheSettingsIsStored() {
        login()
        prefs.pin = "1234"
        prefs.isPinConfigured = true
        prefs.isPinEnabled = true
        launch(R.id.settingsFragment)
        startedIntent()
        AppFlags.mustShowSecurityActivity = true // as after the app was away
        prefs.appPausedMillis = "0"
        clickText(string(R.string.settings_language))
        waitFor { textShown(string(R.string.english_language)) || nav.currentDestination?.id == R.id.languageFragment }
        view<NumberPicker>(R.id.picker).value = 1
        view<View>(R.id.button1).performClick()
        waitFor { !AppFlags.mustShowSecurityActivity }
        idle()
        assertEquals("en", prefs.language)
        assertEquals(null, startedIntent()) // no lock screen over the recreated screen
    }

    /** The contact hub opens the chat messenger or the FAQ categories. */
    @Test
    fun contactHubOpensChatAndFaq() {
        login()
        launch(R.id.dgkFragment)
        val flags = AppFlags.getMustShowSecurityActivity() to AppFlags.getCancelSecurityTimer()
        try {
            // The app lock is held off while the chat SDK's messenger is in front.
            AppFlags.setMustShowSecurityActivity(true)
            AppFlags.setCancelSecurityTimer(false)
            clickText(string(R.string.dgk_chat))
            assertFalse(AppFlags.getMustShowSecurityActivity())
            assertTrue(AppFlags.getCancelSecurityTimer())
        } finally {
            AppFlags.setMustShowSecurityActivity(flags.first)
            AppFlags.setCancelSecurityTimer(flags.second)
        }
        clickText(string(R.string.dgk_faq))
        assertEquals(R.id.faqCategoriesFragment, nav.currentDestination?.id)
    }

    /** The information page shows its text; with a PDF address its button opens the viewer. */
    @Test
    fun serviceInfoShowsTextAndOpensThePdf() {
        launch()
        nav.navigate(ServiceInfoAction("Registration", "How to register", null))
        idle()
        assertTrue(textShown("How to register"))
        assertFalse(textShown(string(R.string.service_info_open_pdf)))

        nav.navigate(R.id.action_global_serviceInfoFragment, bundleOf("infoTitle" to "Guide", "infoBody" to "Read the guide",
            "videoID" to null, "pdfUrl" to server.url + "docs/guide.pdf"))
        idle()
        clickText(string(R.string.service_info_open_pdf))
        assertEquals(R.id.pdfViewerFragment, nav.currentDestination?.id)
        assertEquals(server.url + "docs/guide.pdf", nav.currentBackStackEntry!!.arguments!!.getString("pdfUrl"))

        // the stand-in has no such document; the viewer's error dialog, and its button closes the screen.
        waitFor { textShown(string(R.string.error)) }
        clickText(string(R.string.action_ok))
        assertTrue(activity.isFinishing)
    }
}
