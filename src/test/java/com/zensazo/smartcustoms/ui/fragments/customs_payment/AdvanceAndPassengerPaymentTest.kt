package com.zensazo.smartcustoms.ui.fragments.customs_payment

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.customs.BribeNorViewModel
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.Screens
import java.net.URL

/**
 * An advance payment for the seed company (items chosen with their amounts, then paid at the
 * bank), and a passenger declaration's duty paid after the SMS code to its phone.
 */
@RunWith(RobolectricTestRunner::class)
class AdvanceAndPassengerPaymentTest {
    private lateinit var s: Screens

    private fun typeDigits(digits: String) {
        listOf(R.id.firstCell, R.id.secondCell, R.id.thirdCell, R.id.fourthCell, R.id.fifthCell, R.id.sixthCell)
            .zip(digits.toList()).forEach { (id, digit) -> s.view<EditText>(id).setText(digit.toString()) }
        s.idle()
    }

    /** The bank page the app opened is paid by the test, then the app reads the result page. */
    private fun payAtTheBank(): String {
        val web = s.view<WebView>(R.id.webView)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(s.server.url + "bank/pay?transaction="))
        s.server.markPaid(url.substringAfter("transaction="))
        shadowOf(web).webViewClient.onPageFinished(web, "https://e.customs.gov.az/for-xif/customs-payments/result?status=ok")
        return url
    }

    @Test
    fun advanceItemsArePricedAndPaid() {
        s = Screens(asanPin = "5ABC123", voen = "1234567891")
        s.nav.navigate(R.id.customs_payment_graph)
        s.waitFor { s.textShown("GB20261234") }
        s.pick("KEY_CHOSEN_ITEM", DictionaryData(shortName = "ADVANCE"))
        s.type(R.id.documentNumberLayout, "1234567891")
        s.view<View>(R.id.buttonSubmit).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.fenreTraAdvanceFragment && s.textShown("Caspian Trade LLC") }
        assertTrue(s.textShown("State Customs Committee"))

        // The form's own check: a chosen item without an amount keeps the button off.
        s.clickText("20 - Customs duty")
        val confirm = s.view<View>(R.id.advanceConfirmButton)
        assertFalse(confirm.isEnabled)
        s.view<TextInputLayout>(R.id.amountInputLayout).editText!!.setText("150")
        s.idle()
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.customs_paymentDetailsFragment && s.texts().any { it.endsWith("Advance payment") } }
        typeDigits("416973")
        s.view<View>(R.id.continuePayment).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.fenreTraWebViewFragment }
        val url = payAtTheBank()
        s.waitFor { s.textShown("Payment completed") }
        // The stand-in's bank page shows what it stored for the transaction.
        assertTrue(URL(url).readText().let { "150.0 AZN" in it && "Status: paid" in it })
    }

    @Test
    fun passengerDutyIsPaidAfterTheSmsCode() {
        s = Screens()
        val sent = BribeNorViewModel(s.activity.application)
        // The phone code as step 2's picker sets it.
        sent.person.apply { citizenship = "031"; passportNo = "AA1234567"; name = "Rashad"; surname = "Aliyev"; phonePrefix = "+994"; phoneNumber = "501234567" }
        sent.goodsList.add(GoodsBodyData(mainGroup = "1", subGroup = "11", goodsDescription = "Laptop", invoicePrice = "3000", quantity = "1"))
        sent.submitDeclaration()
        s.waitFor { sent.newDeclaration.value != null }
        val registerNo = sent.newDeclaration.value!!.registerNo!!

        // The unpaid declaration's payment button in my declarations, then the code sent to its phone.
        s.nav.navigate(R.id.passenger_declaration_graph, bundleOf("isLoggedIn" to true))
        s.waitFor { s.nav.currentDestination?.id == R.id.selteRoFragment && s.textShown(registerNo) }
        s.view<View>(R.id.paymentButton).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.bribeNorOtpFragment && s.server.lastCode("994501234567") != null }
        val code = s.server.lastCode("994501234567")!!
        val graph = ViewModelProvider(s.nav.getBackStackEntry(R.id.passenger_declaration_graph))[BribeNorViewModel::class.java]
        val pins = listOf(R.id.pin_layout_1, R.id.pin_layout_2, R.id.pin_layout_3, R.id.pin_layout_4)
        // The form's own check: a wrong code is refused by the server and nothing is loaded.
        pins.zip(code.map { ((it - '0' + 1) % 10).toString() }).forEach { (id, digit) -> s.type(id, digit) }
        s.view<View>(R.id.button_confirm).performClick()
        s.waitFor { s.texts().any { "wrong" in it } }
        assertEquals(null, graph.paymentDeclarationDetailsEvent.value)
        pins.zip(code.map { it.toString() }).forEach { (id, digit) -> s.type(id, digit) }
        s.view<View>(R.id.button_confirm).performClick()

        // Its duty list and number on the payment screen, paid with the card digits.
        s.waitFor { s.nav.currentDestination?.id == R.id.bribeNorPaymentFragment && s.texts().any { "Customs duty" in it } }
        assertTrue(s.texts().any { registerNo in it })
        typeDigits("416973")
        s.view<View>(R.id.continuePayment).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.bribeNorPaymentWebViewFragment }
        val url = payAtTheBank()
        s.waitFor { s.nav.currentDestination?.id == R.id.bribeNorPaymentFragment }
        assertEquals("Payment completed", ShadowToast.getTextOfLatestToast())
        assertTrue(URL(url).readText().let { "255.0 AZN" in it && "Status: paid" in it })
    }
}
