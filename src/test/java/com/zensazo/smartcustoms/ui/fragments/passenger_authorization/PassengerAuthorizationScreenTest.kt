package com.zensazo.smartcustoms.ui.fragments.passenger_authorization

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.customs.BribeNorViewModel
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_files.MideVelFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.io.File

/**
 * Through its screen: the document number and search number a passenger types open the
 * files screen of that declaration, which lists what the stand-in server holds.
 */
@RunWith(RobolectricTestRunner::class)
class PassengerAuthorizationScreenTest {
    private val server = StandInServer.start().useAsAppServers()

    private fun waitFor(done: () -> Boolean) {
        // Each round idles only the main looper; a false result from idleUntil fails the test with
        // "timed out".
        assertTrue("timed out", start.idleUntil(10_000, { shadowOf(Looper.getMainLooper()).idle() }, done))
    }

    @Test
    fun documentAndSearchNumberOpenTheDeclarationFiles() {
        val app = RuntimeEnvironment.getApplication()
        PreferencesManager.preferences = app.getSharedPreferences("mainSharedPreferences", 0)
        // A declaration with one file on the server, sent the way step 5 and the files screen do.
        val vm = BribeNorViewModel(app)
        vm.person.apply { citizenship = "031"; passportNo = "AA1234567"; name = "Rashad"; surname = "Aliyev" }
        vm.goodsList.add(GoodsBodyData(mainGroup = "1", subGroup = "11", goodsDescription = "Camera", invoicePrice = "400", quantity = "1"))
        vm.submitDeclaration()
        // Submitting is asynchronous, so the uuid and register number are read only once
        // newDeclaration is set.
        waitFor { vm.newDeclaration.value != null }
        val uuid = vm.newDeclaration.value!!.uuid!!
        val registerNo = vm.newDeclaration.value!!.registerNo!!
        // The callback is empty, so the upload's end is seen by vm.files reaching one entry.
        vm.uploadFile(uuid, registerNo, File(app.cacheDir, "invoice.jpg").apply { writeText("jpg") }) { }
        waitFor { vm.files.value?.size == 1 }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        // The start is replaced so the graph opens on the authorization screen, not on its own
        // first step.
        nav.graph = nav.navInflater.inflate(R.navigation.passenger_declaration_graph).apply {
            setStartDestination(R.id.passengerAuthorizationFragment)
        }
        // Idling lets the host create the start fragment before primaryNavigationFragment is read
        // below.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = host.childFragmentManager.primaryNavigationFragment as PassengerAuthorizationFragment
        val root = screen.requireView()
        root.findViewById<TextInputLayout>(R.id.text_input_layout_document).editText!!.setText(uuid)
        root.findViewById<TextInputLayout>(R.id.text_input_layout_search_number).editText!!.setText(registerNo)
        root.findViewById<android.view.View>(R.id.button_continue).performClick()
        waitFor { nav.currentDestination?.id == R.id.filesFragment }

        // The list fills after navigation; the safe calls give null, not 1, until the files
        // fragment and its view exist.
        waitFor {
            val files = host.childFragmentManager.primaryNavigationFragment as? MideVelFragment
            files?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1
        }
    }
}
