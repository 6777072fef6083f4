package com.zensazo.smartcustoms.ui

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.gooen_code.GooenCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.Screens

/**
 * The smart bot (job 71) through MainActivity and the Gooen code screen (job 70) as the Gooen status
 * check opens it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ToolsScreensTest {
    private lateinit var s: Screens

    @Before
    fun login() {
        s = Screens()
    }

    /** Job 71: two choices, a good from the groups, its quantity and price, then the advice for it. */
    @Test
    fun smartBotAdvisesOnTheChosenGood() {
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

        s.waitFor { s.textShown("Electronics") }
        s.clickText("Electronics")
        s.waitFor { s.textShown("Mobile phone") }
        s.clickText("Mobile phone")
        s.view<View>(R.id.btnNext).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.rentaToStep3Fragment }

        s.waitFor { s.textShown("Mobile phone") }
        s.type(R.id.tilQuantity, "1")
        s.type(R.id.tilInvoice, "900")
        s.view<View>(R.id.btnDone).performClick()
        s.waitFor { s.nav.currentDestination?.id == R.id.rentaToStep4Fragment }
        s.waitFor { s.textShown("Up to 2 phones a person are free of duty; register the IMEI within 30 days.") }
    }

    /** Job 70: the code is drawn as a barcode and a tap on it copies it. */
    @Test
    fun gooenCodeIsDrawnAndCopied() {
        val intent = Intent(s.activity, GooenCodeActivity::class.java).putExtra("KEY_GOOEN_CODE", "GN100000042")
        val screen = Robolectric.buildActivity(GooenCodeActivity::class.java, intent).setup().get()
        val text = screen.findViewById<TextView>(R.id.text)
        assertEquals("GN100000042", text.text.toString())
        val barcode = (screen.findViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap
        assertEquals(300, barcode.width)
        text.performClick()
        val clip = screen.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("GN100000042", clip.getItemAt(0).text.toString())
    }

    /** Job 70, its own check: without a code the screen says so and closes. */
    @Test
    fun gooenCodeScreenWithoutACodeCloses() {
        val screen = Robolectric.buildActivity(GooenCodeActivity::class.java, Intent(s.activity, GooenCodeActivity::class.java)).setup().get()
        assertEquals(s.activity.getString(R.string.enter_gooen_code), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }
}
