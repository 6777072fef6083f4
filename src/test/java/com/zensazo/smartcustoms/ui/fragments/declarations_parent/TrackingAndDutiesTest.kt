/*
 * Drives the declarations screens under Robolectric, logged in, to check tracking history and the
 * duties tab. Each test first files a declaration with declare, which sends it through a directly
 * built DeclarationViewModel, waits for the server's result, reopens the declarations graph and
 * returns the number once the list shows it. The tracking test follows the row's track button to
 * the stages and the carrier permission form, then checks what the server stored. The duties test
 * compares the duties tab, its breakdown list and chart arcs with the server's totals, then
 * delivers the same totals again.
 */
package com.zensazo.smartcustoms.ui.fragments.declarations_parent

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import api.MoshiProvider
import app.api.SmartCustomsRepository
import app.customs.DeclarationViewModel
import app.ui.duties.DeclarationDutiesFragment
import app.network.ApiSuccess
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.tabs.TabLayout
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.declaration.GoodsListData
import com.zensazo.smartcustoms.ui.custom_views.quota_indicator_view.QuotaIndicatorView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.ActivityScreens

/** Tracking history, carrier permission and the duties chart, logged in as in DeclarationScreensTest. */
@RunWith(RobolectricTestRunner::class)
class TrackingAndDutiesTest : ActivityScreens() {
    @Before
    fun loginAndOpenDeclarations() {
        // Each test starts on declarationsParentFragment inside the declaration graph, already
        // logged in.
        openMain(R.id.declaration_nav_graph, R.id.declarationsParentFragment, login = true)
    }

    /** A declaration of [usd] dollars of headphones, sent through the form's view model, then the list reopened. */
    private fun declare(usd: Double): String {
        // Built on the application rather than taken from a screen, so the form's fields are
        // skipped and only its request and result handling run.
        val sent = DeclarationViewModel(RuntimeEnvironment.getApplication())
        sent.addDeclarationBodyData.sender.apply { trackingId = "GE1234567890"; carrierCompany = 1; name = "Shop Inc" }
        // A single item with quantity 1 priced at usd, so the invoice total equals usd.
        sent.addDeclarationBodyData.goodsList.add(GoodsListData(goodsId = 11, invoicePrice = usd, currencyType = "840", quantity = 1.0))
        // onDeclarationSent receives the send call's result and fills declarationResult, which the
        // waits below poll.
        sent.launchRequest({ sent.sendDeclaration() }, { sent.onDeclarationSent(it) })
        // The non-null checks that follow rely on this wait.
        waitFor { sent.declarationResult.value != null }
        nav.navigate(R.id.declaration_nav_graph)
        // Waiting until the number is shown makes sure the row and its track button exist before a
        // test clicks them.
        waitFor { textShown(sent.declarationResult.value!!) }
        return sent.declarationResult.value!!
    }

    /** The row's track button opens the stages; the carrier permission is changed and stored. */
    @Test
    fun trackingHistoryShowsStagesAndSavesThePermission() {
        val number = declare(120.0)
        view<View>(R.id.trackButton).performClick()
        // The dialog fills only after loading, so the wait requires both the destination and a
        // stage line ending " - Declared".
        waitFor { nav.currentDestination?.id == R.id.trackingHistoryDialogFragment && views(activity.window.decorView).any { it is TextView && it.isShown && it.text.endsWith(" - Declared") } }
        assertTrue(textShown("Customs") && textShown("Delivery"))
        assertEquals(33, view<ProgressBar>(R.id.progressBar).progress)
        val permission = view<MaterialSwitch>(R.id.permissionCheckBox)
        // The switch starts checked from the stored permission, so this click turns it off, which
        // the server check below expects as false.
        waitFor { permission.isChecked }
        permission.performClick()
        view<EditText>(R.id.noteEditText).setText("Leave at the door")
        view<View>(R.id.submitButton).performClick()
        // Submitting is asynchronous, so the server's stored permission is polled until the note
        // appears.
        waitFor { serverGet("api/v2/ecommercedeclar/$number/permission").contains("Leave at the door") }
        assertTrue(serverGet("api/v2/ecommercedeclar/$number/permission").contains("\"permission\":false"))
        val success = activity.getString(R.string.success_carrier_operation_permission_submitted)
        // The success message may show in the activity window or in a dialog's own window, so both
        // are searched.
        waitFor { textShown(success) || activity.supportFragmentManager.fragments.any { f ->
            (f as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let(::views)?.any { it is TextView && it.text.toString() == success } == true } }
    }

    /** Goods over the monthly limit owe duty and VAT, so the duties tab shows both and their total. */
    @Test
    fun dutiesOverTheLimitGetTheirOwnTab() {
        declare(1000.0)
        val tabs = view<TabLayout>(R.id.tabLayout)
        // A third tab appears only when duty is owed, and 1000 dollars is over the limit.
        waitFor { tabs.tabCount == 3 }
        tabs.getTabAt(2)!!.select()
        // The expected manat text comes from the server's own dutySumAzn, not from a figure fixed
        // in the test.
        val total = Regex("\"dutySumAzn\":([0-9.]+)").find(serverGet("api/v1/ecommercedeclar/totalPrices"))!!.groupValues[1]
        waitFor { textShown(activity.getString(R.string.manat, total)) }
        assertEquals(3, (view<TextView>(R.id.totalText).parent as View).findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals(2, view<QuotaIndicatorView>(R.id.quotaIndicator).arcs.size)

        // Delivered again, as to a view built anew, the totals still make one total row.
        val duties = view<QuotaIndicatorView>(R.id.quotaIndicator).findFragment<DeclarationDutiesFragment>()
        // Reads the totals from the view model scoped to the graph's back stack entry and hands
        // them to the fragment again. idle() then lets them apply, and the row count must stay 3
        // and the arc count 2.
        duties.setTotalPrices(ViewModelProvider(duties.findNavController().getBackStackEntry(R.id.declaration_nav_graph))[DeclarationViewModel::class.java].totalPricesData.value)
        idle()
        assertEquals(3, (view<TextView>(R.id.totalText).parent as View).findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals(2, view<QuotaIndicatorView>(R.id.quotaIndicator).arcs.size)
    }
}
