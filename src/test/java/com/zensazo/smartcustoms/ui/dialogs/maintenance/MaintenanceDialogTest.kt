/*
 * Shows MaintenanceDialog with a title and an HTML body passed as arguments, then checks the text
 * it displays. It also checks that the dialog cannot be cancelled and that MaintenanceState
 * records the user as notified. Clicking the dialog's button must remove it from the fragment
 * manager under its tag.
 */
package com.zensazo.smartcustoms.ui.dialogs.maintenance

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.ui.common2.MaintenanceState
import com.zensazo.smartcustoms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MaintenanceDialogTest {

    @Test
    fun noticeShowsTitleAndHtmlBodyAndOnlyTheButtonClosesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val dialog = MaintenanceDialog()
        dialog.arguments = bundleOf("title" to "Maintenance", "body" to "<b>Service</b> is paused")
        dialog.show(activity.supportFragmentManager, "maintenance")
        ShadowLooper.idleMainLooper()

        val view = dialog.requireView()
        assertEquals("Maintenance", view.findViewById<TextView>(R.id.title_view).text.toString())
        // The body is rendered as HTML, so the b tags become formatting and the plain text reads
        // "Service is paused".
        assertEquals("Service is paused", view.findViewById<TextView>(R.id.body_view).text.toString())
        // Because the dialog is not cancelable, back presses and outside taps do not close it,
        // which leaves the button as the only way out.
        assertFalse(dialog.isCancelable)
        assertTrue(MaintenanceState.hasNotifiedUserAboutMaintenance)

        view.findViewById<TextView>(R.id.button).performClick()
        ShadowLooper.idleMainLooper()
        // Once the button is clicked and the looper idles, no fragment remains under the
        // maintenance tag.
        assertNull(activity.supportFragmentManager.findFragmentByTag("maintenance"))
    }
}
