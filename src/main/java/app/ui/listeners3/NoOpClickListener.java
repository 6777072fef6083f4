/*
 * Click listener whose onClick ignores the click and does nothing.
 */
package app.ui.listeners3;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
