package cursoradapter;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.BaseAdapter;

/**
 * A list adapter over a Cursor, with the search view and searchable info that SuggestionsFilter
 * queries through.
 */
public abstract class BaseCursorAdapter extends BaseAdapter implements CursorProvider {
   public Cursor cursor;
   public View searchView;
   public SearchableInfo searchable;

   @Override
   public Cursor getCursor() {
      return this.cursor;
   }

   /** Shows the new cursor and closes the old one. */
   public void changeCursor(Cursor newCursor) {
      Cursor old = this.cursor;
      if (newCursor == old) {
         return;
      }
      this.cursor = newCursor;
      if (newCursor != null) {
         notifyDataSetChanged();
      } else {
         notifyDataSetInvalidated();
      }
      if (old != null) {
         old.close();
      }
   }

   public abstract CharSequence convertToString(Cursor cursor);

   /** Runs the suggestions query of the searchable for the typed text. */
   public abstract Cursor querySuggestions(SearchableInfo searchable, String query);

   @Override
   public int getCount() {
      return this.cursor != null ? this.cursor.getCount() : 0;
   }

   @Override
   public Object getItem(int position) {
      if (this.cursor == null) {
         return null;
      }
      this.cursor.moveToPosition(position);
      return this.cursor;
   }

   @Override
   public long getItemId(int position) {
      return position;
   }
}
