/*
 * Adapts a RentaToStep1Fragment action to a Kotlin no-argument function. Invoking it forwards to
 * one of two static fragment handlers, chosen by the step code fixed at construction, and then
 * returns Unit.
 */
package app.rentato.ui;

import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_1.RentaToStep1Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepOneCallback implements Function0 {
    public final int step;
    public final RentaToStep1Fragment fragment;

    public StepOneCallback(RentaToStep1Fragment rentaToStep1Fragment, int i) {
        this.step = i;
        this.fragment = rentaToStep1Fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.step) {
            case 0:
                RentaToStep1Fragment.handlePrimaryCallback(this.fragment);
                break;
            // Any step other than 0 takes the secondary handler.
            default:
                RentaToStep1Fragment.handleSecondaryCallback(this.fragment);
                break;
        }
        return Unit.INSTANCE;
    }
}
