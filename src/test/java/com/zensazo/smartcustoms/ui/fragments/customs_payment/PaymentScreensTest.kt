package com.zensazo.smartcustoms.ui.fragments.customs_payment

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.Screens
import app.api.CustomsServiceGateway
import app.network.ApiSuccess
import com.zensazo.smartcustoms.data.declaration.AddDeclarationBodyData
import com.zensazo.smartcustoms.data.declaration.GoodsListData
import com.zensazo.smartcustoms.data.declaration.SenderData
import kotlinx.coroutines.runBlocking

/**
 * Customs payments through MainActivity, logged in by ASAN for the seed company:
 * its debts, the search by payment type and document number, the card digits, the bank page and
 * the status after it.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {
    private lateinit var s: Screens

    /** The company's debts, as its ASAN login shows them. */
    private fun openDebts() {
        s = Screens(asanPin = "5ABC123", voen = "1234567891")
        s.nav.navigate(R.id.customs_payment_graph)
        s.waitFor { s.textShown("GB20261234") }
    }

    private fun typeDigits(digits: String) {
        listOf(R.id.firstCell, R.id.secondCell, R.id.thirdCell, R.id.fourthCell, R.id.fifthCell, R.id.sixthCell)
            .zip(digits.toList()).forEach { (id, digit) -> s.view<EditText>(id).setText(digit.toString()) }
        s.idle()
    }

    /** The fine found by its number, up to the payment details with the six card digits typed. */
    private fun findFineAndTypeDigits(digits: String) {
        openDebts()
        // The document field asks a vehicle's VIN code, the other types' document number.
        fun hint() = s.view<TextInputLayout>(R.id.documentNumberLayout).hint.toString()
        s.pick("KEY_CHOSEN_ITEM", DictionaryData(shortName = "VEHICLE"))
        s.waitFor { hint() == s.activity.getString(R.string.vin_kod) }
        s.pick("KEY_CHOSEN_ITEM", DictionaryData(shortName = "PENALTY"))
        s.waitFor { hint() == s.activity.getString(R.string.document_label) }
        assertEquals("Administrative fine", s.view<TextInputLayout>(R.id.fenreTraLayout).editText!!.text.toString())
        s.type(R.id.documentNumberLayout, "FN-77")
        s.view<View>(R.id.buttonSubmit).performClick()
        s.waitFor { s.textShown("FN-77") && s.textShown(s.activity.getString(R.string.fenretra_pay)) }
        s.clickText(s.activity.getString(R.string.fenretra_pay))
        s.waitFor { s.nav.currentDestination?.id == R.id.customs_paymentDetailsFragment }
        s.waitFor { s.texts().any { it.endsWith("Administrative fine") } }
        typeDigits(digits)
    }

    @Test
    fun fineIsFoundPaidAtTheBankAndReported() {
        findFineAndTypeDigits("416973")
        s.view<View>(R.id.continuePayment).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.fenreTraWebViewFragment }

        val web = s.view<WebView>(R.id.webView)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(s.server.url + "bank/pay?transaction="))
        s.server.markPaid(url.substringAfter("transaction="))
        shadowOf(web).webViewClient.onPageFinished(web, "https://e.customs.gov.az/for-xif/customs-payments/result?status=ok")
        s.waitFor { s.textShown("Payment completed") }
        assertEquals(R.id.fenreTraFragment, s.nav.currentDestination?.id)
    }

    /** The form's own check: five digits of six do not start a payment. */
    @Test
    fun missingCardDigitIsRefused() {
        findFineAndTypeDigits("41697")
        s.view<View>(R.id.continuePayment).performClick()
        s.idle()
        assertEquals(s.activity.getString(R.string.passenger_fill_required_fields), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.customs_paymentDetailsFragment, s.nav.currentDestination?.id)
    }

    /** An e-commerce declaration over the limit is paid from its row in the declarations. */
    @Test
    fun declarationDutyIsPaidFromTheList() {
        s = Screens()
        val body = AddDeclarationBodyData(sender = SenderData(trackingId = "GE5550001110", carrierCompany = 1))
        body.goodsList.add(GoodsListData(goodsId = 11, invoicePrice = 900.0, currencyType = "840", quantity = 1.0, quantityUnit = "796"))
        val number = (runBlocking { CustomsServiceGateway(2).addDeclaration(body) } as ApiSuccess<*>).data as String
        s.nav.navigate(R.id.declaration_nav_graph)
        s.waitFor { s.texts().any { number in it } }
        s.view<View>(R.id.paymentButton).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.declarationPaymentFragment }
        // The form's own check: a missing digit is refused.
        typeDigits("41697")
        s.view<View>(R.id.continuePayment).performClick()
        assertEquals(s.activity.getString(R.string.pin_code_digits_should_be_filled), ShadowToast.getTextOfLatestToast())
        typeDigits("416973")
        s.view<View>(R.id.continuePayment).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.declarationPaymentWebViewFragment }

        val web = s.view<WebView>(R.id.webView)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(s.server.url + "bank/pay?transaction="))
        s.server.markPaid(url.substringAfter("transaction="))
        shadowOf(web).webViewClient.onPageFinished(web, "https://e.customs.gov.az/for-xif/customs-payments/result?status=ok")
        s.waitFor { s.nav.currentDestination?.id == R.id.declarationPaymentFragment }
    }
}
