/*
 * One click listener class serves two buttons: kind 0 scrolls the owner's scroll view fully one
 * way, and any other kind scrolls it fully the other way.
 */
package app.cynerio;

import app.binding.ScrollModule;

import android.view.View;

public final class ScrollClickListener implements View.OnClickListener {
    public final int kind;
    public final ScrollModule owner;

    public ScrollClickListener(ScrollModule scrollModule, int kind) {
        this.kind = kind;
        this.owner = scrollModule;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // 17 = View.FOCUS_LEFT
                this.owner.scrollView.fullScroll(17);
                return;
            default:
                // 66 = View.FOCUS_RIGHT
                this.owner.scrollView.fullScroll(66);
                return;
        }
    }
}
