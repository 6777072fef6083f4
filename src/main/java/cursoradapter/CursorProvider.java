/*
 * Supplies a Cursor on request; each implementer chooses its source.
 */
package cursoradapter;

import android.database.Cursor;

public interface CursorProvider {
   Cursor getCursor();
}
