package app.customs

import app.api.SmartCustomsRepository
import app.network.ApiSuccess
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.declaration.GoodsListData
import com.zensazo.smartcustoms.data.parcels.ParcelData
import com.zensazo.smartcustoms.data.parcels.SenderData
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer
import start.awaitOnMain

/**
 * The e-commerce declaration view model against the stand-in server, logged in as its
 * known foreign user: what the screens ask of it and what the server then holds.
 */
@RunWith(RobolectricTestRunner::class)
class DeclarationViewModelTest {
    private val server = StandInServer.start().useAsAppServers()
    private lateinit var viewModel: DeclarationViewModel

    @Before
    fun login() {
        PreferencesManager.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("mainSharedPreferences", 0)
        val result = runBlocking { SmartCustomsRepository().foreignLogin(ForeignLoginBodyData("+994501234567", "Secret123!")) }
        val tokens = (result as ApiSuccess<*>).data as LoginData
        PreferenceUtils().token = tokens.token
        viewModel = DeclarationViewModel(RuntimeEnvironment.getApplication())
    }

    /** Steps 1-3: the filled form is sent and the server keeps the declaration. */
    private fun declare(trackingId: String): String {
        viewModel.addDeclarationBodyData.sender.trackingId = trackingId
        viewModel.addDeclarationBodyData.sender.carrierCompany = 1
        viewModel.addDeclarationBodyData.goodsList.add(
            GoodsListData(goodsId = 11, invoicePrice = 120.0, currencyType = "840", quantity = 1.0, quantityUnit = "796")
        )
        viewModel.launchRequest({ viewModel.sendDeclaration() }, { viewModel.onDeclarationSent(it) })
        awaitOnMain { viewModel.declarationResult.value != null }
        return viewModel.declarationResult.value!!
    }

    @Test
    fun submittedDeclarationIsTrackedThenDeleted() {
        val number = declare("GE1234567890")
        assertTrue(viewModel.completedDeclaration)

        // the tracking stages of the new declaration open with its number
        var history: Pair<String, *>? = null
        viewModel.trackingHistoryData.observeForever { if (it != null) history = it }
        viewModel.trackDeclaration(number)
        awaitOnMain { history != null }
        assertEquals(number, history!!.first)

        // deleting it tells the list once, and the server no longer knows it
        var deleted = false
        viewModel.deleted.observeForever { if (it == true) deleted = true }
        viewModel.deleteDeclaration(
            com.zensazo.smartcustoms.data.declaration.DeclarationData(
                null, null, number, null, null, null, null, null, null, null, null, true, true, false, null
            )
        )
        awaitOnMain { deleted }
        var gone = false
        viewModel.trackDeclaration(number)
        viewModel.error.observeForever { if (it.second.contains(number)) gone = true }
        awaitOnMain { gone }
    }

    @Test
    fun goodsArePricedAndAnEmptyListIsNotSent() {
        // with no goods no request is made and the price is empty at once
        viewModel.calculateGoodsInvoicePrices { }
        assertEquals(0, viewModel.goodsInvoicePriceData.value!!.goodsInvoicePriceList!!.size)

        viewModel.addDeclarationBodyData.goodsList.add(GoodsListData(goodsId = 11, invoicePrice = 100.0, currencyType = "840", quantity = 1.0))
        viewModel.calculateGoodsInvoicePrices { }
        awaitOnMain { viewModel.goodsInvoicePriceData.value?.goodsInvoicePriceList?.size == 1 }
        assertNotNull(viewModel.goodsInvoicePriceData.value!!.totalPrices!!.invoicePriceUsd)
    }

    @Test
    fun senderStepFindsTheParcelAndRejectsABadTrackingNumber() {
        // the parcel sent to this user is found by tracking number and carrier
        var found: ParcelData? = null
        viewModel.parcelDetailsData.observeForever { if (it != null) found = it.parcel }
        viewModel.declareSenderInfo(ParcelData(SenderData(carrierCompany = 1, trackingId = "GE1234567890")))
        awaitOnMain { found != null }
        assertEquals("Headphones", found!!.goodsName)

        // a tracking number the server refuses never reaches isTrackingIDValid
        viewModel.addDeclarationBodyData.sender.trackingId = "x!"
        viewModel.addDeclarationBodyData.sender.carrierCompany = 1
        var failed = false
        viewModel.error.observeForever { if (it != null) failed = true }
        viewModel.validateTrackingId()
        awaitOnMain { failed }
        assertNull(viewModel.isTrackingIDValid.value)
    }
}
