/*
 * Dispatches clicks for the e-queue step-one fragment. The type given at construction picks one
 * action: navigating up, validating and submitting, opening the citizenship or crossing-point
 * dialog, or refreshing the time intervals.
 */
package app.dispatch;

import android.view.View;

import app.util.NavigationHelper;

import com.zensazo.smartcustoms.ui.fragments.e_queue_step_1.EQueueStep1Fragment;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each listener object serves a single action.
     */
    public final int type;
    public final EQueueStep1Fragment fragment;

    public ClickActionListener(EQueueStep1Fragment eQueueStep1Fragment, int i) {
        this.type = i;
        this.fragment = eQueueStep1Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NavigationHelper.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                EQueueStep1Fragment.validateAndSubmit(this.fragment);
                return;
            case 2:
                EQueueStep1Fragment.showCitizenshipDialog(this.fragment);
                return;
            case 3:
                EQueueStep1Fragment.showCrossingPointDialog(this.fragment);
                return;
            // Any type above 3, or a negative one, triggers the time-interval refresh.
            default:
                EQueueStep1Fragment.onTimeIntervalsUpdated(this.fragment);
                return;
        }
    }
}
