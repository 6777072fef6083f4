package ui.common;

import F2.x_2;

import kotlin.jvm.functions.Function0;

import oc.r_2;

/**
 * Supplies the view model store, the default creation extras or the default
 * provider factory of a lazily resolved owner, chosen by {@code index}.
 */
public final class ActivityViewModelSource implements Function0 {
    public final int index;
    public final r_2 owner;

    public ActivityViewModelSource(r_2 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The role is chosen by index modulo 3: remainder 0 gives the store, 1 the extras, 2 the
        // factory. Indices above 28 always reach the factory.
        switch (index) {
            case 0:
            case 3:
            case 6:
            case 9:
            case 12:
            case 15:
            case 18:
            case 21:
            case 24:
            case 27:
                // The owner's value is cast on every call, so a value that is not an x_2 throws
                // ClassCastException here.
                return ((x_2) owner.getValue()).getViewModelStore();
            case 1:
            case 4:
            case 7:
            case 10:
            case 13:
            case 16:
            case 19:
            case 22:
            case 25:
            case 28:
                return ((x_2) owner.getValue()).getDefaultViewModelCreationExtras();
            default:
                return ((x_2) owner.getValue()).getDefaultViewModelProviderFactory();
        }
    }
}
