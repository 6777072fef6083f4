/*
 * Filter behind search suggestions. performFiltering turns the constraint into a query and asks
 * the adapter for a cursor only while the search view and its window are both visible. It packs
 * that cursor and its count into FilterResults. publishResults hands a new, non-null cursor to the
 * adapter. convertResultToString lets the adapter turn a result cursor into text.
 */
package cursoradapter;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionsFilter extends Filter {
   public BaseCursorAdapter adapter;

   @Override
   public final CharSequence convertResultToString(Object resultValue) {
      BaseCursorAdapter client = this.adapter;
      Cursor cursor = (Cursor)resultValue;
      return client.convertToString(cursor);
   }

   @Override
   public final FilterResults performFiltering(CharSequence constraint) {
      BaseCursorAdapter suggestionsAdapter = this.adapter;
      View searchView = suggestionsAdapter.searchView;
      String query;
      // A null constraint is queried as the empty string.
      if (constraint == null) {
         query = "";
      } else {
         query = constraint.toString();
      }

      Cursor cursor = null;
      // Only query while the owning view is actually shown.
      if (searchView.getVisibility() == 0) {
         // 0 is View.VISIBLE, so the query runs only when both the view and its window are
         // visible.
         if (searchView.getWindowVisibility() == 0) {
            try {
               cursor = suggestionsAdapter.querySuggestions(suggestionsAdapter.searchable, query);
               if (cursor != null) {
                  // The count is read once here, on the filtering thread, and then discarded.
                  cursor.getCount();
               }
            } catch (RuntimeException e) {
               // The exception is logged and not rethrown, so a failed query gives empty results.
               Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
               cursor = null;
            }
         }
      }

      FilterResults results = new FilterResults();
      if (cursor != null) {
         results.count = cursor.getCount();
         results.values = cursor;
      } else {
         results.count = 0;
         results.values = null;
      }

      return results;
   }

   @Override
   public final void publishResults(CharSequence constraint, FilterResults results) {
      BaseCursorAdapter client = this.adapter;
      Cursor currentCursor = client.getCursor();
      Object values = results.values;
      // Null results keep the current cursor, and the same cursor object is never swapped in
      // again.
      if (values != null && values != currentCursor) {
         Cursor newCursor = (Cursor)values;
         client.changeCursor(newCursor);
      }

   }
}
