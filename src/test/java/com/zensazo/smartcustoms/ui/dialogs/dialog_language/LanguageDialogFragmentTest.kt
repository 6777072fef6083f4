/*
 * Shows LanguageDialogFragment over a bare FragmentActivity with az stored as the language. It
 * lays out the dialog window by hand, reads the text of each list row, and taps the English row.
 * The test then checks both the stored language and the callback given to setOnDismissed.
 */
package com.zensazo.smartcustoms.ui.dialogs.dialog_language

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.zensazo.smartcustoms.util.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** First start: the language dialog lists az / en / ru and a tap stores the choice. */
@RunWith(RobolectricTestRunner::class)
class LanguageDialogFragmentTest {

    @Test
    fun tappingEnglishStoresItAndClosesTheDialog() {
        val app = RuntimeEnvironment.getApplication()
        // PreferencesManager gets the mainSharedPreferences file before any PreferenceUtils call,
        // both for the az written here and for the value read back at the end.
        PreferencesManager.preferences = app.getSharedPreferences("mainSharedPreferences", 0)
        PreferenceUtils().language = "az"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        var dismissed = false
        val dialog = LanguageDialogFragment()
        dialog.setOnDismissed { dismissed = true }
        dialog.show(activity.supportFragmentManager, "LANGUAGE_DIALOG")
        ShadowLooper.idleMainLooper()

        // RecyclerView creates its row views only during layout, so the decor view is measured at
        // exactly 1080 wide and at most 1920 high, then laid out. Without this the list would have
        // no children to read.
        val root = dialog.requireDialog().window!!.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        val list = find(root, RecyclerView::class.java)!!
        val labels = (0 until list.childCount).map { find(list.getChildAt(it), TextView::class.java)!!.text.toString() }
        assertEquals(listOf("Azərbaycan dili", "English", "Русский язык"), labels)

        // Index 1 is the English row, given the label order asserted just above.
        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("en", PreferenceUtils().language)
        assertTrue(dismissed)
    }

    /**
     * Depth-first search that returns the view itself if it has the given class. Otherwise it
     * returns the first match among its children in order, or null when no view in the subtree
     * matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
