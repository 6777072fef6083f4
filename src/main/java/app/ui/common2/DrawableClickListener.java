/*
 * Turns taps on a TextView's trailing drawable area into a callback with the stored TextView.
 * Touches on a view that is not a TextView are forwarded as a click on that stored TextView.
 */
package app.ui.common2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class DrawableClickListener implements View.OnTouchListener {
    public final kotlin.jvm.functions.Function1<Object, ?> callback;
    public final TextView textView;

    public DrawableClickListener(kotlin.jvm.functions.Function1<Object, ?> callback, TextView textView) {
        this.callback = callback;
        this.textView = textView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean isTextView = view instanceof TextView;
        TextView target = this.textView;
        if (isTextView) {
            TextView touched = (TextView) view;
            // Only touches on the trailing drawable area are handled
            if (motionEvent.getX() >= ((float) (touched.getWidth() - touched.getTotalPaddingRight()))) {
                if (motionEvent.getAction() == 1) {
                    this.callback.invoke(target);
                }
                // Returning true consumes the whole gesture in that area, while the callback fires
                // only for action 1.
                return true;
            }
            return false;
        }
        target.performClick();
        return false;
    }
}
