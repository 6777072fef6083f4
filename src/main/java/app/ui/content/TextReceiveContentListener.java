/*
 * Inserts content received by a TextView into its Editable text and consumes the whole payload.
 * Source 2 payloads are returned unchanged; for any other source, each clip item is turned into
 * plain or styled text according to flag 1. The first usable item replaces the current selection,
 * and each later item is added at the cursor after a newline.
 */
package app.ui.content;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class TextReceiveContentListener implements OnReceiveContentListener {
    @Nullable
    @Override
    public ContentInfoCompat onReceiveContent(
            @NonNull View view, @NonNull ContentInfoCompat payload) {
        // Logging happens only when DEBUG is enabled for this tag, so the payload is not converted
        // to a string otherwise.
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        // Payloads from source 2 are handed back to the caller unchanged.
        if (payload.getSource() == 2) {
            return payload;
        }

        ClipData clip = payload.getClip();
        int flags = payload.getFlags();

        // Assumes the view is a TextView whose text is an Editable; any other view or text type
        // makes this cast throw.
        TextView target = (TextView) view;
        Editable editable = (Editable) target.getText();
        Context context = target.getContext();
        // Records whether some item has already replaced the selection, so only the first item
        // with text does the replacing.
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence text;
            // Flag 1 asks for plain text without spans.
            if ((flags & 1) != 0) {
                text = item.coerceToText(context);
                if (text instanceof Spanned) {
                    // Converting to a String drops any spans that coerceToText kept.
                    text = text.toString();
                }
            } else {
                text = item.coerceToStyledText(context);
            }
            if (text != null) {
                if (!didFirst) {
                    int selStart = Selection.getSelectionStart(editable);
                    int selEnd = Selection.getSelectionEnd(editable);
                    // Sorts and clamps the selection ends: a reversed selection 7..3 gives start 3
                    // and end 7, and -1 when there is no selection clamps to 0.
                    int start = Math.max(0, Math.min(selStart, selEnd));
                    int end = Math.max(0, Math.max(selStart, selEnd));
                    // Putting the cursor at end before replace leaves it after the inserted text,
                    // which is where later items are added.
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, text);
                    didFirst = true;
                } else {
                    // Each later item goes after a newline at the current cursor, which moves
                    // forward after each insert.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
        }
        // Null tells the caller that nothing is left to handle, including items whose text was
        // null and so were skipped.
        return null;
    }
}
