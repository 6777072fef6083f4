/*
 * Runs the e-commerce parcel declaration flow on MainActivity through the ActivityScreens helpers
 * (click, type, field, view, waitFor, textShown, serverGet), with every test logged in and started
 * on the declarations list. Declarations are made either through the three form steps and the
 * goods form, or directly through a DeclarationViewModel. Their stored state is then read back
 * with raw server calls. Several tests delete their declaration at the end with a POST to
 * deleteDeclaration. PickedFiles answers the file picker's display-name query so that a document
 * upload can be driven by the test.
 */
package com.zensazo.smartcustoms.ui.fragments.declarations_parent

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import api.MoshiProvider
import app.adapter.DeclarationListAdapter
import app.api.SmartCustomsRepository
import app.customs.DeclarationViewModel
import com.zensazo.smartcustoms.data.declaration.DeclarationData
import com.zensazo.smartcustoms.data.declaration.GoodsListData
import app.network.ApiSuccess
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.ActivityScreens

/**
 * E-commerce parcel declarations through MainActivity and the screens of
 * declaration_nav_graph, against the stand-in server, logged in as its known foreign user.
 */
@RunWith(RobolectricTestRunner::class)
class DeclarationScreensTest : ActivityScreens() {
    /** The file picker's side of a picked file: its display name (its bytes are registered per test). */
    class PickedFiles : ContentProvider() {
        /**
         * Returning true reports the provider as loaded; it keeps no state of its own.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * Every URI is reported as application/pdf, whatever its path.
         */
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Writes are not supported: insert returns no URI, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun loginAndOpenDeclarations() {
        // Runs before each test, so every test begins logged in on declarationsParentFragment
        // inside declaration_nav_graph.
        openMain(R.id.declaration_nav_graph, R.id.declarationsParentFragment, login = true)
    }

    /** "Add", the three steps with one goods item, then the archive. */
    private fun declareHeadphones(): String {
        // Step 1 opens with the profile's document number shown. A two-digit phone number is
        // refused with the not-valid message and the screen stays on step 1, while the full number
        // moves on to step 2.
        click(R.id.addButton)
        waitFor { nav.currentDestination?.id == R.id.declarationStep1Fragment && textShown("P1234567") }
        type(R.id.phoneNumberEditTextLayout, "12")
        click(R.id.bNext)
        waitFor { textShown(activity.getString(R.string.phone_number_not_valid)) }
        assertEquals(R.id.declarationStep1Fragment, nav.currentDestination?.id)
        type(R.id.phoneNumberEditTextLayout, "994501234567")
        click(R.id.bNext)
        waitFor { nav.currentDestination?.id == R.id.declarationStep2Fragment }

        // Pressing next with no tracking number puts the required-field error on that field.
        click(R.id.btnNext)
        assertEquals(activity.getString(R.string.error_required_field), field(R.id.tilTrackingId).error)
        // The test waits for the carrier field's click listener before clicking it, because a
        // click made earlier would not open the picker.
        waitFor { field(R.id.tilCarrierCompany).editText!!.hasOnClickListeners() }
        field(R.id.tilCarrierCompany).editText!!.performClick()
        waitFor { textShown("Global Express-Global Express LLC") }
        clickText("Global Express-Global Express LLC")
        waitFor { nav.currentDestination?.id == R.id.declarationStep2Fragment && field(R.id.tilCarrierCompany).editText!!.text.toString() == "Global Express-Global Express LLC" }
        type(R.id.tilTrackingId, "GE1234567890")
        // The search button looks up the typed tracking number, and the wait ends when the
        // server's sender name has filled the sender field.
        click(R.id.ivSearch)
        waitFor { field(R.id.tilSenderName).editText!!.text.toString() == "Shop Inc" }
        click(R.id.btnNext)
        waitFor { nav.currentDestination?.id == R.id.declarationStep3Fragment }

        click(R.id.btnAddDeclaration)
        waitFor { nav.currentDestination?.id == R.id.addGoodsFragment }
        // The goods form opens with the parcel's cargo cost of 8.5 already filled in, before
        // anything is typed.
        waitFor { field(R.id.txtCargoCost).editText!!.text.toString() == "8.5" }
        click(R.id.add_goods)
        // Adding with no main group chosen puts the wrong-value error on that field and leaves the
        // form open.
        assertEquals(activity.getString(R.string.wrong_value), field(R.id.mainGroupTxt).error)
        waitFor { field(R.id.mainGroupTxt).editText!!.hasOnClickListeners() }
        field(R.id.mainGroupTxt).editText!!.performClick()
        waitFor { textShown("Elektronika") }
        clickText("Elektronika")
        waitFor { textShown("Qulaqlıq") }
        clickText("Qulaqlıq")
        waitFor { nav.currentDestination?.id == R.id.addGoodsFragment && field(R.id.subGroupTxt).editText!!.text.toString() == "Qulaqlıq" }
        type(R.id.txtCost, "200")
        field(R.id.txtCurrency).editText!!.performClick()
        waitFor { textShown("ABŞ dolları") }
        clickText("ABŞ dolları")
        waitFor { nav.currentDestination?.id == R.id.addGoodsFragment }
        // The quantity is set directly on its view rather than typed through a layout.
        view<TextView>(R.id.txtQtyGoods).text = "2"
        click(R.id.add_goods)

        // The line as typed (quantity, the parcel's shipping cost), priced by the server.
        waitFor { nav.currentDestination?.id == R.id.declarationStep3Fragment && view<RecyclerView>(R.id.rvInvoices).adapter?.itemCount == 1 }
        waitFor { textShown("2.0 pcs") && textShown("Shipping: 8.5 $") && textShown("Qulaqlıq") }
        // A goods item is removed only when the question is answered yes.
        click(R.id.deleteButton)
        waitFor { textShown(activity.getString(R.string.decl_delete_goods_question)) }
        clickText(activity.getString(R.string.decl_dialog_no))
        assertEquals(1, view<RecyclerView>(R.id.rvInvoices).adapter?.itemCount)
        // The declared switch is toggled before the final button is pressed. A non-blank
        // tvDeclarationNumber marks the save, and its text is the number returned to the caller.
        click(R.id.switchDeclared)
        click(R.id.btnAddDeclaration)
        waitFor { view<TextView>(R.id.tvDeclarationNumber).text.isNotBlank() }
        return view<TextView>(R.id.tvDeclarationNumber).text.toString()
    }

    /** The parcel waiting for the user opens the form, its sender filled in at step 2. */
    @Test
    fun undeclaredParcelOpensTheForm() {
        // The second tab lists parcels waiting for a declaration. Tapping one opens step 1, and
        // after the phone number, step 2 arrives with the parcel's tracking number and sender
        // already filled in.
        view<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor { textShown("GE1234567890") }
        clickText("GE1234567890")
        waitFor { nav.currentDestination?.id == R.id.declarationStep1Fragment }
        type(R.id.phoneNumberEditTextLayout, "994501234567")
        click(R.id.bNext)
        waitFor { nav.currentDestination?.id == R.id.declarationStep2Fragment && field(R.id.tilSenderName).editText!!.text.toString() == "Shop Inc" }
        assertEquals("GE1234567890", field(R.id.tilTrackingId).editText!!.text.toString())
    }

    /** A sender filled in by hand (no parcel looked up) stays through both pickers and is the one the tracking check gets and the declaration stores. */
    @Test
    fun senderTypedByHandIsCheckedAndStored() {
        click(R.id.addButton)
        waitFor { nav.currentDestination?.id == R.id.declarationStep1Fragment && textShown("P1234567") }
        type(R.id.phoneNumberEditTextLayout, "994501234567")
        click(R.id.bNext)
        // Each picker leaves step 2 for its own list, so after every choice the test waits to be
        // back on step 2 with the chosen text in the field.
        waitFor { nav.currentDestination?.id == R.id.declarationStep2Fragment && field(R.id.tilCarrierCompany).editText!!.hasOnClickListeners() }
        field(R.id.tilCarrierCompany).editText!!.performClick()
        waitFor { textShown("Global Express-Global Express LLC") }
        clickText("Global Express-Global Express LLC")
        waitFor { nav.currentDestination?.id == R.id.declarationStep2Fragment }
        field(R.id.tilCountry).editText!!.performClick()
        waitFor { textShown("Gürcüstan") }
        clickText("Gürcüstan")
        waitFor { nav.currentDestination?.id == R.id.declarationStep2Fragment && field(R.id.tilCountry).editText!!.text.toString() == "Gürcüstan" }
        type(R.id.tilTrackingId, "TR0000123456")
        type(R.id.tilSenderName, "Corner Shop")
        // the goods item as the goods form adds it (that form is driven in declareHeadphones)
        ViewModelProvider(nav.getBackStackEntry(R.id.declaration_nav_graph))[DeclarationViewModel::class.java]
            .addDeclarationBodyData.goodsList.add(GoodsListData(goodsId = 11, invoicePrice = 120.0, currencyType = "840", quantity = 1.0))
        // The form's goods list already holds the one item added to the graph-scoped view model,
        // so step 3 shows exactly one row without the goods form being used.
        click(R.id.btnNext)
        waitFor { nav.currentDestination?.id == R.id.declarationStep3Fragment && view<RecyclerView>(R.id.rvInvoices).adapter?.itemCount == 1 }
        click(R.id.switchDeclared)
        click(R.id.btnAddDeclaration)
        waitFor { view<TextView>(R.id.tvDeclarationNumber).text.isNotBlank() }
        val number = view<TextView>(R.id.tvDeclarationNumber).text.toString()
        // The server's declarationInfo JSON must hold the hand-typed tracking number and sender.
        // The POST afterwards deletes the declaration so it does not stay on the server.
        val info = serverGet("api/v1/ecommercedeclar/declarationInfo/$number")
        assertTrue(info, info.contains("\"trackingId\":\"TR0000123456\"") && info.contains("\"sender\":\"Corner Shop\""))
        serverGet("api/v1/ecommercedeclar/deleteDeclaration/$number", "POST")
    }

    /** The form's declaration is stored; its documents and its payment from the last step; then it is listed and detailed. */
    @Test
    fun declarationFromTheFormIsDocumentedListedAndDetailed() {
        val number = declareHeadphones()
        val info = serverGet("api/v1/ecommercedeclar/declarationInfo/$number")
        assertTrue(info, info.contains("\"trackingId\":\"GE1234567890\"") && info.contains("\"goodsId\":11"))

        // the goods over the limit are paid from the last step
        assertEquals(activity.getString(R.string.go_to_payment), view<TextView>(R.id.btnAddDeclaration).text.toString())
        // With goods over the limit, the final button reads go to payment and opens the payment
        // screen for this number. Popping the back stack returns to step 3 for the documents part.
        click(R.id.btnAddDeclaration)
        waitFor { nav.currentDestination?.id == R.id.declarationPaymentFragment && textShown(activity.getString(R.string.declaration_num, number)) }
        nav.popBackStack()
        waitFor { nav.currentDestination?.id == R.id.declarationStep3Fragment }

        // a document picked in the file picker is uploaded and listed
        val picked = Uri.parse("content://picked.files/invoice.pdf")
        // Registering PickedFiles under the picked.files authority and giving the URI its bytes
        // lets the files screen read both the file's name and its content.
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked.files")
        shadowOf(activity.contentResolver).registerInputStream(picked, "%PDF-1.4 invoice".byteInputStream())
        click(R.id.btnShowFileInfo)
        waitFor { nav.currentDestination?.id == R.id.declarationFilesFragment }
        click(R.id.button)
        // The picker launch is captured rather than shown. receiveResult then hands the activity a
        // RESULT_OK intent carrying the picked URI, which triggers the upload.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(picked))
        waitFor { textShown("invoice.pdf") }
        assertTrue(serverGet("api/v1/ecommercedeclar/files/$number").contains("invoice.pdf"))
        // and opened from its row in a viewer, through the app's file provider
        clickText("invoice.pdf")
        // The viewer intent is read from the application's shadow, not the activity's, and the
        // wait ends once an ACTION_VIEW intent is queued there.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val viewer = app.nextStartedActivity
        assertEquals("application/pdf", viewer.type)
        // The viewer's URI must resolve back to the same bytes registered for the picked file.
        assertEquals("%PDF-1.4 invoice", activity.contentResolver.openInputStream(viewer.data!!)!!.reader().readText())
        // and removed with its row's button
        var row: View = roots().flatMap(::views).first { matches(it, "invoice.pdf") }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.imageButton).performClick()
        waitFor { !textShown("invoice.pdf") }
        assertTrue(!serverGet("api/v1/ecommercedeclar/files/$number").contains("invoice.pdf"))

        // Navigating to the graph again shows the list, where the new number is expected; its
        // details show the sender and the number.
        nav.navigate(R.id.declaration_nav_graph)
        waitFor { nav.currentDestination?.id == R.id.declarationsParentFragment && textShown(number) }
        click(R.id.detailsButton)
        waitFor { nav.currentDestination?.id == R.id.declarationDetailsFragment && textShown("Shop Inc") }
        assertTrue(textShown(number))
        serverGet("api/v1/ecommercedeclar/deleteDeclaration/$number", "POST")
    }

    /** A declaration of [usd] dollars of headphones from Georgia, sent through the form's view model; its number. */
    private fun sendDeclaration(usd: Double = 120.0): String {
        // Built on the application outside any navigation graph, so the declaration is sent
        // without going through the form screens.
        val sent = DeclarationViewModel(RuntimeEnvironment.getApplication())
        sent.addDeclarationBodyData.sender.apply { trackingId = "GE1234567890"; carrierCompany = 1; name = "Shop Inc"; country = "268"; countryName = "Gürcüstan" }
        sent.addDeclarationBodyData.goodsList.add(GoodsListData(goodsId = 11, invoicePrice = usd, currencyType = "840", quantity = 1.0))
        // launchRequest runs sendDeclaration and passes its result to onDeclarationSent. The test
        // waits until declarationResult has a value and returns that value as the declaration
        // number.
        sent.launchRequest({ sent.sendDeclaration() }, { sent.onDeclarationSent(it) })
        waitFor { sent.declarationResult.value != null }
        return sent.declarationResult.value!!
    }

    /** A declaration in the list opens in the form (its sender and goods), is sent again under its number, and is deleted from its row. */
    @Test
    fun declarationIsEditedAndDeletedFromTheList() {
        // The default 120 dollars keeps this declaration under the payment limit.
        val number = sendDeclaration()

        nav.navigate(R.id.declaration_nav_graph)
        waitFor { textShown(number) }
        click(R.id.editButton)
        waitFor { nav.currentDestination?.id == R.id.declarationStep1Fragment }
        type(R.id.phoneNumberEditTextLayout, "994501234567")
        click(R.id.bNext)
        // The edit button loads the stored declaration into the form, so step 2 arrives with its
        // tracking number and sender already filled in.
        waitFor { nav.currentDestination?.id == R.id.declarationStep2Fragment && field(R.id.tilTrackingId).editText!!.text.toString() == "GE1234567890" }
        assertEquals("Shop Inc", field(R.id.tilSenderName).editText!!.text.toString())
        click(R.id.btnNext)
        waitFor { nav.currentDestination?.id == R.id.declarationStep3Fragment && textShown("Qulaqlıq") }
        // its goods item opens in the goods form and is changed there
        click(R.id.editButton)
        waitFor { nav.currentDestination?.id == R.id.addGoodsFragment && field(R.id.subGroupTxt).editText!!.text.toString() == "Qulaqlıq" }
        type(R.id.txtCost, "150")
        click(R.id.add_goods)
        waitFor { nav.currentDestination?.id == R.id.declarationStep3Fragment && view<RecyclerView>(R.id.rvInvoices).adapter?.itemCount == 1 }
        click(R.id.switchDeclared)
        click(R.id.btnAddDeclaration)
        // Sending an edited declaration keeps its number: the shown number must equal the
        // original, and the server must now hold the changed price of 150.0.
        waitFor { view<TextView>(R.id.tvDeclarationNumber).text.toString() == number }
        assertTrue(serverGet("api/v1/ecommercedeclar/declarationInfo/$number").contains("\"invoicePrice\":150.0"))
        click(R.id.btnGoToArchive)
        waitFor { nav.currentDestination?.id == R.id.declarationsParentFragment && textShown(number) }
        // The row's delete button removes the declaration both from the list and from the server,
        // which then answers not found.
        click(R.id.deleteButton)
        waitFor { !textShown(number) }
        assertTrue(serverGet("api/v1/ecommercedeclar/declarationInfo/$number").contains("not found"))
    }

    /** The details of a declaration over the limit and not paid lead to its payment. */
    @Test
    fun unpaidDeclarationIsPaidFromItsDetails() {
        // 900 dollars is over the payment limit, unlike the default 120, so the details show not
        // paid and the fab leads to the payment screen.
        val number = sendDeclaration(900.0)
        nav.navigate(R.id.declaration_nav_graph)
        waitFor { textShown(number) }
        click(R.id.detailsButton)
        waitFor { nav.currentDestination?.id == R.id.declarationDetailsFragment && textShown(activity.getString(R.string.payment_not_paid)) }
        click(R.id.fab)
        waitFor { nav.currentDestination?.id == R.id.declarationPaymentFragment && textShown(activity.getString(R.string.declaration_num, number)) }
    }

    /** The month's amount against the 300 USD quota; a number handed to the list is tracked once the user agrees. */
    @Test
    fun listShowsTheQuotaAndAsksBeforeTrackingAHandedInNumber() {
        val number = sendDeclaration()
        // The declarationNumberToBeChecked argument makes the list ask before tracking the number.
        // Answering yes opens trackingHistoryDialogFragment.
        nav.navigate(R.id.declaration_nav_graph, bundleOf("declarationNumberToBeChecked" to number))
        waitFor { textShown(activity.getString(R.string.decl_fetch_declaration_question)) }
        // The used amount is taken from the totalPrices JSON with a regex; for instance,
        // "invoicePriceUsd":120.0 gives 120.0. The list must show that amount through
        // decl_quota_amount.
        val used = Regex("\"invoicePriceUsd\":([0-9.]+)").find(serverGet("api/v1/ecommercedeclar/totalPrices"))!!.groupValues[1].toDouble()
        val amount = view<TextView>(R.id.amountText)
        assertEquals(activity.getString(R.string.decl_quota_amount, used.toString()), amount.text.toString())
        // The colour switches at 300: 300 or more uses the over-quota colour, while 299.9 uses the
        // normal one.
        assertEquals(activity.getColor(if (used >= 300) R.color.decl_quota_over_text else R.color.decl_quota_text), amount.currentTextColor)
        clickText(activity.getString(R.string.decl_dialog_yes))
        waitFor { nav.currentDestination?.id == R.id.trackingHistoryDialogFragment }
        serverGet("api/v1/ecommercedeclar/deleteDeclaration/$number", "POST")
    }

    /** A row shown in the holder of a carrier's row gets the card's own spacing back. */
    @Test
    fun plainRowAfterACarrierRowHasTheCardsSpacing() {
        // Builds a DeclarationData positionally, where the two rows differ only in the flag passed
        // as fromCarrier.
        fun row(fromCarrier: Boolean) = DeclarationData(1, null, "CD1", "Carrier", null, null, "10", null, 0, 0, 0, true, true, fromCarrier, "Sent")
        val none: (DeclarationData) -> Unit = {}
        // Five callbacks that do nothing, since no row is clicked in this test.
        val adapter = DeclarationListAdapter(none, none, none, none, none)
        // The adapter pages asynchronously on the activity's lifecycle, so the test waits until
        // both rows have arrived.
        adapter.submitData(activity.lifecycle, PagingData.from(listOf<Any>(row(true), row(false))))
        waitFor { adapter.itemCount == 2 }
        // One holder is bound first to the carrier row and then to the plain row. Anything the
        // first bind changed on the card must be reset by the second.
        val holder = adapter.createViewHolder(FrameLayout(activity), 0)
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        val card = holder.itemView.findViewById<View>(R.id.cardLayout)
        assertEquals(0, (card.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        // The plain row's card must have a top margin of 0 and 10 dp of top padding in pixels, for
        // example 20 px at a density of 2.0.
        assertEquals((10 * activity.resources.displayMetrics.density).toInt(), card.paddingTop)
    }
}
