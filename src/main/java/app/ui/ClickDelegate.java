/*
 * Routes clicks for several targets through one listener, with kind choosing the branch and target
 * cast to that branch's type. The branches handle a bottom sheet dialog cancelled by a tap
 * outside, an error screen that opens a details dialog, a calendar toggled between day and year
 * selection, alert dialog buttons, and by default a navigation bar menu.
 */
package app.ui;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import bottomnavigation.BottomNavigationMenuView;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.q_2;

import crashinfo.ErrorDetails;

import crashui.DialogClickListener;

import dialog.AlertController;
import dialog.AlertDialogBuilder;

import menu.MenuItemImpl;

import navigation.NavigationBarItemView;
import navigation.NavigationBarMenuView;

public final class ClickDelegate implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                if (bottomSheetDialog.cancelable && bottomSheetDialog.isShowing()) {
                    // The theme attribute is read once and cached, and canceledOnTouchOutsideSet
                    // marks the cache as filled; a theme without the attribute yields true, so
                    // outside taps cancel by default.
                    if (!bottomSheetDialog.canceledOnTouchOutsideSet) {
                        TypedArray obtainStyledAttributes = bottomSheetDialog.getContext().obtainStyledAttributes(new int[]{16843611});
                        bottomSheetDialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        // A TypedArray must be recycled after use so the platform can reuse it.
                        obtainStyledAttributes.recycle();
                        bottomSheetDialog.canceledOnTouchOutsideSet = true;
                    }
                    if (bottomSheetDialog.canceledOnTouchOutside) {
                        bottomSheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                DefaultErrorActivity defaultErrorActivity = (DefaultErrorActivity) this.target;
                // The neutral button's listener receives this delegate, and show() returns the
                // dialog so that its message view can be looked up.
                TextView textView = (TextView) new AlertDialogBuilder(defaultErrorActivity).setTitle(2132017310).setMessage(ErrorDetails.fromIntent(defaultErrorActivity, defaultErrorActivity.getIntent())).setPositiveButton(2132017307, null).setNeutralButton(2132017309, new DialogClickListener(0, this)).show().findViewById(16908299);
                // The message view can be absent, so the text size is changed only when it is
                // found.
                if (textView != null) {
                    textView.setTextSize(0, defaultErrorActivity.getResources().getDimension(2131165290));
                    return;
                }
                return;
            case 2:
                MaterialCalendar calendar = (MaterialCalendar) this.target;
                q_2 current = calendar.calendarSelector;
                q_2 day = q_2.DAY;
                q_2 year = q_2.YEAR;
                if (current == year) {
                    calendar.setSelector(day);
                    return;
                } else if (current == day) {
                    calendar.setSelector(year);
                    return;
                } else {
                    return;
                }
            case 3:
                AlertController controller = (AlertController) this.target;
                // Copies the stored message of whichever button was clicked and has one. The copy
                // is sent because a sent Message is recycled after handling, which would empty the
                // stored one for later clicks.
                Message obtain = (view != controller.buttonPositive || controller.buttonPositiveMessage == null) ? (view != controller.buttonNegative || controller.buttonNegativeMessage == null) ? (view != controller.buttonNeutral || controller.buttonNeutralMessage == null) ? null : Message.obtain(controller.buttonNeutralMessage) : Message.obtain(controller.buttonNegativeMessage) : Message.obtain(controller.buttonPositiveMessage);
                if (obtain != null) {
                    obtain.sendToTarget();
                }
                // This is posted on every click, even when no button message was found, so the
                // handler always receives message 1 carrying the dialog.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            default:
                MenuItemImpl itemData = ((NavigationBarItemView) view).getItemData();
                NavigationBarMenuView menuView = (BottomNavigationMenuView) this.target;
                // When the menu does not handle the item action, the item is marked checked
                // directly.
                if (!menuView.menu.performItemAction(itemData, menuView.presenter, 0)) {
                    itemData.setChecked(true);
                }
                return;
        }
    }
}
