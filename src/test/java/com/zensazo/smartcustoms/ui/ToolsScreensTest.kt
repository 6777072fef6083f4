package com.zensazo.smartcustoms.ui

import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import api.ApiServices
import app.customs.CyneRioViewModel
import app.ui.common2.AppFlags
import app.ui.common2.MaintenanceState
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.gooen_code.GooenCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import start.Screens
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * The tools reached from home in MainActivity after login, against the stand-in server: the duty
 * calculator, the IMEI check, the Gooen code steps, the Gooen code screen as the
 * status check opens it, the smart bot and the electronic personal account and its PDF export.
 */
@RunWith(RobolectricTestRunner::class)
class ToolsScreensTest {
    private lateinit var s: Screens

    /** MainActivity on home after login (the stand-in's foreign user, or an ASAN person), no maintenance notice over it. */
    private fun open(asanPin: String? = null, voen: String? = null) {
        MaintenanceState.hasNotifiedUserAboutMaintenance = true
        s = Screens(asanPin, voen)
        s.waitFor { s.nav.currentDestination?.id == R.id.main_fragment }
    }

    private fun string(id: Int, vararg args: Any) = s.activity.getString(id, *args)

    private fun at(destination: Int) = s.waitFor { s.nav.currentDestination?.id == destination }

    /**
     * Taps a form field that opens a picker (again until its list has loaded, or once where each tap asks
     * the server and its answer opens the picker: [tapOnce]) and picks the row showing [row].
     */
    private fun pickVia(field: Int, row: String, tapOnce: Boolean = false) {
        if (tapOnce) s.view<TextInputLayout>(field).editText!!.performClick()
        s.waitFor { if (!tapOnce) runCatching { s.view<TextInputLayout>(field).editText!!.performClick(); s.idle() }; s.nav.currentDestination?.id == R.id.pickerFragment }
        s.waitFor { s.texts().any { it.endsWith(row) } }
        s.clickText(s.texts().first { it.endsWith(row) })
    }

    /** The car typed and picked into the form, then the duties the stand-in computed for it (from the engine type's code). */
    @Test
    fun calculatorShowsTheDutiesOfTheTypedCar() {
        open()
        s.waitFor { s.textShown(string(R.string.service_calculator)) }
        s.clickText(string(R.string.service_calculator))
        at(R.id.calculatorFragment)
        // The form's own check: nothing is sent while a field is empty.
        s.view<View>(R.id.calc_calculate).performClick()
        s.waitFor { s.textShown(string(R.string.error_fill)) }
        s.clickText(string(R.string.action_ok))

        pickVia(R.id.calc_auto_type, "Minik avtomobili")
        at(R.id.calculatorFragment)
        // An electric engine has no volume: 0, locked; another type unlocks it.
        pickVia(R.id.calc_engine_type, "Elektrik")
        at(R.id.calculatorFragment)
        fun volume() = s.view<TextInputLayout>(R.id.calc_engine).editText!!
        assertEquals("0", volume().text.toString())
        assertFalse(volume().isEnabled)
        pickVia(R.id.calc_engine_type, "Benzin")
        at(R.id.calculatorFragment)
        assertTrue(volume().isEnabled)
        s.type(R.id.calc_engine, "1800")
        // A price that is no number is cleared.
        s.type(R.id.calc_price, "20.000.5")
        assertEquals("", s.view<TextInputLayout>(R.id.calc_price).editText!!.text.toString())
        s.type(R.id.calc_price, "20000")
        s.type(R.id.calc_issue_date, "${LocalDate.now().year - 3}-01-15")
        s.view<View>(R.id.calc_radio_non_free).performClick()
        s.view<View>(R.id.calc_calculate).performClick()
        at(R.id.calculationResultDialogFragment)
        // The stand-in's tariff up to 2000 cm3 and 7 years: import duty 1800 x 0.7 = 1260, no excise,
        // VAT 18% of 21260 = 3826.8, fee 60: 5146.8 in all.
        s.waitFor { s.textShown("Import duty") && s.textShown("VAT") }
        assertTrue(s.texts().toString(), s.textShown(string(R.string.tools_calc_result_total, "Total", string(R.string.dialog_calculation_result_azn, "5146.8"))))
    }

    /** An IMEI failing its check digit is refused by the stand-in; a registered one is reported so. */
    @Test
    fun imeiCheckShowsTheStandInsAnswer() {
        open()
        s.nav.navigate(R.id.action_nav_home_to_imei)
        at(R.id.checkImeiFragment)
        s.type(R.id.edit_text_lay_out, "490154203237519")
        s.view<View>(R.id.btn_checkimei).performClick()
        s.waitFor { s.textShown("IMEI is not valid") }
        s.clickText(string(R.string.action_ok))

        s.type(R.id.edit_text_lay_out, "490154203237518")
        s.view<View>(R.id.btn_checkimei).performClick()
        s.waitFor { s.view<TextView>(R.id.customs_checked).text.toString() == "The device is registered" }
        assertTrue(s.view<View>(R.id.circle_check).isShown)
    }

    /** Country and birth date, the person the stand-in finds, the address, then the code it issued. */
    @Test
    fun gooenStepsIssueACodeForTheFoundPerson() {
        open("5ABC123")
        s.nav.navigate(R.id.action_nav_home_to_gooen)
        at(R.id.gooenFragment)
        s.waitFor { s.textShown(string(R.string.gooen_not_found_message)) }
        s.waitFor { runCatching { s.view<View>(R.id.gooen_start_button).performClick(); s.idle() }; s.nav.currentDestination?.id == R.id.gooenStep1Fragment }
        pickVia(R.id.gooen_country_layout_input, "Azərbaycan")
        at(R.id.gooenStep1Fragment)
        assertEquals("5ABC123", s.view<TextInputLayout>(R.id.gooen_document_number_layout).editText!!.text.toString())
        // Step 1's own check: no birth date yet.
        s.view<View>(R.id.gooen_next_button).performClick()
        s.waitFor { s.textShown(string(R.string.fill_in_all_fields)) }
        s.clickText(string(R.string.action_ok))
        s.view<TextInputLayout>(R.id.gooen_birth_date_layout).editText!!.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1980, 4, 20) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        s.idle() // the dialog hands the picked date over on its next message
        s.view<View>(R.id.gooen_next_button).performClick()
        at(R.id.gooenStep2Fragment)

        // Step 2 holds the person the stand-in found; its own check: the address is still empty.
        assertEquals("Rashad", s.view<TextInputLayout>(R.id.gooen2_name).editText!!.text.toString())
        s.view<View>(R.id.gooen2_next).performClick()
        s.waitFor { s.textShown(string(R.string.str_please_fill_all_fields)) }
        s.clickText(string(R.string.action_ok))
        s.type(R.id.gooen2_address, "Baku, Nizami str. 5")
        s.view<View>(R.id.gooen2_next).performClick()
        at(R.id.gooenStep3Fragment)

        // The code shown is the one the stand-in stored for this user.
        val stored = runBlocking { ApiServices.gooenServices.getGooen() }.body()!!.data!!
        assertEquals(stored.gooen, s.view<TextView>(R.id.gooen_code_text).text.toString())
        assertEquals("Rashad Aliyev Elchin", s.view<TextView>(R.id.gooen_name_text).text.toString())
        assertEquals("5ABC123", s.view<TextView>(R.id.gooen_pin_text).text.toString())
        assertEquals("Azərbaycan", s.view<TextView>(R.id.gooen_country_text).text.toString())
        // The fee: the pay button opens the customs payments service.
        s.view<View>(R.id.gooen_action_button).performClick()
        at(R.id.fenreTraFragment)

        // Opened again, the Gooen service shows the issued code on the code screen.
        s.nav.popBackStack(R.id.main_fragment, false)
        shadowOf(s.activity.application).clearNextStartedActivities()
        s.nav.navigate(R.id.action_nav_home_to_gooen)
        s.waitFor { shadowOf(s.activity.application).peekNextStartedActivity() != null }
        assertEquals(stored.gooen, shadowOf(s.activity.application).nextStartedActivity.getStringExtra("KEY_GOOEN_CODE"))
        at(R.id.main_fragment)
    }

    /** The access check lets the company's director in; the account cards, then all their operations in one sheet; the filter and its reset. */
    @Test
    @Config(qualifiers = "w411dp-h2000dp") // every sheet row laid out
    fun personalAccountShowsCardsAndTheirOperations() {
        open("5ABC123", "1234567891")
        s.activity.findViewById<View>(R.id.floating_button).performClick()
        s.waitFor { s.textShown(string(R.string.service_electron_account)) }
        s.clickText(string(R.string.service_electron_account))
        at(R.id.cyneRioPageFragment)
        s.waitFor { s.textShown("Advance payments") && s.textShown("Deposits") }
        assertFalse(s.texts().toString(), s.textShown(string(R.string.error)))

        // The sheet lists what the stand-in holds for the default range, the last month.
        val today = LocalDate.now()
        val operations = runBlocking { ApiServices.cyneRioServices.getOperations(today.minusMonths(1).toString(), null, today.toString()) }.body()!!.data!!
        s.view<View>(R.id.card_view).performClick()
        at(R.id.cyneRioSheetFragment)
        s.waitFor { s.textShown(string(R.string.transaction_count, operations.size.toString())) }
        operations.forEach { assertTrue(it.operationName, s.textShown(it.operationName!!)) }
        // The sheet's export: the applied range's PDF, saved to Downloads and opened in a viewer.
        s.view<View>(R.id.export_pdf).performClick()
        var viewer: Intent? = null
        s.waitFor { viewer = shadowOf(s.activity.application).nextStartedActivity; viewer != null }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        val pdf = s.activity.contentResolver.openInputStream(viewer!!.data!!)!!.use { String(it.readBytes()) }
        assertTrue(pdf, pdf.startsWith("%PDF") && "From ${today.minusMonths(1)} to $today" in pdf)

        // The toolbar's filter: operation type and GB number narrow the payment account's operations.
        s.nav.popBackStack()
        at(R.id.cyneRioPageFragment)
        val viewModel = ViewModelProvider(s.nav.getBackStackEntry(R.id.electron_account_nav_graph))[CyneRioViewModel::class.java]
        val unfiltered = viewModel.cyneRioData.value
        s.view<View>(R.id.image_button_filter).performClick()
        at(R.id.electronPageFilterFragment)
        pickVia(R.id.til_operation_type, "Depozitlər", tapOnce = true)
        at(R.id.electronPageFilterFragment)
        s.type(R.id.til_gb_no, "20265678")
        s.view<View>(R.id.btn_search).performClick()
        at(R.id.cyneRioPageFragment)
        s.waitFor { viewModel.cyneRioData.value !== unfiltered }
        s.view<View>(R.id.card_view).performClick()
        at(R.id.cyneRioSheetFragment)
        // Of the three duty-account operations only the deposit one of GB20265678 is left; the balance accounts take no filter.
        val dropped = listOf("Duty for GB20261234 from advance", "Fee for GB20261234 from deposit")
        val left = operations.map { it.operationName!! } - dropped
        s.waitFor { s.textShown(string(R.string.transaction_count, left.size.toString())) }
        assertTrue(s.texts().toString(), left.all(s::textShown) && dropped.none(s::textShown))

        // The filter's reset brings back the default range without a type or GB number: all the operations.
        s.nav.popBackStack()
        at(R.id.cyneRioPageFragment)
        val filtered = viewModel.cyneRioData.value
        s.view<View>(R.id.image_button_filter).performClick()
        at(R.id.electronPageFilterFragment)
        s.view<View>(R.id.btn_reset_filter).performClick()
        assertEquals("", s.view<TextInputLayout>(R.id.til_gb_no).editText!!.text.toString())
        s.nav.popBackStack()
        at(R.id.cyneRioPageFragment)
        s.waitFor { viewModel.cyneRioData.value !== filtered }
        s.view<View>(R.id.card_view).performClick()
        at(R.id.cyneRioSheetFragment)
        s.waitFor { s.textShown(string(R.string.transaction_count, operations.size.toString())) }
    }

    /** Two choices, a good from the groups, its quantity and price, then the advice for it. */
    @Test
    fun smartBotAdvisesOnTheChosenGood() {
        open()
        s.nav.navigate(R.id.smart_bot_graph)
        s.waitFor { s.nav.currentDestination?.id == R.id.rentaToStep1Fragment }
        // The form's own check: going on without the two choices shows what is missing.
        s.view<View>(R.id.confirmButton).performClick()
        s.idle()
        val error = s.view<TextView>(R.id.errorText).text.toString()
        assertTrue(error, error in listOf(R.string.please_select_an_option_1_for_installment, R.string.please_select_an_option_2_for_installment).map(s.activity::getString))
        s.view<View>(R.id.firstCardA).performClick()
        s.view<View>(R.id.secondCardA).performClick()
        s.view<View>(R.id.confirmButton).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.rentaToStep2Fragment }

        // The search keeps the groups holding a matching good, opened.
        s.waitFor { s.textShown("Food") }
        s.type(R.id.etSearch, "phone")
        s.view<View>(R.id.btnSearch).performClick()
        s.waitFor { !s.textShown("Food") && s.textShown("Mobile phone") }
        // A good that is missing is suggested through the link under the list; the dialog closes once the stand-in took it.
        val link = s.view<TextView>(R.id.tvTermsOfSale)
        (link.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.ClickableSpan::class.java).single().onClick(link) }
        s.waitFor { runCatching { s.view<View>(R.id.sendButton) }.isSuccess }
        s.type(R.id.to, "buyer@example.az")
        s.type(R.id.comment, "Drone")
        s.view<View>(R.id.sendButton).performClick()
        s.waitFor { runCatching { s.view<View>(R.id.sendButton) }.isFailure }
        s.clickText("Mobile phone")
        // A second good, without a rule of its own (Laptop), is kept with the first through another search.
        s.type(R.id.etSearch, "lap")
        s.view<View>(R.id.btnSearch).performClick()
        s.waitFor { s.textShown("Laptop") }
        s.clickText("Laptop")
        s.view<View>(R.id.btnNext).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.rentaToStep3Fragment }

        s.waitFor { s.textShown("Mobile phone") }
        // Each good's row (one row fills the list: scrolled to) takes its quantity and price.
        val rows = s.view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        for (i in 0..1) {
            rows.scrollToPosition(i)
            s.waitFor { rows.findViewHolderForAdapterPosition(i) != null }
            rows.findViewHolderForAdapterPosition(i)!!.itemView.let {
                it.findViewById<TextInputLayout>(R.id.tilQuantity).editText!!.setText("1")
                it.findViewById<TextInputLayout>(R.id.tilInvoice).editText!!.setText("900")
            }
        }
        s.view<View>(R.id.btnDone).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.rentaToStep4Fragment }
        // The phone's own rule, then (scrolled to) the general answer for the laptop.
        s.waitFor { s.textShown("Up to 2 phones a person are free of duty; register the IMEI within 30 days.") }
        s.view<androidx.recyclerview.widget.RecyclerView>(R.id.rvGeneral).scrollToPosition(1)
        s.waitFor { s.textShown("Declare the goods at the red channel.") }
    }

    /** The code is drawn as a barcode and a tap on it copies it. */
    @Test
    fun gooenCodeIsDrawnAndCopied() {
        open()
        val intent = Intent(s.activity, GooenCodeActivity::class.java).putExtra("KEY_GOOEN_CODE", "GN100000042")
        val screen = Robolectric.buildActivity(GooenCodeActivity::class.java, intent).setup().get()
        val text = screen.findViewById<TextView>(R.id.text)
        assertEquals("GN100000042", text.text.toString())
        val barcode = (screen.findViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap
        assertEquals(300, barcode.width)
        text.performClick()
        val clip = screen.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("GN100000042", clip.getItemAt(0).text.toString())

        // Dragged away from its bottom edge past half the screen and let go, it closes with a fade and without the app lock.
        val root = screen.binding.root
        val (x, h) = root.width / 2f to root.height.toFloat()
        fun touch(action: Int, y: Float, time: Long) = root.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0))
        AppFlags.setMustShowSecurityActivity(true)
        touch(MotionEvent.ACTION_DOWN, h * 0.9f, 0)
        for (i in 1..8) touch(MotionEvent.ACTION_MOVE, h * (0.9f - 0.1f * i), 40L * i)
        touch(MotionEvent.ACTION_UP, h * 0.1f, 340)
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        start.idleUntil(5_000, { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); screen.window.decorView.draw(frame) }) { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(android.R.anim.fade_out, shadowOf(screen).pendingTransitionExitAnimationResourceId)
        assertFalse(AppFlags.getMustShowSecurityActivity())
        AppFlags.setMustShowSecurityActivity(true)  // as the app starts and the other tests find it
    }

    /** Its own check: without a code the screen says so and closes. */
    @Test
    fun gooenCodeScreenWithoutACodeCloses() {
        open()
        val screen = Robolectric.buildActivity(GooenCodeActivity::class.java, Intent(s.activity, GooenCodeActivity::class.java)).setup().get()
        assertEquals(s.activity.getString(R.string.enter_gooen_code), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }
}
