package com.zensazo.smartcustoms.ui.fragments.e_queue

import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Screens
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The electronic queue through MainActivity, logged in as the stand-in's foreign
 * user: the first-use agreement, booking a slot in two steps, the bank page, the booking's details.
 */
@RunWith(RobolectricTestRunner::class)
class EQueueScreensTest {
    private lateinit var s: Screens

    @Before
    fun openQueues() {
        s = Screens()
        s.nav.navigate(R.id.Queues_Graph)
        // the agreement comes first; accepting it leaves the bookings list.
        s.waitFor { s.textShown(s.activity.getString(R.string.e_queue_agreement_title)) }
        s.clickText(s.activity.getString(R.string.eq_agreement_accept))
        s.waitFor { s.nav.currentDestination?.id == R.id.eQueueFragment }
        s.view<View>(R.id.addButton).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.newQueueFragment0 }
    }

    private fun country(code: String, name: String) = DictionaryData(code = code, oldCode = code, nameAz = name, nameEn = name, nameRu = name)

    /** Step 1 as a traveller fills it: document, name, citizenship, crossing point, day, time, phone. */
    private fun fillStep1(day: String) {
        s.type(R.id.documentNumberLayout, "AA1234567")
        s.type(R.id.fullNameLayout, "Rashad Aliyev")
        s.pick("KEY_CITIZENSHIP", country("031", "Azərbaycan"))
        s.waitFor { s.nav.currentBackStackEntry?.savedStateHandle?.contains("KEY_CITIZENSHIP") == true && s.textShown("Azərbaycan") }
        s.pick("KEY_CROSSING_POINT", country("20000", "Qırmızı Körpü"))
        s.type(R.id.orderDayLayout, day)
        s.type(R.id.timeFromLayout, "10:00")
        s.type(R.id.phoneLayout, "501234567")
    }

    /** A booking made in two steps goes to the bank page, shows in the list, is paid from its details and edited. */
    @Test
    fun bookingIsMadePaidAndListed() {
        val day = SimpleDateFormat("MM/dd/yyyy", Locale.ROOT).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }.time)
        fillStep1(day)
        s.waitFor { s.view<View>(R.id.firstButton).let { (it as android.widget.TextView).text.contains(s.activity.getString(R.string.regular_queue)) } }
        s.view<View>(R.id.firstButton).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.eQueueSecondStepFragment }

        s.pick("KEY_VEHICLE_TYPE", country("1", "Minik"))
        s.type(R.id.plateNoLayout, "10AB123")
        s.type(R.id.autoModelLayout, "Toyota Camry")
        s.type(R.id.shassiLayout, "JT2BF22K1W0123456")
        s.type(R.id.issueYearLayout, "2018")
        s.pick("KEY_BELONGING_COUNTRY", country("031", "Azərbaycan"))
        s.view<View>(R.id.submitButton).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.eQueuePaymentFragment }

        // the bank's page is opened; it answers unpaid until the test pays.
        val web = s.view<WebView>(R.id.webView)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(s.server.url + "bank/pay?transaction="))
        s.server.markPaid(url.substringAfter("transaction="))
        shadowOf(web).webViewClient.onPageFinished(web, url + "&result=approve")
        s.waitFor { s.textShown(s.activity.getString(R.string.transaction_completed)) }
        s.clickText(s.activity.getString(R.string.action_ok))
        // The bank page closes onto the form; the traveller goes back to the bookings.
        s.waitFor { s.nav.currentDestination?.id == R.id.eQueueSecondStepFragment }
        s.nav.popBackStack(R.id.eQueueFragment, false)

        // The booking is listed; its details show what was booked.
        s.waitFor { s.textShown("10:00") }
        s.view<View>(R.id.button).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.eQueueDetailsFragment }
        assertTrue(s.texts().toString(), s.textShown("Rashad Aliyev"))
        assertTrue(s.texts().toString(), s.texts().any { it.contains("10AB123") })

        // The pay button opens the booking's bank page; a declined payment is told, a cancelled one goes back to the list.
        s.view<View>(R.id.buttonPay).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.eQueuePaymentFragment }
        val payWeb = s.view<WebView>(R.id.webView)
        assertTrue(shadowOf(payWeb).lastLoadedUrl.startsWith(s.server.url + "bank/pay?transaction="))
        shadowOf(payWeb).webViewClient.onPageFinished(payWeb, shadowOf(payWeb).lastLoadedUrl + "&result=decline")
        s.waitFor { s.textShown("Decline") }
        s.clickText(s.activity.getString(R.string.action_ok))
        shadowOf(payWeb).webViewClient.onPageFinished(payWeb, shadowOf(payWeb).lastLoadedUrl + "&result=cancel")
        s.waitFor { s.nav.currentDestination?.id == R.id.eQueueFragment && s.textShown("10:00") }
        s.view<View>(R.id.button).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.eQueueDetailsFragment }

        // Editing opens step 1 with the booking's phone split into its code and number.
        s.view<View>(R.id.buttonEdit).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.newQueueFragment0 }
        s.waitFor { s.view<TextInputLayout>(R.id.phoneLayout).editText!!.text.toString() == "501234567" }
        s.waitFor { s.view<Spinner>(R.id.phoneCodeSpinner).selectedItem?.toString()?.trim('+') == "994" }

        // For an edit: the changed booking is saved in place and goes on to its payment.
        s.waitFor { (s.view<View>(R.id.firstButton) as android.widget.TextView).text.contains(s.activity.getString(R.string.regular_queue)) }
        s.view<View>(R.id.firstButton).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.eQueueSecondStepFragment && s.view<TextInputLayout>(R.id.plateNoLayout).editText!!.text.toString() == "10AB123" }
        s.type(R.id.autoModelLayout, "Toyota Corolla")
        s.view<View>(R.id.submitButton).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.eQueuePaymentFragment }
        s.nav.popBackStack(R.id.eQueueFragment, false)
        s.waitFor { s.textShown("10:00") }
        assertEquals(1, s.view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        s.view<View>(R.id.button).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.eQueueDetailsFragment && s.texts().any { it.contains("Toyota Corolla") } }
    }

    /** The form's own check: booking with nothing filled in is refused with a warning. */
    @Test
    fun emptyStep1IsRefused() {
        s.view<View>(R.id.firstButton).performClick()
        s.waitFor { s.textShown(s.activity.getString(R.string.fill_all_fields)) }
        assertEquals(R.id.newQueueFragment0, s.nav.currentDestination?.id)
    }
}
