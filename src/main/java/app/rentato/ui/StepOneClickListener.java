/*
 * Routes clicks to a RentaToStep1Fragment with one listener class for six actions. The action code
 * given at construction picks which fragment method runs, so each view needs its own instance.
 */
package app.rentato.ui;

import android.view.View;

import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_1.RentaToStep1Fragment;

public final class StepOneClickListener implements View.OnClickListener {
    public final int action;
    public final RentaToStep1Fragment fragment;

    public StepOneClickListener(RentaToStep1Fragment rentaToStep1Fragment, int i) {
        this.action = i;
        this.fragment = rentaToStep1Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Codes 0 and 1 select option 0 or 1 in the first group; codes 2 and 3 do the same for
            // the second group.
            case 0:
                this.fragment.selectFirstGroup(0);
                return;
            case 1:
                this.fragment.selectFirstGroup(1);
                return;
            case 2:
                this.fragment.selectSecondGroup(0);
                return;
            case 3:
                this.fragment.selectSecondGroup(1);
                return;
            case 4:
                RentaToStep1Fragment.handlePrimaryButtonClick(this.fragment);
                return;
            // Any code other than 0 through 4, including negatives, lands here.
            default:
                RentaToStep1Fragment.handleSecondaryButtonClick(this.fragment);
                return;
        }
    }
}
