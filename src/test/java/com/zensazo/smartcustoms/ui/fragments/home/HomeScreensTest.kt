package com.zensazo.smartcustoms.ui.fragments.home

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.ApiServices
import com.google.android.material.checkbox.MaterialCheckBox
import app.ui.common2.MaintenanceState
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Home, the services sheet, the favourites, the call-centre check and the
 * Ozunet link, through MainActivity against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class HomeScreensTest : MainScreenDriver() {
    private val tiles get() = (view<ViewGroup>(R.id.rv_home)).let { rv -> (0 until rv.childCount).flatMap { views(rv.getChildAt(it)) }.filterIsInstance<TextView>().map { it.text.toString() } }

    private fun service(id: Int) = string(id)

    /** The stand-in's system notice opens once a process; it is shown here each time and closed. */
    @Before
    fun noticeNotShownYet() {
        MaintenanceState.hasCheckedMaintenance = false
        MaintenanceState.hasNotifiedUserAboutMaintenance = false
    }

    private fun closeNotice() {
        waitFor { nav.currentDestination?.id == R.id.homeMaintenanceDialog }
        assertTrue(textShown("Scheduled maintenance"))
        view<View>(R.id.button).performClick()
        waitFor { nav.currentDestination?.id == R.id.main_fragment }
    }

    /** The favourites sheet's row of [name]: its check box. */
    private fun checkBoxOf(name: String): MaterialCheckBox {
        var row: View = views(roots().last()).first { it is TextView && it.isShown && it.text.toString() == name }
        while (views(row).none { it is MaterialCheckBox }) row = row.parent as View
        return views(row).filterIsInstance<MaterialCheckBox>().single()
    }

    /** A finger's tap (down, up) in the middle of [v]: a box that is not clickable ignores it. */
    private fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, it, v.width / 2f, v.height / 2f, 0))
        }
        idle()
    }

    /** The month's quota, the four default tiles and the unread count from the stand-in. */
    @Test
    fun homeShowsQuotaFavouritesAndUnreadCount() {
        login()
        launch()
        closeNotice()
        waitFor { view<TextView>(R.id.tvz_used_quota).text.isNotEmpty() }
        assertTrue(view<TextView>(R.id.tvz_used_quota).text.matches(Regex("[0-9.]+ USD used")))
        assertEquals(listOf(R.string.service_simplified_declaration, R.string.service_passenger_declaration,
            R.string.service_appeals, R.string.service_calculator).map(::service), tiles)
        val unread = runBlocking { ApiServices.notificationServices.getNotificationCount() }.body()!!.data!!
        waitFor { activity.findViewById<TextView>(R.id.notification_count).text == unread.toString() || unread == 0 }
        assertEquals(unread != 0, activity.findViewById<View>(R.id.frame_layout_notification_count_container).isShown)

        clickText(service(R.string.service_calculator))
        waitFor { nav.currentDestination?.parent?.id == R.id.calculator_graph }
        assertEquals(service(R.string.service_calculator), activity.binding.toolbar.title.toString()) // no longer "Welcome, ..."
    }

    /** Logged out: the quota card is hidden and a protected tile leads to login. */
    @Test
    fun loggedOutTapOnAProtectedTileOpensLogin() {
        launch()
        closeNotice()
        assertFalse(activity.findViewById<View>(R.id.cv_used_quota).isShown)
        clickText(service(R.string.service_simplified_declaration))
        assertEquals(LoginActivity::class.java.name, startedIntent()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** The button in the bar opens the catalogue; each service opens its own graph (a logged-in user). */
    @Test
    fun servicesSheetOpensTheChosenService() {
        login()
        launch()
        closeNotice()
        for ((name, graph) in listOf(R.string.service_imei to R.id.imei_graph, R.string.service_calculator to R.id.calculator_graph,
            R.string.service_customs_payment to R.id.customs_payment_graph, R.string.service_e_queue to R.id.Queues_Graph,
            R.string.service_fast_track to R.id.Queues_Graph, R.string.service_simplified_declaration to R.id.declaration_nav_graph,
            R.string.service_passenger_declaration to R.id.passenger_declaration_graph)) {
            activity.findViewById<View>(R.id.floating_button).performClick()
            // the sheet's row (the home tiles behind it have the same names)
            fun sheetRow() = roots().drop(1).flatMap(::views).firstOrNull { it is TextView && it.isShown && it.text.toString() == service(name) }
            waitFor { sheetRow() != null }
            var row: View? = sheetRow()
            while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
            row!!.performClick()
            idle()
            waitFor { generateSequence(nav.currentDestination) { it.parent }.any { it.id == graph } }
            nav.popBackStack(R.id.main_fragment, false)
            waitFor { nav.currentDestination?.id == R.id.main_fragment }
        }
    }

    /** Ozunet swapped in for Appeals shows as a tile that opens the portal in the browser. */
    @Test
    fun chosenFavouriteBecomesATileThatOpensOzunet() {
        login()
        launch()
        closeNotice()
        clickText(string(R.string.home_choose_services))
        waitFor { textShown(string(R.string.selected_items, "4")) }

        // A fifth choice is refused: it is neither stored nor left checked.
        tap(checkBoxOf(service(R.string.service_fast_track)))
        assertEquals(setOf("4", "7", "8", "11"), prefs.selectedCheckBoxSet)
        assertFalse(checkBoxOf(service(R.string.service_fast_track)).isChecked)

        tap(checkBoxOf(service(R.string.service_appeals)))
        waitFor { textShown(string(R.string.selected_items, "3")) } // the count follows each toggle
        tap(checkBoxOf(service(R.string.service_ozunet)))
        assertEquals(setOf("4", "7", "10", "11"), prefs.selectedCheckBoxSet)

        nav.popBackStack()
        waitFor { tiles.contains(service(R.string.service_ozunet)) }
        clickText(service(R.string.service_ozunet))
        val intent = startedIntent()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://portal.example/ozunet", intent.dataString)
    }

    /** From the sheet: its own Ozunet address. */
    @Test
    fun sheetOpensOzunetInTheBrowser() {
        launch()
        closeNotice()
        activity.findViewById<View>(R.id.floating_button).performClick()
        waitFor { textShown(service(R.string.service_ozunet)) }
        clickText(service(R.string.service_ozunet))
        assertEquals("https://services.example/ozunet", startedIntent()!!.dataString)
    }

    /** A session that can't be renewed ends at login when a service's page access is asked. */
    @Test
    fun expiredSessionOnAServiceCheckOpensLogin() {
        login()
        launch()
        closeNotice()
        server.expireSessions()
        prefs.refreshToken = "rt-unknown"
        activity.findViewById<View>(R.id.floating_button).performClick()
        waitFor { textShown(service(R.string.service_electron_account)) }
        clickText(service(R.string.service_electron_account))
        waitFor { activity.isFinishing }
        assertEquals(LoginActivity::class.java.name, startedIntent()!!.component!!.className)
        assertFalse(prefs.isLoggedIn)
    }

        /** A user without the page is told he is not a call-centre user. */
    @Test
    fun userWithoutAccessIsToldSo() {
        login("+994557654321", "Blocked123!")
        launch()
        closeNotice()
        activity.findViewById<View>(R.id.floating_button).performClick()
        waitFor { textShown(service(R.string.service_electron_account)) }
        clickText(service(R.string.service_electron_account))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Call center operatoru xidmetinin istifadecisi deyilsiniz.", ShadowToast.getTextOfLatestToast())
    }
}
