/*
 * Exercises BribeNorViewModel against StandInServer under Robolectric. Each action starts a
 * request, and the test waits with awaitOnMain until the matching LiveData or property is filled.
 * declare() submits one passenger with one good and returns the uuid and register number the
 * server gives. The file test then uses that pair for details, operations, upload and delete. The
 * other tests check that a short chassis number is refused before any request, and that a passport
 * lookup fills the passenger only for a known passport.
 */
package app.customs

import android.os.Looper
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.TransportBodyData
import com.zensazo.smartcustoms.manager.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.io.File
import start.awaitOnMain

/**
 * The passenger (luggage) declaration view model against the stand-in server: what the
 * screens ask of it and what the server then holds.
 */
@RunWith(RobolectricTestRunner::class)
class BribeNorViewModelTest {
    private val server = StandInServer.start().useAsAppServers()
    private lateinit var viewModel: BribeNorViewModel

    @Before
    fun setUp() {
        PreferencesManager.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("mainSharedPreferences", 0)
        viewModel = BribeNorViewModel(RuntimeEnvironment.getApplication())
    }

    /** Steps 1-5: a passenger with one good is sent; the server gives its numbers. */
    private fun declare(): Pair<String, String> {
        // The same citizenship, passport and birth date reappear in the lookup test as the known
        // passport.
        viewModel.person.apply { citizenship = "031"; passportNo = "AA1234567"; birthDate = "20.05.1980"; name = "Rashad"; surname = "Aliyev"; phoneNumber = "501234567" }
        viewModel.goodsList.add(GoodsBodyData(mainGroup = "1", subGroup = "11", goodsDescription = "Laptop", invoicePrice = "3000", quantity = "1"))
        viewModel.submitDeclaration()
        // submitDeclaration completes asynchronously, and waiting here keeps the uuid and
        // registerNo reads below from seeing null.
        awaitOnMain { viewModel.newDeclaration.value != null }
        val created = viewModel.newDeclaration.value!!
        return created.uuid!! to created.registerNo!!
    }

    @Test
    fun submittedDeclarationShowsItsDetailsAndTakesFiles() {
        val (uuid, registerNo) = declare()

        // the details tab shows the passenger and the customs operations tab its first operation
        viewModel.deleteDeclaration(uuid, registerNo)
        awaitOnMain { viewModel.declarationDetails.value != null }
        assertEquals("Rashad Aliyev", viewModel.declarationDetails.value!!.fullName)
        // fetchDeclaration with the same uuid and register number fills customsOperations, the
        // list behind the operations tab.
        viewModel.fetchDeclaration(uuid, registerNo)
        awaitOnMain { viewModel.customsOperations.value != null }
        assertEquals("Registered", viewModel.customsOperations.value!!.first().description)

        // an uploaded file is listed, and gone from the list once deleted
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "ticket.pdf").apply { writeText("ticket") }
        viewModel.uploadFile(uuid, registerNo, file) { }
        awaitOnMain { viewModel.files.value?.size == 1 }
        assertEquals("ticket.pdf", viewModel.files.value!!.first().name)
        viewModel.deleteFile(uuid, viewModel.files.value!!.first())
        awaitOnMain { viewModel.files.value?.isEmpty() == true }
        // A separate view model fetches the list again, so the empty result comes from the server
        // and not from the first view model's local list.
        val fresh = BribeNorViewModel(RuntimeEnvironment.getApplication())
        fresh.getDeclarationFiles(uuid, registerNo)
        awaitOnMain { fresh.files.value != null }
        assertTrue(fresh.files.value!!.isEmpty())
    }

    @Test
    fun vehicleWithShortChassisIsRefusedAndAValidOneIsCalculated() {
        // a chassis number under 10 characters is refused before any request
        var errors = 0
        // observeForever needs no lifecycle owner, and each non-null error value counts once.
        viewModel.error.observeForever { if (it != null) errors++ }
        viewModel.currentTransport = TransportBodyData(mark = "1", model = "101", chassisNo = "SHORT", volumeMotor = 2000, issueYear = "2015")
        viewModel.validateAndSubmit(viewModel.currentTransport)
        // A single looper idle is enough because no network reply is awaited; exactly one error
        // and a null transport follow.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, errors)
        assertNull(viewModel.transport)

        // A 17-character chassis passes the length rule, so transport is filled from the server's
        // reply.
        viewModel.currentTransport = TransportBodyData(mark = "1", model = "101", chassisNo = "JTDBR32E720123456", volumeMotor = 2000, issueYear = "2015")
        viewModel.validateAndSubmit(viewModel.currentTransport)
        awaitOnMain { viewModel.transport != null }
        assertEquals("JTDBR32E720123456", viewModel.transport!!.chassisNo)
    }

    @Test
    fun passengerLookupFindsAKnownPassportOnly() {
        // a known passport fills the person; an unknown one gives an error and no person
        var surname: String? = null
        viewModel.passengerDetails.observeForever { if (it != null) surname = it.surname }
        viewModel.fetchPassengerDetails("031", "AA1234567", "20.05.1980")
        awaitOnMain { surname != null }
        assertEquals("Aliyev", surname)

        // A fresh view model keeps the first lookup's passengerDetails from counting as found.
        val other = BribeNorViewModel(RuntimeEnvironment.getApplication())
        var failed = false
        var found = false
        other.error.observeForever { if (it != null) failed = true }
        other.passengerDetails.observeForever { if (it != null) found = true }
        other.fetchPassengerDetails("031", "ZZ0000000", "01.01.2000")
        // Only the error is awaited, so found stays false if passengerDetails never got a non-null
        // value by then.
        awaitOnMain { failed }
        assertFalse(found)
    }
}
