/*
 * Routes a click to the given AcceptationActivity: selector 0 calls handleAllowClick, and every
 * other value, negative ones included, calls handleCancelClick.
 */
package com.almedor.loginwith;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener{
    /**
     * Fixed at construction; the switch reads it on each click.
     */
    public final int selector;
    public final AcceptationActivity activity;

    public IndexedClickListener(AcceptationActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0: {
                this.activity.handleAllowClick(view);
                break;
            }
            default: {
                this.activity.handleCancelClick(view);
            }
        }
    }
}
