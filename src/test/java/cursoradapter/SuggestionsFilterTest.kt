/*
 * Tests SuggestionsFilter against an anonymous BaseCursorAdapter, whose querySuggestions records
 * each query, throws while failure is set, and otherwise returns a two-row cursor built from the
 * query. The filter helper starts filtering and pumps the main looper until the publish callback
 * reports a count. The tests check that a null query becomes "", that a hidden search view is
 * never queried, and that a failing query reports zero rows while the shown cursor stays
 * unchanged.
 */
package cursoradapter

import android.app.SearchableInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SuggestionsFilterTest {
    private val queries = mutableListOf<String>()
    private var failure: RuntimeException? = null

    private val adapter = object : BaseCursorAdapter() {
        override fun convertToString(cursor: Cursor): CharSequence = cursor.getString(0)
        override fun querySuggestions(searchable: SearchableInfo?, query: String): Cursor {
            queries += query
            failure?.let { throw it }
            // For the query "a" the rows are "a-1" and "a-2", so a null query, sent as "", yields
            // "-1" and "-2".
            return MatrixCursor(arrayOf("text")).apply { addRow(arrayOf("$query-1")); addRow(arrayOf("$query-2")) }
        }
        // Uses searchView, so the view must be assigned before any row is requested.
        override fun getView(position: Int, convertView: View?, parent: android.view.ViewGroup?): View = View(searchView.context)
    }
    private val filter = SuggestionsFilter().also { it.adapter = adapter }

    private fun shownSearchView(): View {
        val controller = Robolectric.buildActivity(android.app.Activity::class.java).create()
        val view = View(controller.get()).also { controller.get().setContentView(it) }
        controller.start().resume().visible()
        // the window manager tells a shown window that it is visible; Robolectric's doesn't
        view.viewRootImpl.dispatchAppVisibility(true)
        ShadowLooper.idleMainLooper()
        return view
    }

    /** Runs the filter as a widget does (query on the filter's thread, result on the main looper). */
    private fun filter(text: String?): Int {
        // -1 marks "no result yet"; if the callback never comes within ten seconds, -1 is
        // returned.
        var count = -1
        filter.filter(text) { count = it }
        val end = System.currentTimeMillis() + 10_000
        while (count < 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        return count
    }

    @Test
    fun shownViewQueriesAndShowsTheCursor() {
        adapter.searchView = shownSearchView()

        // A null text is queried as "", which gives two rows.
        assertEquals(2, filter(null))

        assertEquals(listOf(""), queries)
        assertEquals(2, adapter.count)
        assertEquals("-1", filter.convertResultToString(adapter.getItem(0)))
    }

    @Test
    fun hiddenViewOrFailingQueryGivesNoResultAndKeepsTheShownCursor() {
        adapter.searchView = shownSearchView()
        filter("a")
        val shown = adapter.cursor

        // While the view is GONE the filter skips the query, which is why "b" never appears in
        // queries.
        adapter.searchView.visibility = View.GONE
        val hidden = filter("b")
        adapter.searchView.visibility = View.VISIBLE
        // From now on querySuggestions throws; the filter reports 0 and keeps the cursor from "a".
        failure = IllegalStateException("provider gone")
        val failed = filter("c")

        assertEquals(listOf("a", "c"), queries)
        assertEquals(0, hidden)
        assertEquals(0, failed)
        assertSame(shown, adapter.cursor)
    }
}
