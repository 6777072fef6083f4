/*
 * Drives MainActivity under Robolectric through the passenger declaration navigation graph,
 * against the server that ActivityScreens starts and points the app at. Each test begins at
 * unregisteredBribeNorFragment and then either taps and types through the screens, or seeds the
 * graph-scoped BribeNorViewModel and jumps straight to a later step. Results are checked three
 * ways: by the navigation destination, by the texts shown, and by the view model's person,
 * declaration and goods state. The inherited waitFor pumps the main looper until a condition
 * holds, so responses that arrive asynchronously are awaited rather than asserted at once.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_declarations

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.LocalDate
import java.time.ZoneOffset
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.customs.BribeNorViewModel
import app.api.SmartCustomsRepository
import app.network.ApiSuccess
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.runBlocking
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.ui.fragments.scanner.ScannerFragment
import com.zensazo.smartcustoms.ui.fragments.scanner.ScannerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.ActivityScreens

/**
 * Passenger (luggage) declarations through MainActivity and the screens
 * of passenger_declaration_graph, against the stand-in server (without login unless a test logs in).
 */
@RunWith(RobolectricTestRunner::class)
class PassengerScreensTest : ActivityScreens() {
    @Before
    fun openPassengerDeclarations() {
        openMain(R.id.passenger_declaration_graph, R.id.unregisteredBribeNorFragment)
    }

    /**
     * The fragment shown inside the activity's NavHostFragment; the !! throws if that host has no
     * primary fragment yet.
     */
    private fun current() = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Resolved against the graph's back stack entry, so each call returns the same instance for as
     * long as passenger_declaration_graph stays on the back stack; getViewModelStoreOwner throws
     * if the graph is not on it.
     */
    private val viewModel get() = ViewModelProvider(nav.getViewModelStoreOwner(R.id.passenger_declaration_graph))[BribeNorViewModel::class.java]

    /** "No" goes back to the main screen; "yes, I declare", the person (and back to it), the name and phone, the travel, then step 4. */
    @Test
    fun personNameAndTravelStepsLeadToTheGoodsStep() {
        // Answering "no" and then tapping btn_again must lead back to main_fragment, which the
        // next wait checks.
        click(R.id.btn_no)
        click(R.id.btn_again)
        waitFor { nav.currentDestination?.id == R.id.main_fragment }
        // Navigating to the graph again restarts it at its start destination.
        nav.navigate(R.id.passenger_declaration_graph)
        waitFor { nav.currentDestination?.id == R.id.unregisteredBribeNorFragment }
        click(R.id.btn_yes)
        click(R.id.btn_again)
        waitFor { nav.currentDestination?.id == R.id.bribeNorStep1Fragment }
        // A guest who taps "adult" has no profile number, so the passport field stays open for typing.
        click(R.id.img_adult)
        assertTrue(field(R.id.text_input_layout_passport_number).editText!!.isEnabled)

        // Submitting with the fields empty is rejected, so the screen stays on step 1.
        click(R.id.btn_submit)
        assertEquals(R.id.bribeNorStep1Fragment, nav.currentDestination?.id)
        // Tapping the citizenship field opens the dictionary picker, and the test waits for the
        // entry to be listed.
        field(R.id.text_input_layout_citizenship).editText!!.performClick()
        waitFor { textShown("Azərbaycan") }
        clickText("Azərbaycan")
        // Both conditions are needed because the picked value is written into the field only after
        // the picker has popped back to step 1.
        waitFor { nav.currentDestination?.id == R.id.bribeNorStep1Fragment && field(R.id.text_input_layout_citizenship).editText!!.text.toString() == "Azərbaycan" }
        type(R.id.text_input_layout_passport_number, "AA1234567")
        type(R.id.text_input_layout_birth_date, "20-05-1980")
        click(R.id.btn_submit)
        waitFor { nav.currentDestination?.id == R.id.bribeNorStep2Fragment }

        // The prefilled name is waited for rather than asserted, since it may be filled after step
        // 2 appears.
        waitFor { view<TextView>(R.id.name_edit_text).text.toString() == "Rashad" }
        // Back from step 2 stays on step 1, whose submit goes on again.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { nav.currentDestination?.id == R.id.bribeNorStep1Fragment }
        // Idling and then checking again shows that nothing navigates forward by itself after the
        // return.
        idle()
        assertEquals(R.id.bribeNorStep1Fragment, nav.currentDestination?.id)
        click(R.id.btn_submit)
        waitFor { nav.currentDestination?.id == R.id.bribeNorStep2Fragment }
        waitFor { view<TextView>(R.id.name_edit_text).text.toString() == "Rashad" }
        assertEquals("Aliyev", view<TextView>(R.id.surname_edit_text).text.toString())
        // A five-digit number is rejected with phone_number_is_invalid, and the screen stays on
        // step 2.
        type(R.id.phone_layout, "12345")
        click(R.id.nextButton)
        waitFor { textShown(activity.getString(R.string.phone_number_is_invalid)) }
        assertEquals(R.id.bribeNorStep2Fragment, nav.currentDestination?.id)
        type(R.id.phone_layout, "501234567")
        click(R.id.nextButton)
        waitFor { nav.currentDestination?.id == R.id.addGoodsPassengerFragment }

        // Pressing next with no departure country sets the validate_required error on that field.
        click(R.id.button_next)
        assertEquals(activity.getString(R.string.validate_required), field(R.id.text_input_layout_country_from).error)
        field(R.id.text_input_layout_country_from).editText!!.performClick()
        waitFor { textShown("Gürcüstan") }
        clickText("Gürcüstan")
        waitFor { nav.currentDestination?.id == R.id.addGoodsPassengerFragment }
        // the transport types drop down (open already or opened by its header)
        if (!textShown("Avtomobil")) click(R.id.layout_transport_type)
        waitFor { textShown("Avtomobil") }
        clickText("Avtomobil")
        click(R.id.button_next)
        waitFor { nav.currentDestination?.id == R.id.bribeNorStep4ParentFragment }
        // The view model keeps the codes of the picked entries, not their shown names, and keeps
        // the phone without its prefix.
        assertEquals("268", viewModel.declaration.countryFrom)
        assertEquals("1", viewModel.declaration.transportType)
        assertEquals("501234567", viewModel.person.phoneNumber)
        assertTrue(textShown(activity.getString(R.string.passenger_text_currency)))
    }

    /** The value the camera's analyser decodes goes back to the goods form as IMEI 1. */
    @Test
    fun scannedImeiGoesBackToTheGoodsForm() {
        // Gives the goods item form an empty current good before the form opens.
        viewModel.currentGood = com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData()
        nav.navigate(R.id.addGoodsItemFragment)
        waitFor { nav.currentDestination?.id == R.id.addGoodsItemFragment }
        // isPickingImei1 true with isPickingImei2 false tells the scanner which IMEI field
        // receives the value.
        nav.navigate(R.id.imeiScannerFragment, bundleOf("isPickingImei1" to true, "isPickingImei2" to false))
        waitFor { nav.currentDestination?.id == R.id.imeiScannerFragment }

        // No camera here: the analyser's result callback is given the decoded value, as ML Kit would.
        val scanner = current() as ScannerFragment
        // The ScannerViewModel is scoped to the scanner fragment, so this reaches the same
        // instance that the fragment observes.
        ViewModelProvider(scanner)[ScannerViewModel::class.java].postBarcodeValue("356938035643809")
        waitFor { nav.currentDestination?.id == R.id.addGoodsItemFragment }
        // firstNotNullOf throws until some shown root holds the field; waitFor treats that
        // NoSuchElementException as not yet.
        waitFor { roots().firstNotNullOf { it.findViewById<TextInputLayout>(R.id.imei) }.editText?.text.toString() == "356938035643809" }
    }

    /** A logged-in user's declarations list, the report asked for with yes/no, a tapped row's tabs, edit and create, then delete. */
    @Test
    fun myDeclarationIsListedShownAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        // Logs in directly through the repository and stores the token and flag, as
        // logInForeignUser does, but without a profile or the foreign flag.
        val login = runBlocking { SmartCustomsRepository().foreignLogin(ForeignLoginBodyData("+994501234567", "Secret123!")) }
        PreferenceUtils().token = ((login as ApiSuccess<*>).data as LoginData).token
        PreferenceUtils().isLoggedIn = true
        // A view model not tied to any screen, used only to create a declaration on the server for
        // the list to show.
        val sent = BribeNorViewModel(app)
        sent.person.apply { citizenship = "031"; passportNo = "AA1234567"; name = "Rashad"; surname = "Aliyev"; phoneNumber = "501234567" }
        sent.goodsList.add(GoodsBodyData(mainGroup = "1", subGroup = "11", goodsDescription = "Laptop", invoicePrice = "3000", quantity = "1"))
        sent.submitDeclaration()
        // submitDeclaration completes asynchronously; newDeclaration stays null until the server
        // has answered.
        waitFor { sent.newDeclaration.value != null }
        val uuid = sent.newDeclaration.value!!.uuid!!
        val registerNo = sent.newDeclaration.value!!.registerNo!!

        // The isLoggedIn argument makes the graph open the declarations list (selteRoFragment)
        // instead of the unregistered start.
        nav.navigate(R.id.passenger_declaration_graph, bundleOf("isLoggedIn" to true))
        waitFor { nav.currentDestination?.id == R.id.selteRoFragment && textShown(registerNo) }
        // Days 1 to 2 of last month can never include today, so the new row must disappear and
        // select_date_text must show; widening the range to today brings the row back.
        val monthAgo = LocalDate.now(ZoneOffset.UTC).minusMonths(1)
        start.pickRange(activity, ::waitFor, monthAgo.withDayOfMonth(1), monthAgo.withDayOfMonth(2))
        waitFor { !textShown(registerNo) && view<View>(R.id.select_date_text).isShown }
        start.pickRange(activity, ::waitFor, monthAgo.withDayOfMonth(1), LocalDate.now(ZoneOffset.UTC))
        waitFor { textShown(registerNo) }

        // The report dialog and the answer button are found by their strings, which are looked up
        // from raw resource ids.
        click(R.id.pdfButton)
        waitFor { textShown(activity.getString(2132017679)) }
        clickText(activity.getString(2132017203))
        clickText(registerNo)
        waitFor { nav.currentDestination?.id == R.id.bribeNorParentFragment && textShown("Rashad Aliyev") }
        // the operations tab lists the declaration's customs operations; the files button opens its files
        view<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitFor { textShown("Baku Airport customs") }
        view<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        // The files button gets its listener only once the details have loaded, so the test waits
        // for the listener before tapping.
        waitFor { view<TextView>(R.id.details_button_files).hasOnClickListeners() }
        click(R.id.details_button_files)
        waitFor { nav.currentDestination?.id == R.id.filesFragment }
        // Two pops return from files to the details and then to the list.
        nav.popBackStack()
        nav.popBackStack()

        // its edit opens step 1 with the declaration's person; "create" opens step 1 empty
        waitFor { textShown(registerNo) }
        click(R.id.editButton)
        waitFor { nav.currentDestination?.id == R.id.bribeNorStep1Fragment && field(R.id.text_input_layout_passport_number).editText!!.text.toString() == "AA1234567" }
        nav.popBackStack()
        waitFor { textShown(registerNo) }
        click(R.id.create_act_fab)
        waitFor { nav.currentDestination?.id == R.id.bribeNorStep1Fragment }
        assertEquals("", field(R.id.text_input_layout_passport_number).editText!!.text.toString())
        nav.popBackStack()

        waitFor { textShown(registerNo) }
        click(R.id.deleteButton)
        waitFor { !textShown(registerNo) }
        // A fresh view model asks the server for the deleted declaration; any non-null error
        // counts as the expected failure.
        val again = BribeNorViewModel(app)
        var failed = false
        again.error.observeForever { if (it != null) failed = true }
        again.fetchDeclaration(uuid, registerNo)
        waitFor { failed }
    }

    /**
     * Step 4 prices the goods the steps made, step 5 shows the exceeded limit and the amount to pay,
     * asks for the statement, sends (the phone without "+", no personal id for a foreign citizen), shows the number, and closes to the main screen.
     */
    @Test
    fun goodsArePricedThenStepFiveSendsAndShowsTheSummary() {
        // Seeds the shared view model as if steps 1 to 3 had been filled in, then jumps directly
        // to step 4.
        viewModel.person.apply { citizenship = "268"; pin = "5ABCD12"; passportNo = "AA1234567"; birthDate = "1980-05-20"; name = "Rashad"; surname = "Aliyev"; phonePrefix = "+994"; phoneNumber = "501234567" }
        viewModel.goodsList.add(GoodsBodyData(mainGroup = "1", subGroup = "12", goodsDescription = "Laptop", invoicePrice = "3000", currencyType = "840", quantity = "1"))
        nav.navigate(R.id.bribeNorStep4ParentFragment)
        // Step 4 requests the prices on arrival; totalPrices stays null until the answer comes.
        waitFor { viewModel.totalPrices.value != null }
        assertEquals(255.0, viewModel.totalPrices.value!!.dutySumAzn!!, 0.01)

        click(R.id.btn_next)
        waitFor { nav.currentDestination?.id == R.id.bribeNorStep5Fragment }
        // The amount is formatted from the Double, so the string arguments are written as "255.0".
        waitFor { textShown("The limit is exceeded: goods") && textShown(activity.getString(R.string.payment_algorithm_amount, "255.0")) }
        assertTrue(roots().flatMap(::views).none { it is TextView && it.isShown && it.text.startsWith("Exceed(") })
        // Sending without ticking cb_declaration only asks the user to accept the statements, so
        // no declaration is created yet.
        click(R.id.btn_send)
        waitFor { textShown(activity.getString(R.string.accept_statements)) }
        assertEquals(null, viewModel.newDeclaration.value)
        view<android.widget.CompoundButton>(R.id.cb_declaration).isChecked = true
        click(R.id.btn_send)
        waitFor { nav.currentDestination?.id == R.id.passengerNewDeclarationFragment }
        val registerNo = viewModel.newDeclaration.value!!.registerNo!!
        waitFor { textShown(registerNo) }
        // Reads the sent declaration back from the server to check what was actually transmitted.
        val sent = runBlocking { viewModel.repository.requestDeclaration(viewModel.newDeclaration.value!!.uuid, registerNo) } as ApiSuccess<*>
        val person = (sent.data as com.zensazo.smartcustoms.data.passenger_declaration.BribeNorData).person!!
        // The "+994" prefix loses its "+" and is joined to the number: "+994" and "501234567"
        // become "994501234567"; the pin seeded above is not sent.
        assertEquals("994501234567", person.phoneNo)
        assertEquals(null, person.pin)
        click(R.id.btn_sign)
        waitFor { nav.currentDestination?.id == R.id.main_fragment }
    }
}
