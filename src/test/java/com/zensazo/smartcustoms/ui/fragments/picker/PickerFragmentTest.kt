/*
 * Hosts PickerFragment in a bare AppCompatActivity with a NavHostFragment whose graph is built in
 * code: an empty opener destination with id 1, plus the picker. Each test navigates with a picker
 * action that carries the entries. It then reads the rows from a RecyclerView that has been
 * measured and laid out by hand, taps one, and checks that control returns to the opener. The
 * picked entry must appear in the opener's SavedStateHandle under the key of that picking mode.
 */
package com.zensazo.smartcustoms.ui.fragments.picker

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import app.navigation.directions.PickerNavAction
import app.navigation.directions.PickerSubgroupsAction
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shared dictionary picker, opened by the picker actions the screens use: the list
 * shows the entries, the search narrows them, and a tap hands the entry back to the opening screen
 * under the key of the picking mode and closes the picker.
 */
@RunWith(RobolectricTestRunner::class)
class PickerFragmentTest {
    /**
     * Exists only as a destination to open the picker from and return to; it must stay a public
     * class with a no-argument constructor so the fragment factory can create it.
     */
    class OpenerFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    private lateinit var host: NavHostFragment
    private lateinit var navController: NavController

    /**
     * The rows are expected in this array's order.
     */
    private val countries = arrayOf(
        DictionaryData(id = "1", code = "031", name = "Azerbaijan"),
        DictionaryData(id = "2", code = "276", name = "Germany"),
        DictionaryData(id = "3", code = "792", name = "Turkey")
    )

    @Before
    fun openHost() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup runs onCreate, because the inflated Material views need
        // the app theme.
        controller.get().setTheme(R.style.Theme_SmartCustoms)
        val activity = controller.setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        host = NavHostFragment()
        // commitNow creates the host synchronously, so its navController is ready on the next
        // line; making it primary lets the tests find the picker through
        // primaryNavigationFragment.
        activity.supportFragmentManager.beginTransaction().add(container.id, host).setPrimaryNavigationFragment(host).commitNow()
        navController = host.navController
        navController.graph = navController.createGraph(startDestination = 1) {
            fragment<OpenerFragment>(1) {
                // Both global action ids are declared on the opener, so navigation works whichever
                // of the two ids an action carries.
                action(R.id.action_global_pickerFragment) { destinationId = R.id.pickerFragment }
                action(R.id.action_global_picker_fragment) { destinationId = R.id.pickerFragment }
            }
            fragment<PickerFragment>(R.id.pickerFragment)
        }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Nothing lays out the views here, so the list is measured and laid out at 1080 by 1920;
     * otherwise it would have no child rows to read.
     */
    private fun pickerList(): RecyclerView {
        idle()
        val picker = host.childFragmentManager.primaryNavigationFragment as PickerFragment
        val list = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Texts are trimmed so that padding around a name does not affect the comparison.
     */
    private fun rows(list: RecyclerView): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString().trim() }

    @Test
    fun searchNarrowsTheListAndTheTappedCountryGoesBackAsTheChosenItem() {
        navController.navigate(PickerNavAction(countries))
        var list = pickerList()
        assertEquals(listOf("Azerbaijan", "Germany", "Turkey"), rows(list))

        val picker = host.childFragmentManager.primaryNavigationFragment as PickerFragment
        // The query "  ger " has surrounding spaces and is lowercase, yet it must match only
        // "Germany".
        picker.requireView().findViewById<EditText>(R.id.text).setText("  ger ")
        // ListAdapter works out the change on a background thread, then posts it to the main thread.
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, sleeping and idling the looper until the adapter holds one
        // item.
        while (picker.adapter.itemCount != 1 && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
        list = pickerList()
        assertEquals(listOf("Germany"), rows(list))

        list.getChildAt(0).performClick()
        idle()
        assertEquals(1, navController.currentDestination?.id)
        // After the picker pops, the current entry is the opener's, so its savedStateHandle is
        // where the result was placed.
        val opener = navController.currentBackStackEntry!!.savedStateHandle
        assertEquals(countries[1], opener.get<DictionaryData>("KEY_CHOSEN_ITEM"))
    }

    @Test
    fun aSubgroupPickGoesBackUnderTheSubgroupKeyOnly() {
        val groups = arrayOf(DictionaryData(goodsGroupID = 7L, goodsGroupName = "Phones", rate = 15L))
        // With these arguments, the group's goodsGroupName is shown as the row and the pick is
        // returned under KEY_SUBGROUP.
        navController.navigate(PickerSubgroupsAction(groups, true, false))
        val list = pickerList()
        assertEquals(listOf("Phones"), rows(list))

        list.getChildAt(0).performClick()
        idle()
        val opener = navController.currentBackStackEntry!!.savedStateHandle
        assertEquals(groups[0], opener.get<DictionaryData>("KEY_SUBGROUP"))
        assertNull(opener.get<DictionaryData>("KEY_CHOSEN_ITEM"))
    }
}
